/*
 * Takes the index passed to a(int) for MainActivity and stops the spin sound. It maps the index to
 * an entry of wheelPrizes, stores that as spinCount, calls MainActivity.showInterstitial and
 * toasts the prize. It then re-enables the buttons SpinClickListener disabled, shows a progress
 * dialog and posts a SpinRequest to the worksheet endpoint. SpinResponseListener and
 * SpinErrorListener close that dialog.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import peldelio.library.a_2;

final class WheelResultListener implements a_2 {
    private MainActivity activity;

    WheelResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(int index) {
        // spinSound must already exist. SpinClickListener creates it before starting the wheel, so
        // a call before any spin would throw NullPointerException.
        if (this.activity.spinSound.isPlaying()) {
            this.activity.spinSound.stop();
        }
        Log.e("Index VAlue", index + "i");
        // indexes above 0 are shifted down by one into the prize list
        if (index == 0) {
            MainActivity.showInterstitial(this.activity);
            // Worked example: index 3 reads wheelPrizes[2], while both index 0 and index 1 read
            // wheelPrizes[0]. Each entry must parse as an int, or parseInt throws
            // NumberFormatException.
            this.activity.spinCount = Integer.parseInt(this.activity.wheelPrizes[index]);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.wheelPrizes[index], Toast.LENGTH_SHORT).show();
        } else {
            MainActivity.showInterstitial(this.activity);
            this.activity.spinCount = Integer.parseInt(this.activity.wheelPrizes[(index - 1)]);
            Toast.makeText(this.activity.getApplicationContext(), this.activity.wheelPrizes[(index - 1)], Toast.LENGTH_SHORT).show();
        }
        this.activity.playButton.setEnabled(true);
        this.activity.installButton.setEnabled(true);
        // The new dialog is stored on the activity so that the spin response and error listeners
        // can dismiss it.
        this.activity.progressDialog = new ProgressDialog(this.activity);
        this.activity.progressDialog.setMessage("Please wait...");
        this.activity.progressDialog.setIndeterminate(true);
        this.activity.progressDialog.show();
        if (this.activity.requestQueue == null)
            this.activity.requestQueue = Volley.newRequestQueue(this.activity);
        // spinCount was assigned above, before queuing, so SpinRequest's getParams sends this
        // spin's prize.
        StringRequest spinRequest = new SpinRequest(this.activity, Request.Method.POST, SplashActivity.baseUrl + SplashActivity.worksheetPath, new SpinResponseListener(this.activity), new SpinErrorListener(this.activity));
        // With zero retries, a failed spin report is sent only once and then goes to
        // SpinErrorListener.
        spinRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.activity.requestQueue.add(spinRequest);
    }
}
