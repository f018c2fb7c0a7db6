/*
 * Drives the Account screen (WalletActivity) against the server at SplashActivity.baseUrl.
 * wallet() logs a user in, gives points and an install target by direct POSTs, and then reaches
 * the screen through the hub's Account button. The tests cover the KYC dialog, picking a QR image
 * from the gallery, the order of the withdraw checks, and the balance screen's handling of
 * refusals and an unreachable host. The stub.installs property set in wallet() is cleared after
 * each test so it does not carry into the next one.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.telrovia.unlimited.Activity.ClickEarnActivity;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;
import com.telrovia.unlimited.Activity.SplashActivity;
import com.telrovia.unlimited.Activity.WalletActivity;
import com.telrovia.unlimited.b.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Job 10: the Account screen. Points and installs are given by direct POSTs to the server. */
public class WalletTest extends AppTest {

    /** Posts to the server as the app does, with the user's ids. */
    static void post(AppPreferences p, String path, String form) throws Exception {
        // setDoOutput together with the write makes this a POST. user_id and unique_id are
        // appended from the preferences so the server changes the same user the app is logged in
        // as. Reading the whole response makes the call finish before the caller moves on.
        HttpURLConnection c = (HttpURLConnection) new URL(SplashActivity.baseUrl + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write((form + "&user_id=" + p.getUserId() + "&unique_id=" + p.getUniqueId()).getBytes());
        c.getInputStream().readAllBytes();
    }

    @After
    public void clear() {
        System.clearProperty("stub.installs");
    }

    /** Logged in with 50 points and one install to do today, the user taps the hub's Account. */
    private WalletActivity wallet() throws Exception {
        // With the value 1, the waitUntil below expects the hub to store an install total of "1"
        // before Account is tapped.
        System.setProperty("stub.installs", "1");
        loggedInUser("9876500003");
        // The points are given before the hub opens, so the balance the screen loads is 50.
        post(prefs(), "/worksheet", "points=50");
        SpinTradeOptActivity hub = open(SpinTradeOptActivity.class);
        waitUntil(() -> prefs().getTotalInstallApi().equals("1"));
        click(hub, R.id.btnAccount);
        WalletActivity w = next(WalletActivity.class);
        waitUntil(() -> text(w, R.id.balance).equals("50"));
        return w;
    }

    /**
     * Builds a real 8x8 PNG and registers it under a media content URI, so the activity can read
     * it when the pick result arrives. The assertions check that the click asked the gallery for
     * an image.
     */
    private void pickQr(WalletActivity w) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        click(w, R.id.ivqrCode);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(w).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The install is done in Click & Earn, which stores today's count. */
    private void installDone() throws Exception {
        // Records one click on the server, then opens Click & Earn so it stores today's count "1",
        // matching the target of 1 from wallet().
        post(prefs(), "/today_click", "dump=1");
        open(ClickEarnActivity.class);
        waitUntil(() -> prefs().getEarnInstall().equals("1"));
    }

    /**
     * Reads the latest toast at once, so it fits only checks that fail before any request is sent.
     */
    private static void withdraw(WalletActivity w, String toast) {
        click(w, R.id.reason);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsKycAndBalanceStoresQrAndSendsWithdrawal() throws Exception {
        WalletActivity w = wallet();
        // Picks the KYC dialog out of all shown dialogs by its negative "Ok" button, since a
        // progress dialog may also have been shown.
        AlertDialog kyc = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && "Ok".equals(String.valueOf(
                        ((AlertDialog) d).getButton(AlertDialog.BUTTON_NEGATIVE).getText())))
                .findFirst().get();
        assertEquals("Complete Your KYC on paytm first. Without KYC we are not able to pay on paytm.",
                shadowOf(kyc).getMessage());
        press(kyc, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(kyc.isShowing());
        assertEquals("50", text(w, R.id.etRedeemMoney));
        assertEquals("9876500003", text(w, R.id.mobile));

        pickQr(w);
        assertFalse(prefs().getBarcode().isEmpty());
        installDone();
        // Worked case: 50 points minus 20 leaves 30. The barcode is then cleared, so the next
        // withdraw asks for the image again.
        type(w, R.id.etRedeemMoney, "20");
        click(w, R.id.reason);
        waitForToast("Your Request Sent");
        waitUntil(() -> text(w, R.id.balance).equals("30"));
        assertEquals("30", text(w, R.id.etRedeemMoney));
        assertEquals("", prefs().getBarcode());
        withdraw(w, "Please Upload Image");
    }

    /**
     * The checks are expected in this order: network, image, today's task, empty amount, then an
     * amount above the balance (51 > 50), and finally the server.
     */
    @Test
    public void withdrawChecksNetworkImageInstallsAmountThenServer() throws Exception {
        WalletActivity w = wallet();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept here so it can be restored after offline().
        NetworkInfo net = cm.getActiveNetworkInfo();
        offline();
        withdraw(w, "Check your Internet Connection");
        shadowOf(cm).setActiveNetworkInfo(net);
        click(w, R.id.ivqrCode);
        // A cancelled pick only shows a toast, so the image is still missing for the check below.
        shadowOf(w).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
        withdraw(w, "Please Upload Image");
        pickQr(w);
        withdraw(w, "Today Task Not Completed");
        installDone();
        type(w, R.id.etRedeemMoney, "");
        withdraw(w, "Please Enter Amount");
        type(w, R.id.etRedeemMoney, "51");
        withdraw(w, "Enter Valid amount");

        // Spent meanwhile elsewhere: the server refuses, the balance is reloaded, the QR kept.
        post(prefs(), "/payrequest", "amount=40");
        // The POST just above spends 40 of the 50 directly. An amount of 20 therefore passes the
        // local check against the shown 50, the server refuses it, and the reloaded balance is 50
        // - 40 = 10.
        type(w, R.id.etRedeemMoney, "20");
        click(w, R.id.reason);
        waitForToast("Insufficient Balance");
        waitUntil(() -> text(w, R.id.balance).equals("10"));
        assertFalse(prefs().getBarcode().isEmpty());
    }

    @Test
    public void balanceFailureOrRefusalClosesProgress() {
        // No user the server knows: its refusal is shown.
        open(WalletActivity.class);
        waitForToast("Unknown User, Please Login Again");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        String url = SplashActivity.baseUrl;
        // Nothing listens on port 1 of localhost, so the request fails. baseUrl is static, so the
        // finally block restores it for the other tests.
        SplashActivity.baseUrl = "http://127.0.0.1:1";
        try {
            open(WalletActivity.class);
            waitForToast("Please Try again");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            SplashActivity.baseUrl = url;
        }
    }
}
