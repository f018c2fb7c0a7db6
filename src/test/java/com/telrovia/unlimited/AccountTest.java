/*
 * Drives the sign-up and login screens end to end through the AppTest helpers: it types into
 * fields, presses buttons and waits for the StubServer's replies. Local field checks are asserted
 * through each EditText's error text and focus. Server refusals are checked through toasts, and
 * success through the stored preferences and the next started screen. One case denies
 * READ_PHONE_STATE first, so each screen's permission request must be answered before it registers
 * or logs in.
 */
package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import com.telrovia.unlimited.Activity.LoginActivity;
import com.telrovia.unlimited.Activity.Registration;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: register and log in. */
public class AccountTest extends AppTest {

    @Test
    public void registerOpensLoginThenLogInStoresUserAndOpensHub() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvregister);
        // The register link starts Registration. next opens that screen from the started intent
        // and fails if any other screen was started instead.
        Registration registration = next(Registration.class);
        register(registration, "asha", "secret1", "9876543210");
        // Registration finishes only after the server accepts, so waiting on isFinishing covers
        // the round trip before the toast is read.
        waitUntil(registration::isFinishing);
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());

        // After registering, the app starts LoginActivity, so the same queue of started intents
        // yields the login screen.
        login = next(LoginActivity.class);
        type(login, R.id.etmobileno, "9876543210");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnlogin);
        waitUntil(login::isFinishing);
        next(SpinTradeOptActivity.class);
        // A successful login shows in the preferences: username and mobile match what was
        // registered, and both ids are non-empty.
        assertTrue(prefs().getLoggedIn());
        assertEquals("asha", prefs().getUsername());
        assertEquals("9876543210", prefs().getMobileNo());
        assertFalse(prefs().getUserId().isEmpty());
        assertFalse(prefs().getUniqueId().isEmpty());
    }

    @Test
    public void registerChecksEachFieldBeforeAnyRequest() {
        Registration registration = open(Registration.class);
        // Each press stops at the first bad field, in order: an empty username, then a 5-character
        // password, then an 11-digit mobile number.
        click(registration, R.id.btnRegistration);
        assertError(registration, R.id.etUserName, "Enter Username");
        type(registration, R.id.etUserName, "asha");
        type(registration, R.id.etPassword, "12345");
        click(registration, R.id.btnRegistration);
        assertError(registration, R.id.etPassword, "Minimum 6 digit Password");
        type(registration, R.id.etPassword, "123456");
        type(registration, R.id.etmobileno, "98765432101");
        click(registration, R.id.btnRegistration);
        assertError(registration, R.id.etmobileno, "Enter Mobile Number");
        // No dialog was ever shown, so none of the three presses got as far as sending a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logInChecksFieldsAndShowsServerRefusals() {
        // The second registration reuses the first one's mobile number, so it gets the server's
        // refusal and its screen stays open.
        signUp("asha", "9876543210", "");
        Registration again = open(Registration.class);
        register(again, "ravi", "secret2", "9876543210");
        waitForToast("Mobile Number Already Registered");
        assertFalse(again.isFinishing());

        LoginActivity login = open(LoginActivity.class);
        // A 9-digit number fails locally, then a 4-character password fails. 'wrong1' passes both
        // local checks, so the refusal toast after it comes from the server.
        type(login, R.id.etmobileno, "987654321");
        click(login, R.id.btnlogin);
        assertError(login, R.id.etmobileno, "Enter Mobile Number");
        type(login, R.id.etmobileno, "9876543210");
        type(login, R.id.etPassword, "1234");
        click(login, R.id.btnlogin);
        assertError(login, R.id.etPassword, "Minimum 6 digit Password");
        type(login, R.id.etPassword, "wrong1");
        click(login, R.id.btnlogin);
        waitForToast("Invalid Mobile Number or Password");
        assertFalse(login.isFinishing());
        assertFalse(prefs().getLoggedIn());
    }

    /** Opened without READ_PHONE_STATE, the screen asks for it; the user grants it. */
    private <T extends Activity> T grantWhenAsked(Class<T> type) {
        // The permission is denied before setup, so the screen asks for it while being created,
        // and the request is read back to be answered.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<T> screen = Robolectric.buildActivity(type).setup();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The result callback is called directly with the request's own code, as the platform
        // would after the user allows it. The idle then runs any work that is posted.
        screen.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    @Test
    public void registerAndLogInWorkOnceThePhoneStatePermissionIsGranted() {
        Registration registration = grantWhenAsked(Registration.class);
        register(registration, "meera", "secret1", "9876500021");
        waitUntil(registration::isFinishing);

        logIn(grantWhenAsked(LoginActivity.class), "9876500021");
        assertTrue(prefs().getLoggedIn());
    }

    /**
     * A failed check must both set the error text and move focus to the field. String.valueOf
     * turns a null error into "null", so a missing error still fails with a readable mismatch.
     */
    private static void assertError(android.app.Activity activity, int id, String error) {
        EditText field = activity.findViewById(id);
        assertEquals(error, String.valueOf(field.getError()));
        assertTrue(field.hasFocus());
    }
}
