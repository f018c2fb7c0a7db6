package com.telrovia.unlimited;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.telrovia.unlimited.Activity.LoginActivity;
import com.telrovia.unlimited.Activity.Registration;
import com.telrovia.unlimited.Activity.SpinTradeOptActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 and 3: register and log in. */
public class AccountTest extends AppTest {

    @Test
    public void registerOpensLoginThenLogInStoresUserAndOpensHub() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvregister);
        Registration registration = next(Registration.class);
        type(registration, R.id.etUserName, "asha");
        type(registration, R.id.etPassword, "secret1");
        type(registration, R.id.etmobileno, "9876543210");
        click(registration, R.id.btnRegistration);
        waitUntil(registration::isFinishing);
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());

        login = next(LoginActivity.class);
        type(login, R.id.etmobileno, "9876543210");
        type(login, R.id.etPassword, "secret1");
        click(login, R.id.btnlogin);
        waitUntil(login::isFinishing);
        next(SpinTradeOptActivity.class);
        assertTrue(prefs().getLoggedIn());
        assertEquals("asha", prefs().getUsername());
        assertEquals("9876543210", prefs().getMobileNo());
        assertFalse(prefs().getUserId().isEmpty());
        assertFalse(prefs().getUniqueId().isEmpty());
    }
}
