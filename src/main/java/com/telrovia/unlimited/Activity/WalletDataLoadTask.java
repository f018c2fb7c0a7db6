/*
 * Shows a waiting dialog, then queues one POST to the pay-request path built with WithdrawRequest
 * and its response and error listeners.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public final class WalletDataLoadTask extends
        AsyncTask {

    private WalletActivity activity;

    public WalletDataLoadTask(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {

        WalletActivity activity;
        activity = this.activity;
        // Uses the same lazily created queue as WalletBalanceLoadTask, so both tasks share one
        // queue on the activity.
        if (activity.requestQueue == null)
            activity.requestQueue = Volley.newRequestQueue(activity);

        WithdrawRequest packageRequest = new WithdrawRequest(activity, Request.Method.POST,
                SplashActivity.baseUrl + SplashActivity.payRequestPath,
                new WithdrawResponseListener(activity), new WithdrawErrorListener(activity));

        activity.requestQueue.add(packageRequest);
        return null;
    }

    @Override
    protected final void onPreExecute() {
        // A new dialog is created on each run and stored on the activity, replacing the reference
        // to any earlier one.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.show();
    }

}
