/*
 * Handles the spin request's reply by storing status and message on MainActivity. On status "1"
 * the data object's spin and points are saved to userPrefs and shown in spinCountView and
 * pointsView. Any other status shows the message as a long toast.
 */
package com.telrovia.unlimited.Activity;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class SpinResponseListener implements Response.Listener<String> {
    private MainActivity activity;
    SpinResponseListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onResponse(String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString.replace("ï»¿", ""));
            this.activity.status = jsonObject.getString("status");
            this.activity.message = jsonObject.getString("message");
            if (this.activity.status.equals("1")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                String str = jsonObject1.getString("spin");
                String points = jsonObject1.getString("points");
                // Each view is filled by reading the value back from userPrefs after saving it, so
                // the screen shows exactly what was stored.
                this.activity.userPrefs.setDailySpinPoint(points);
                this.activity.pointsView.setText(activity.userPrefs.getDailySpinPoint());
                this.activity.userPrefs.setSpin(str);
                this.activity.spinCountView.setText(activity.userPrefs.getSpin());
            } else {
                Toast.makeText(this.activity.getApplicationContext(), this.activity.message, Toast.LENGTH_LONG).show();
            }
            // The dialog is dismissed on both status branches and in the JSONException catch, so a
            // malformed reply also clears it.
            this.activity.progressDialog.dismiss();
            return;
        } catch (JSONException e) {
            this.activity.progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}
