package com.telrovia.unlimited.Activity;

import android.util.Log;

final class SpinErrorListener implements com.a.a.t {
    private MainActivity activity;
    SpinErrorListener(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void a()
    {
        this.activity.progressDialog.dismiss();
        Log.e("Volley", "Error");
    }
}
