/*
 * Sign-up screen that looks up its four input fields and button, then requires READ_PHONE_STATE
 * before it reads the device ID into deviceId and attaches RegistrationClickListener. Without the
 * permission it asks for it and returns. A grant recreates the activity, so onCreate runs the full
 * path.
 */
package com.telrovia.unlimited.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.AppPreferences;
import com.telrovia.unlimited.b.PermissionHelper;

public class Registration extends android.support.v7.app.o
{
    private Button registerButton;
    EditText referralInput,usernameInput,passwordInput,mobileInput;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    AppPreferences userPrefs;
    AppPreferences appPrefs;
    String deviceId,status,message;
    private TelephonyManager telephonyManager;
    /**
     * The ten decimal digits as one string, package-private like the other fields.
     */
    String digits = "0123456789";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        c().b();
        userPrefs=new AppPreferences(this);
        appPrefs=new AppPreferences(this);
        // These views are found before the permission check, so they are set even when setup stops
        // early; only deviceId and the button listener wait for the grant.
        referralInput=(EditText)findViewById(R.id.etreferralid);
        usernameInput=(EditText)findViewById(R.id.etUserName);
        passwordInput=(EditText)findViewById(R.id.etPassword);
        mobileInput=(EditText)findViewById(R.id.etmobileno);
        registerButton=(Button)findViewById(R.id.btnRegistration);
        telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = android.support.v4.app.a.a(Registration.this,
                Manifest.permission.READ_PHONE_STATE);

        // Without the permission getDeviceId would throw, so it is asked for and setup stops here;
        // onRequestPermissionsResult sets the screen up once it is granted.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            new PermissionHelper(this).requestPhoneStatePermission();
            return;
        }
        deviceId=telephonyManager.getDeviceId();
        registerButton.setOnClickListener(new RegistrationClickListener(this));
    }

    /**
     * A denial, another request code, or an empty grantResults array (as on an interrupted
     * request) changes nothing here, and the button stays without a listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once the phone-state permission is granted, the screen is set up anew.
        if (requestCode == PermissionHelper.PHONE_STATE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            recreate();
    }
}
