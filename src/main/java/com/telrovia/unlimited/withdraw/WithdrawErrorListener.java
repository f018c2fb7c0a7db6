package com.telrovia.unlimited.withdraw;

import android.util.Log;

import com.a.a.t;

final class WithdrawErrorListener implements t {

    WithdrawErrorListener(WithdrawFragment fragment) {

    }

    @Override
    public final void a() {
        // On failure the list is never filled; only this log line appears.
        Log.e("Volley", "Error");
    }
}
