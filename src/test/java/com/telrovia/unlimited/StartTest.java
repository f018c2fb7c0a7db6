/*
 * Launches SplashActivity through the package's launcher intent and checks where it leads when
 * logged out and online, when logged in, and when offline. Each test sets the preferences or
 * connectivity before launch(), because the splash decides during setup; the tests then advance
 * the clock with idle and read the next started activity.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import com.telrovia.unlimited.Activity.LoginActivity;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;
import com.telrovia.unlimited.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Job 1: the app's start from its launcher activity. */
public class StartTest extends AppTest {

    /**
     * Checking the launcher intent's component first makes a wrong launcher entry in the manifest
     * fail the test, which building SplashActivity by class alone would not; setup() runs the
     * activity through to resumed and visible.
     */
    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void loggedOutOnlineStoresTokenAndOpensLoginAfterSplash() {
        SplashActivity splash = launch();
        assertEquals(System.getenv("KEYS_SERVER_URL"), SplashActivity.baseUrl);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // The two idles bracket the splash delay: nothing is started at 6 seconds, and
        // LoginActivity is started by 7.
        idle(Duration.ofSeconds(6));
        assertEquals(null, nextStarted());
        idle(Duration.ofSeconds(1));
        next(LoginActivity.class);
        assertFalse(prefs().getFirebaseToken().isEmpty());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInOpensHubAtOnce() {
        prefs().setLoggedIn(true);
        SplashActivity splash = launch();
        // No idle is needed here, so the logged-in path starts the hub during setup rather than
        // after the delay.
        assertEquals(SpinTradeOptActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsDialogWhoseOkClosesTheApp() {
        offline();
        SplashActivity splash = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getMessage());
        // Eight seconds is past the 7 that the online path needs, so an empty start queue shows
        // the offline path has not moved on.
        idle(Duration.ofSeconds(8));
        assertEquals(null, nextStarted());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }
}
