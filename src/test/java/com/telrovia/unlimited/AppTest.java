/*
 * Base for the app's Robolectric tests. It starts the StubServer on the port from KEYS_SERVER_URL,
 * then resets the server and the device before each test. It also supplies helpers that act as a
 * user would. Typing and clicking are synchronous, but server replies arrive later, so waitUntil
 * polls while advancing the main looper. Screens are followed through the application's queue of
 * started intents via nextStarted and next. The flows signUp, logIn and loggedInUser chain these
 * helpers to build a logged-in user.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.telrovia.unlimited.Activity.ClickEarnActivity;
import com.telrovia.unlimited.Activity.LoginActivity;
import com.telrovia.unlimited.Activity.Registration;
import com.telrovia.unlimited.Activity.SplashActivity;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;
import com.telrovia.unlimited.b.AppPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, which it starts at the address the
 * keys stand-in gives the app (KEYS_SERVER_URL, set by the build).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * BeforeClass runs once for each test class. This static flag keeps the second and later
     * classes from starting the server again on the same port.
     */
    private static boolean serverStarted;

    protected Application app;

    @BeforeClass
    public static void startServer() {
        if (!serverStarted) {
            // Only the port of KEYS_SERVER_URL is used. If the variable is unset, URI.create
            // receives null and throws.
            StubServer.start(URI.create(System.getenv("KEYS_SERVER_URL")).getPort());
            serverStarted = true;
        }
    }

    @Before
    public void setUpDevice() {
        // State that outlives a test is cleared here: the server's data and ClickEarnActivity's
        // static buttonDisabled flag.
        StubServer.reset();
        ClickEarnActivity.buttonDisabled = false;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");
        // The splash is created only while the static baseUrl is still null. The idle lets its
        // delayed work run, and the screens it starts are cleared so they are not taken as a
        // test's next screen.
        if (SplashActivity.baseUrl == null) {
            // The app takes its base URL from the keys library when the splash is created.
            Robolectric.buildActivity(SplashActivity.class).create();
            idle(Duration.ofSeconds(8));
            shadowOf(app).clearNextStartedActivities();
        }
    }

    protected static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Waits, bounded, for the server's reply to reach the screen. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The wait is bounded at ten seconds of wall-clock time. Each round sleeps 10 ms to give
        // the reply's thread time, then advances the main looper 10 ms so posted and delayed
        // messages run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no reply in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure and is not retried.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen the app started, if any; the platform's permission request is no screen. */
    protected Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Each call consumes the intents it reads, including the skipped permission requests, so
        // two calls never return the same screen.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** The screen the app started next, opened as Android would. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = nextStarted();
        assertNotNull("no screen started", intent);
        // The check compares the component class name. The screen is then built from that very
        // intent, so its extras reach the activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog's click handling runs through the main looper, so it is idled before the
        // caller checks the dialog or the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void offline() {
        // Sets the active network to null, so any code asking ConnectivityManager for the active
        // network gets none.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected AppPreferences prefs() {
        return new AppPreferences(app);
    }

    /** Fills the registration form and presses Register. */
    protected static void register(Registration registration, String username, String password, String mobile) {
        type(registration, R.id.etUserName, username);
        type(registration, R.id.etPassword, password);
        type(registration, R.id.etmobileno, mobile);
        click(registration, R.id.btnRegistration);
    }

    /** Signs up through the registration screen, as the user does. */
    protected void signUp(String username, String mobile, String referral) {
        Registration registration = open(Registration.class);
        type(registration, R.id.etreferralid, referral);
        register(registration, username, "secret1", mobile);
        // After the screen finishes, the started queue is cleared so the login screen it opens is
        // not taken as the caller's next screen.
        waitUntil(registration::isFinishing);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Logs in through the login screen; the hub is started next. */
    protected void logIn(String mobile) {
        logIn(open(LoginActivity.class), mobile);
    }

    /** Logs in through this login screen; the hub is started next. */
    protected void logIn(LoginActivity login, String mobile) {
        type(login, R.id.etmobileno, mobile);
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnlogin);
        waitUntil(login::isFinishing);
        Intent hub = nextStarted();
        // If no screen was started, hub is null and this throws a NullPointerException rather than
        // an assertion error.
        assertEquals(SpinTradeOptActivity.class.getName(), hub.getComponent().getClassName());
    }

    protected void loggedInUser(String mobile) {
        // The username comes from the last three digits of the ten-digit mobile: 9876500004 gives
        // user004, the name HistoryTest expects in the welcome notice.
        signUp("user" + mobile.substring(7), mobile, "");
        logIn(mobile);
    }
}
