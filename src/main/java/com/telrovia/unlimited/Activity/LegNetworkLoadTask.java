/*
 * Shows a waiting dialog, then queues one POST for the user's network list, wiring the response
 * and error listeners that both close that dialog.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public final class LegNetworkLoadTask extends AsyncTask {

    private LegNetworkActivity activity;

    public LegNetworkLoadTask(LegNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {

        LegNetworkActivity activity;
        activity = this.activity;
        // A new request queue is created on every run, replacing any queue the activity held.
        activity.requestQueue = Volley.newRequestQueue(activity);

        LegNetworkRequest communicationRequest = new LegNetworkRequest(activity, Request.Method.POST,
                SplashActivity.baseUrl + SplashActivity.networkPath,
                new LegNetworkResponseListener(activity), new LegNetworkErrorListener(activity));

        // Queuing returns at once and the reply arrives later through the listeners, so
        // doInBackground returns null without waiting.
        activity.requestQueue.add(communicationRequest);
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {

    }

    @Override
    protected final void onPreExecute() {
        // onPreExecute runs before doInBackground, so the dialog exists before any listener can
        // dismiss it.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setIndeterminate(true);
        activity.progressDialog.show();
    }

}
