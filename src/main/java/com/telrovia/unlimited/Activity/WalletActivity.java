/*
 * Account screen. onCreate asks PermissionHelper for storage permission, shows a banner from
 * getBanner1 and a notice dialog, and starts WalletBalanceLoadTask. It also shows the stored
 * mobile number and wires the reason and QR views to WithdrawClickListener and
 * QrCodeClickListener. onActivityResult takes an image returned under pickImageRequestCode, shows
 * it in the QR view and stores it through setBarcode as Base64 PNG text. The options handler sends
 * the home item to onBackPressed.
 */
package com.telrovia.unlimited.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.telrovia.unlimited.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WalletActivity extends android.support.v7.app.o
{

    /**
     * The request code onActivityResult matches; a result returned under any other code is ignored
     * here.
     */
    public static int pickImageRequestCode = 10;
    com.telrovia.unlimited.b.PermissionHelper prefs;
    com.telrovia.unlimited.b.AppPreferences sessionStore;
    EditText redeemAmountInput;
    TextView balanceView;
    String messageText, statusText;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    private TextView  reasonView,mobileView;
    private View adContainer;
    String imageBase64 = "";
    private ImageView qrCodeView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data is decoded. RESULT_CANCELED shows a toast, and any
        // other result code or a null intent is ignored silently.
        if (requestCode == pickImageRequestCode)
        {
            if (resultCode == RESULT_OK)
            {
                if (data != null)
                {
                    try
                    {
                        // If getBitmap throws IOException, the view and the stored barcode keep
                        // their previous values and the user is asked to retry.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                        qrCodeView.setImageBitmap(bitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect. The whole
                        // bitmap is re-encoded, so a large photo gives a long string, and
                        // Base64.DEFAULT inserts line breaks into it.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] imageBytes = baos.toByteArray();
                        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                        sessionStore.setBarcode(encodedImage);
                    }
                    catch (IOException e)
                    {
                        Toast.makeText(this, "Please Try again", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
            else if (resultCode == RESULT_CANCELED)
            {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        prefs = new com.telrovia.unlimited.b.PermissionHelper(this);
        prefs.requestStoragePermission();
        sessionStore = new com.telrovia.unlimited.b.AppPreferences(WalletActivity.this);
        c().a("Account");
        c().a(true);
        adContainer = findViewById(R.id.adMobView);
        com.google.android.gms.ads.g adView = new com.google.android.gms.ads.g(WalletActivity.this);
        adView.a(com.google.android.gms.ads.f.a);
        adView.a(sessionStore.getBanner1());

        ((RelativeLayout) adContainer).addView(adView);
        adView.a(new com.google.android.gms.ads.e().a());
        balanceView = (TextView) findViewById(R.id.balance);
        mobileView = (TextView) findViewById(R.id.mobile);
        reasonView = (TextView) findViewById(R.id.reason);
        redeemAmountInput = (EditText) findViewById(R.id.etRedeemMoney);
        qrCodeView = (ImageView) findViewById(R.id.ivqrCode);
        qrCodeView.setVisibility(View.VISIBLE);
        // The notice dialog is shown on every creation of this screen, before the balance load
        // starts; its Ok goes to WalletDismissDialogClickListener.
        android.support.v7.app.n alertDialogBuilder = new android.support.v7.app.n(this);
        alertDialogBuilder.a("");
        alertDialogBuilder.a(R.drawable.paytm);
        alertDialogBuilder.b("Complete Your KYC on paytm first. Without KYC we are not able to pay on paytm.");
        alertDialogBuilder.b("Ok", new WalletDismissDialogClickListener(this));
        alertDialogBuilder.b().show();

        new WalletBalanceLoadTask(this).execute();
        mobileView.setText(sessionStore.getMobileNo());

        // Checked once at creation and not again as the user types; reasonView's click listener is
        // set whatever its visibility.
        if (redeemAmountInput.getText().length() > 0)
        {
            reasonView.setVisibility(View.VISIBLE);
        }
        reasonView.setOnClickListener(new WithdrawClickListener(this));
        qrCodeView.setOnClickListener(new QrCodeClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // android.R.id.home is the platform id for the action bar's home item; it gets the
            // same handling as the back key.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
