/*
 * Entry screen that loads the keys native library and derives the shared base URL from the native
 * d() string. It then sends the user straight to SpinTradeOptActivity when AppPreferences reports
 * a login. Otherwise a network check either shows a no-connection dialog or posts
 * FirebaseTokenRunnable after splashDelayMillis. The static endpoint paths and baseUrl are read by
 * the other activities, which build each request URL as baseUrl plus a path.
 */
package com.telrovia.unlimited.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import com.telrovia.unlimited.R;
import com.telrovia.unlimited.b.PermissionHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends android.support.v7.app.o
{

    /**
     * Must run before d() is called; without the keys library d() throws UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("keys");
    }

    public static String versionPath = "/version";
    public static String signupPath = "/signup";
    public static String loginPath = "/login";
    public static String adsPath = "/ads";
    public static String balancePath = "/balance";
    public static String networkMainPath = "/network_main";
    public static String worksheetPath = "/worksheet";
    public static String payRequestPath = "/payrequest";
    public static String todayClickPath = "/today_click";
    public static String notificationPath = "/notification";
    public static String withdrawHistoryPath = "/withdraw_history";
    public static String sendCommunicationPath = "/send_client_communication";
    public static String networkPath = "/network";
    public static String getCommunicationPath = "/get_client_communication";
    /**
     * Null until onCreate decodes it; set once per process and read wherever a request URL is
     * built.
     */
    public static String baseUrl;
    /**
     * Wait in milliseconds before FirebaseTokenRunnable runs, on the online, not-logged-in path
     * only.
     */
    private static int splashDelayMillis = 7000;
    private static String encodedBase;
    String label;
    private boolean hasConnection;
    com.telrovia.unlimited.b.AppPreferences sessionStore;
    private com.telrovia.unlimited.b.PermissionHelper prefs;

    private native String d();

    /**
     * Each signature overwrites hash, so with several signatures the last one's digest is
     * returned. The result is null if the lookup throws or the array is empty. "SHA" names SHA-1
     * in the Java security providers, and Base64 flag 0 is DEFAULT, which ends the text with a
     * newline.
     */
    private static String buildSignatureHash(Activity activity)
    {
        String hash = null;
        try
        {
            String appPackageName = activity.getApplicationContext().getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(appPackageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            int count = signatures.length;
            Signature signature;
            for (int i = 0; i < count; i++)
            {
                signature = signatures[i];
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                hash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (PackageManager.NameNotFoundException e)
        {
            Log.e("Name not found", e.toString());
        } catch (NoSuchAlgorithmException e)
        {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e)
        {
            Log.e("Exception", e.toString());
        }
        return hash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Lets this thread do disk and network work without StrictMode flagging it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

            c().b();

        // the base URL is the native key minus its suffix, reversed, then Base64-decoded
        String base = d().substring(0, d().length() - SpinTradeOptActivity.suffixLength);
        String baseReverse = "";
        prefs = new com.telrovia.unlimited.b.PermissionHelper(this);
        prefs.requestPhoneStatePermission();
        for (int i = base.length() - 1; i >= 0; i--)
        {
            baseReverse = baseReverse + base.charAt(i);
        }

        sessionStore = new com.telrovia.unlimited.b.AppPreferences(SplashActivity.this);
        // LoginActivity.equalsSign is appended after the reversal, so it ends the string handed to
        // Base64.decode.
        encodedBase = baseReverse + LoginActivity.equalsSign;
        baseUrl = new String(Base64.decode(encodedBase, Base64.DEFAULT));

        // baseUrl is already set when this branch runs, so SpinTradeOptActivity's requests can use
        // it.
        if (sessionStore.getLoggedIn())
        {
            Intent opentTradeOption = new Intent(SplashActivity.this, SpinTradeOptActivity.class);
            startActivity(opentTradeOption);
            finish();
        }
        else
        {
            if (PermissionHelper.isNetworkAvailable(this))
            {
                hasConnection = true;
            }
            else
            {
                // Offline, no runnable is posted; the dialog's OK goes to ExitDialogClickListener.
                hasConnection = false;
                android.support.v7.app.n alertDialogBuilder = new android.support.v7.app.n(this);
                alertDialogBuilder.a(getString(R.string.app_name));
                alertDialogBuilder.b("No Internet Connection");
                alertDialogBuilder.a("OK", new ExitDialogClickListener(this));

                alertDialogBuilder.b().show();
            }
            buildSignatureHash(SplashActivity.this);

            if (hasConnection)
            {
                new Handler().postDelayed(new FirebaseTokenRunnable(this), splashDelayMillis);
            }
        }
    }
}
