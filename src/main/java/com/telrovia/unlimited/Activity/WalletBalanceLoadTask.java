/*
 * Shows a waiting dialog, then queues one balance POST whose response listener fills the wallet
 * screen and whose error listener asks for a retry; both close the dialog.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public final class WalletBalanceLoadTask extends
        AsyncTask {

    private WalletActivity activity;

    public WalletBalanceLoadTask(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {

        WalletActivity activity;
        activity = this.activity;
        // The queue is created only when absent and is shared with WalletDataLoadTask through the
        // activity.
        if (activity.requestQueue == null)
            activity.requestQueue = Volley.newRequestQueue(activity);

        WalletBalanceRequest packageRequest = new WalletBalanceRequest(activity, Request.Method.POST,
                SplashActivity.baseUrl + SplashActivity.balancePath,
                new WalletBalanceResponseListener(activity), new WalletBalanceErrorListener(activity));

        // Adding to the queue returns at once, so doInBackground returns null before any reply
        // arrives.
        activity.requestQueue.add(packageRequest);
        return null;
    }

    @Override
    protected final void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.show();
    }

}
