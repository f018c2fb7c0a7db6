package com.telrovia.unlimited.withdraw;

import android.util.Log;

import com.a.a.t;

final class TransactionErrorListener implements t {

    TransactionErrorListener(TransactionFragment fragment) {

    }

    @Override
    public final void a() {
        // On failure the list is never filled; only this log line appears.
        Log.e("Volley", "Error");
    }
}
