/*
 * Exercises Spin & Earn (MainActivity) and Click & Earn (ClickEarnActivity), reaching both as a
 * user would through a logged-in hub. The system properties stub.spins and stub.installs change
 * the spin and install counts the screens receive, and they are cleared after each test. The ad
 * shown after an action is found as a plain Dialog and closed with its Close button. Private
 * fields are read by reflection to check that the toasted prize is the wheel item under the
 * pointer.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.telrovia.unlimited.Activity.ClickEarnActivity;
import com.telrovia.unlimited.Activity.MainActivity;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs 6 and 7: Spin & Earn, Click & Earn. */
public class EarnTest extends AppTest {

    @After
    public void clearSettings() {
        System.clearProperty("stub.spins");
        System.clearProperty("stub.installs");
    }

    /** Logs in, lets the hub store its replies, opens Spin & Earn from the hub's Spin button. */
    private MainActivity spinScreen() {
        loggedInUser("9000000001");
        SpinTradeOptActivity hub = open(SpinTradeOptActivity.class);
        // The hub stores its replies in preferences, and getTotalInstallApi reads "0" until that
        // reply is stored. Waiting for both values means the Spin screen opens with them already
        // in place.
        waitUntil(() -> !prefs().getSpin().isEmpty() && !prefs().getTotalInstallApi().equals("0"));
        click(hub, R.id.btnSpin);
        return next(MainActivity.class);
    }

    private ClickEarnActivity clickEarnScreen() {
        click(spinScreen(), R.id.install);
        ClickEarnActivity earn = next(ClickEarnActivity.class);
        // tvInstallDone showing "0" marks the screen's reply as shown. tvTotalInstall must then
        // equal stub.installs, or "3" when that property is unset.
        waitUntil(() -> text(earn, R.id.tvInstallDone).equals("0"));
        assertEquals(System.getProperty("stub.installs", "3"), text(earn, R.id.tvTotalInstall));
        return earn;
    }

    private static Dialog ad() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The exact-class match passes over subclasses such as ProgressDialog and AlertDialog,
            // and only a dialog that is still showing counts.
            if (d.getClass() == Dialog.class && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Closes the ad placeholder with its Close button, as the user does. */
    private static void closeAd() {
        ArrayList<View> close = new ArrayList<>();
        ad().getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        // This throws if no ad is showing, or if it has no view with the text Close.
        close.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void spinSendsPrizeOfItemUnderPointerThenSpinsAreOver() throws Exception {
        System.setProperty("stub.spins", "1");
        // Registers the raw spin sound with the media player shadow so it can be prepared and
        // played. The MediaInfo gives a 100 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName()
                + "/" + R.raw.spinvoice), new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity main = spinScreen();
        assertEquals("1", text(main, R.id.tvSpin));
        click(main, R.id.play);
        assertTrue(((MediaPlayer) field(main, "spinSound")).isPlaying());
        waitUntil(() -> text(main, R.id.tvSpin).equals("0"));
        assertTrue(ad() != null);

        Object wheel = main.findViewById(R.id.luckyWheel);
        List<?> items = (List<?>) field(wheel, "items");
        float angle = (Float) field(wheel, "angle") % 360f;
        // Worked example with 8 items and so 45-degree slices: an angle of 100 gives (360-100)%360
        // = 260, 260/45 = 5.78, which rounds to 6, so item 6 is under the pointer. The final %
        // items.size() folds a result rounded up to items.size() back to 0.
        int under = Math.round((360f - angle) % 360f / (360f / items.size())) % items.size();
        String prize = (String) field(items.get(under), "a");
        assertEquals(prize, ShadowToast.getTextOfLatestToast());
        assertEquals(prize, text(main, R.id.tvSpinPoints));
        // The stored spin count follows the screen down to 0.
        assertEquals("0", prefs().getSpin());

        closeAd();
        click(main, R.id.play);
        // With no spins left, pressing play only shows the refusal toast, and Install still leads
        // to Click & Earn.
        assertEquals("Your Today Spins are Over", ShadowToast.getTextOfLatestToast());
        click(main, R.id.install);
        next(ClickEarnActivity.class);
    }

    @Test
    public void acceptChallengeNeedsSpinsOver() {
        ClickEarnActivity earn = clickEarnScreen();
        click(earn, R.id.btnAcceptChallenge);
        // stub.spins is unset here, so spins remain: the challenge is refused, and even six
        // seconds later no ad has appeared.
        assertEquals("Complete Spin First", ShadowToast.getTextOfLatestToast());
        idle(Duration.ofSeconds(6));
        assertEquals(null, ad());
    }

    @Test
    public void appInstalledWhileAdShowsCountsAndLocksThreeMinutes() {
        System.setProperty("stub.spins", "0");
        ClickEarnActivity earn = clickEarnScreen();
        Button accept = earn.findViewById(R.id.btnAcceptChallenge);
        // Accept disables the button for five seconds. At four seconds there is still no ad; at
        // five the button is enabled again and the static buttonDisabled flag is set.
        accept.performClick();
        assertEquals("Please Wait 5 Seconds.", ShadowToast.getTextOfLatestToast());
        assertFalse(accept.isEnabled());
        idle(Duration.ofSeconds(4));
        assertEquals(null, ad());
        idle(Duration.ofSeconds(1));
        assertTrue(accept.isEnabled() && ClickEarnActivity.buttonDisabled);

        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.example.game";
        game.activityInfo.name = "com.example.game.Main";
        // A new launcher entry appears while the ad is up. Closing the ad then reports the install
        // task as done, and the done count rises to 1.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), game);
        closeAd();
        assertEquals("Install Task Done", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> text(earn, R.id.tvInstallDone).equals("1"));
        assertEquals("0", prefs().getDump());

        accept.performClick();
        assertEquals("Try After 3 Minutes.", ShadowToast.getTextOfLatestToast());
        // Three minutes of looper time lifts the lock that the second press reported.
        idle(Duration.ofMinutes(3));
        assertFalse(ClickEarnActivity.buttonDisabled);
    }

    @Test
    public void noInstallSettlesOnceThenCompleted() {
        System.setProperty("stub.spins", "0");
        // With a total of one install and no app installed, closing the ad settles the task. Done
        // then reaches the total, so the completion toast follows.
        System.setProperty("stub.installs", "1");
        ClickEarnActivity earn = clickEarnScreen();
        click(earn, R.id.btnAcceptChallenge);
        idle(Duration.ofSeconds(5));
        closeAd();
        assertTrue(ShadowToast.showedToast("Install Task Settled"));
        waitUntil(() -> text(earn, R.id.tvInstallDone).equals("1"));
        assertEquals("Today Install Task Completed", ShadowToast.getTextOfLatestToast());

        // Once the three-minute lock has passed, another round only reports that the task is
        // already completed.
        idle(Duration.ofMinutes(3));
        click(earn, R.id.btnAcceptChallenge);
        idle(Duration.ofSeconds(5));
        closeAd();
        assertEquals("Install Task already Completed", ShadowToast.getTextOfLatestToast());
    }
}
