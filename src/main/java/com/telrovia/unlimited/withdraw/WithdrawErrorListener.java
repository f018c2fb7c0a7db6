package com.telrovia.unlimited.withdraw;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;


final class WithdrawErrorListener implements Response.ErrorListener {

    private Context context;

    WithdrawErrorListener(WithdrawFragment fragment) {
        context = fragment.getActivity().getApplicationContext();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // On failure the list is never filled; the user is asked to retry.
        Toast.makeText(context, "Please Try again", Toast.LENGTH_SHORT).show();
        Log.e("Volley", "Error");
    }
}
