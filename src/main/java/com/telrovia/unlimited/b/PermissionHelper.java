/*
 * Bundles runtime permission requests and connectivity checks around a single Activity supplied at
 * construction. Each request method either shows a toast, when Android reports that a rationale
 * should be shown, or asks the system for the permission. The user's answer arrives later in that
 * activity's onRequestPermissionsResult, identified by the request code. The connectivity checks
 * read the active network from ConnectivityManager.
 */
package com.telrovia.unlimited.b;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

public final class PermissionHelper {

    /** The request code of requestPhoneStatePermission, checked in the activity's result callback. */
    public static final int PHONE_STATE_REQUEST_CODE = 5;

    private Activity activity;

    // Constructor
    public PermissionHelper(Activity context) {
        activity = context;
    }

    /**
     * This method is static, so it works from any Context without an instance. It returns true for
     * an active Wi-Fi or mobile network without checking isConnected, and false for any other
     * network type or when no network is active.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * When a rationale should be shown, only a toast appears and no request is made. The request
     * code is PHONE_STATE_REQUEST_CODE.
     */
    public void requestPhoneStatePermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
            Toast.makeText(activity, "Phone state permission needed for IMEI. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_REQUEST_CODE);
        }
    }

    public void requestStoragePermission() {

        // On a first request the rationale check returns false, so the permission dialog is
        // requested. Request code 2 differs from PHONE_STATE_REQUEST_CODE, which lets the result
        // callback tell the two requests apart.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            Toast.makeText(activity, "External Storage permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();

        } else {

            // Request permission from the user

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }

    }
    public boolean isNetworkConnected() {
        //check for Internet status
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Unlike isNetworkAvailable, this accepts any network type but requires isConnected. A
        // network that is active but still connecting therefore counts as offline.
        return (ni != null && ni.isConnected());
    }
}
