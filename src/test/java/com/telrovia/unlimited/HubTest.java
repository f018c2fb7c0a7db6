/*
 * Covers the hub SpinTradeOptActivity and the screens it opens. It checks what the hub stores from
 * the server, the update dialog, the offline connection dialog, logout, the Home dashboard and the
 * friend list. Users are made through the shared signUp and logIn helpers, with B registered under
 * A's referral so A has one referred user. Setting stub.version to 2.0 brings up the update
 * dialog, and the property is cleared after each test.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrovia.unlimited.Activity.*;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4, 5, 8, 9: the hub, log out, Home and Friend List. */
public class HubTest extends AppTest {
    /**
     * Two ten-digit mobile numbers: in hubOfReferrer, A is the referrer and B is the referred
     * user.
     */
    static final String A = "9876500001", B = "9876500002";

    @After
    public void clear() {
        System.clearProperty("stub.version");
    }

    /** A refers B; A logs in; the hub is opened. */
    private SpinTradeOptActivity hubOfReferrer() {
        signUp("asha", A, "");
        // B's referral field holds A's mobile number, the same value the share text later gives as
        // A's referral code.
        signUp("bala", B, A);
        logIn(A);
        // logIn has already consumed the hub intent. Anything else still queued is cleared so
        // later nextStarted calls see only this test's screens.
        shadowOf(app).clearNextStartedActivities();
        return open(SpinTradeOptActivity.class);
    }

    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void hubStoresAdsInstallsBalanceAndReferralCount() {
        hubOfReferrer();
        // Waits until the install total is 3 and A's referral count is 1 (for B) before reading
        // the other stored values.
        waitUntil(() -> prefs().getTotalInstallApi().equals("3") && prefs().getReferralCount().equals("1"));
        assertEquals("banner-1", prefs().getBanner1());
        assertEquals("banner-2", prefs().getBanner2());
        assertEquals("interstitial-1", prefs().getInterstitial());
        assertEquals("0", prefs().getEarnInstall());
        assertEquals("0", prefs().getBalance());
        assertEquals("10", prefs().getSpin());
        // Every dialog shown was a progress dialog, and the latest one is closed by the time the
        // values are stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getShownDialogs().stream().allMatch(d -> d instanceof ProgressDialog));
    }

    @Test
    public void oldVersionShowsUpdateDialog() {
        System.setProperty("stub.version", "2.0");
        SpinTradeOptActivity hub = open(SpinTradeOptActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Update Available", shadowOf(dialog).getTitle());
        // The negative button only closes the dialog and leaves the hub running. The positive
        // button, pressed on a second hub, starts the store page view for this package.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(hub.isFinishing());

        // The reset lets the wait see the second hub's dialog rather than the first one.
        ShadowAlertDialog.reset();
        open(SpinTradeOptActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void buttonsOpenScreensOrConnectionDialogWhenOffline() {
        SpinTradeOptActivity hub = open(SpinTradeOptActivity.class);
        // ids and screens are parallel: each button must start the class at the same index.
        int[] ids = {R.id.btnSpin, R.id.btnHome, R.id.btnAccount, R.id.btnTransaction, R.id.btnMessage};
        Class<?>[] screens = {MainActivity.class, DashboardActivity.class, WalletActivity.class,
                HistoryActivity.class, CommunicationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(hub, ids[i]);
            assertEquals(screens[i].getName(), started());
        }
        offline();
        // Offline, each button starts nothing and shows the connection dialog instead. The reset
        // before each click makes the message read belong to that click.
        for (int id : ids) {
            ShadowAlertDialog.reset();
            click(hub, id);
            assertNull(nextStarted());
            assertEquals("Please Check your Internet Connection",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        // The connection dialog's positive button finishes the hub.
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(hub.isFinishing());
    }

    @Test
    public void logoutClearsLoggedInAndOpensLogin() {
        loggedInUser(A);
        SpinTradeOptActivity hub = open(SpinTradeOptActivity.class);
        assertTrue(prefs().getLoggedIn());
        click(hub, R.id.btnLogout);
        assertFalse(prefs().getLoggedIn());
        assertEquals(LoginActivity.class.getName(), started());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void homeShowsStoredUserOpensFriendListAndSharesReferral() {
        // Home shows values straight from preferences, so those set here with no server reply
        // appear unchanged.
        prefs().setUsername("asha");
        prefs().setMobileNo(A);
        prefs().setBalance("125");
        prefs().setReferralCount("4");
        DashboardActivity home = open(DashboardActivity.class);
        assertEquals("asha", text(home, R.id.tvusername));
        assertEquals(A, text(home, R.id.tvmono));
        assertEquals("125", text(home, R.id.tvbalance));
        assertEquals("4", text(home, R.id.tvnetwork));
        click(home, R.id.llNetwork);
        assertEquals(LegNetworkActivity.class.getName(), started());

        click(home, R.id.llRateus);
        // Sharing goes through a chooser. The inner ACTION_SEND text carries the user's mobile
        // number as the referral code.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Referral Code : " + A));

        // Offline, the same share item shows the connection dialog instead, and its positive
        // button finishes Home.
        offline();
        click(home, R.id.llRateus);
        assertNull(nextStarted());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check your Internet Connection", shadowOf(dialog).getMessage());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void friendListShowsReferredUsersWithPicture() {
        SpinTradeOptActivity hub = hubOfReferrer();
        waitUntil(() -> prefs().getReferralCount().equals("1"));
        click(hub, R.id.btnHome);
        click(next(DashboardActivity.class), R.id.llNetwork);
        LegNetworkActivity list = next(LegNetworkActivity.class);
        ListView rows = list.findViewById(R.id.lvnetwork);
        // Rows are counted as laid-out children, so the wait covers both the reply and layout. The
        // picture loads later and has its own wait.
        waitUntil(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View row = rows.getChildAt(0);
        assertEquals("bala", ((TextView) row.findViewById(R.id.tvusername)).getText().toString());
        assertEquals(B, ((TextView) row.findViewById(R.id.tvusermono)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.tvcount)).getText().toString());
        ImageView picture = row.findViewById(R.id.ivpropic);
        waitUntil(() -> picture.getDrawable() != null);
    }

    @Test
    public void unknownUserGetsServerMessageAndNothingStoredOrListed() {
        // No user has signed up or logged in here, so the server answers with the unknown-user
        // message. The preferences keep their empty defaults, with the install total at "0".
        open(SpinTradeOptActivity.class);
        waitForToast("Unknown User, Please Login Again");
        assertEquals("", prefs().getBanner1());
        assertEquals("0", prefs().getTotalInstallApi());
        assertEquals("", prefs().getBalance());
        assertEquals("", prefs().getReferralCount());

        LegNetworkActivity list = open(LegNetworkActivity.class);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Once the progress dialog closes, the friend list still has no adapter, so nothing is
        // listed.
        assertNull(((ListView) list.findViewById(R.id.lvnetwork)).getAdapter());
    }
}
