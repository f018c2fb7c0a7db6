package com.telrovia.unlimited.withdraw;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.a.a.t;

final class TransactionErrorListener implements t {

    private Context context;

    TransactionErrorListener(TransactionFragment fragment) {
        context = fragment.getActivity().getApplicationContext();
    }

    @Override
    public final void a() {
        // On failure the list is never filled; the user is asked to retry.
        Toast.makeText(context, "Please Try again", Toast.LENGTH_SHORT).show();
        Log.e("Volley", "Error");
    }
}
