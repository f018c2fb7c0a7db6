/*
 * Login screen that needs the READ_PHONE_STATE permission before it does anything else. With the
 * permission granted, onCreate reads the device ID into deviceId and attaches LoginClickListener
 * to the login button and OpenRegistrationClickListener to the register link. Without it, onCreate
 * asks for the permission and returns. A grant then triggers recreate(), so onCreate runs again
 * and this time passes the check.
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
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.AppPreferences;
import com.telrovia.unlimited.b.PermissionHelper;

public class LoginActivity extends android.support.v7.app.o
{
    private Button loginButton;
    private TextView registerLink;
    EditText passwordInput,mobileInput;
    String status,message,deviceId;
    ProgressDialog progressDialog;
    AppPreferences appPrefs;
    RequestQueue requestQueue;
    private TelephonyManager telephonyManager;
    /**
     * Public and static, so any class can read this two-character string.
     */
    public static String equalsSign="==";
    AppPreferences userPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        c().b();

        appPrefs=new AppPreferences(this);

        userPrefs=new AppPreferences(this);
       getIntent().getStringExtra("token");
        userPrefs.getFirebaseToken();
       new ProgressDialog(this);
       telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        int permissionCheck = android.support.v4.app.a.a(LoginActivity.this,
                Manifest.permission.READ_PHONE_STATE);

        // Without READ_PHONE_STATE getDeviceId would throw a SecurityException, so it is asked for
        // and onCreate stops here; onRequestPermissionsResult sets the screen up once it is granted.
        if(permissionCheck != PackageManager.PERMISSION_GRANTED) {
            new PermissionHelper(this).requestPhoneStatePermission();
            return;
        }

       deviceId=telephonyManager.getDeviceId();

        // Views are looked up only on the granted path, so while the permission is missing these
        // fields stay null and no listener is attached.
        passwordInput=(EditText)findViewById(R.id.etPassword);
        mobileInput=(EditText)findViewById(R.id.etmobileno);
        loginButton=(Button)findViewById(R.id.btnlogin);
        registerLink=(TextView)findViewById(R.id.tvregister);

        loginButton.setOnClickListener(new LoginClickListener(this));
        registerLink.setOnClickListener(new OpenRegistrationClickListener(this));

    }

    /**
     * Only a grant in the first result slot for PermissionHelper.PHONE_STATE_REQUEST_CODE counts.
     * A denial, another code, or an empty grantResults array (as when the request is interrupted)
     * leaves the screen as onCreate left it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Once the phone-state permission is granted, the screen is set up anew.
        if (requestCode == PermissionHelper.PHONE_STATE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            recreate();
    }

}
