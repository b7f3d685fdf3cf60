/*
 * Robolectric tests of the welcome and login screens, seeded with a fixed clock and the member
 * record but never signed in, so no userId is stored at the start. One test walks from Welcome
 * through Login to Home and checks the stored id and Home's UID line. The other feeds five bad
 * inputs in turn to one login screen, checks each field's error, and ends by checking that nothing
 * was started or stored.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeLoginTest {

    @Before
    public void seed() {
        // signIn is not called, which is why loginErrors can expect no stored userId at the end.
        admin(1781524800000L);
        member();
    }

    /** Next leads to login, which keeps a right pair's id and opens Home. */
    @Test
    public void welcomeNextThenRightLoginOpensHome() {
        Activity welcome = open(WelcomeActivity.class);
        click(welcome, R.id.nextBtn);
        // Tapping Next finishes the welcome screen as well as starting login.
        assertTrue(welcome.isFinishing());
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());

        type(login, R.id.useridEditText, MEMBER);
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);
        // The id comes from the login, since this test never calls signIn.
        assertEquals(MEMBER, RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppOpenData", Context.MODE_PRIVATE).getString("userId", null));
        assertTrue(login.isFinishing());
        Activity home = next();
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("UID : " + MEMBER, text(home, R.id.uid));
    }

    /** Short fields, an id that can't exist, an unknown id and a wrong password each stop the login with their error. */
    @Test
    public void loginErrors() {
        Activity login = open(LoginActivity.class);
        // The same two fields are read after every attempt, so each error is checked on the field
        // it belongs to.
        EditText id = login.findViewById(R.id.useridEditText);
        EditText password = login.findViewById(R.id.passwordEditText);

        // Five digits fail the length check with the password valid, so only the id field gets the
        // error.
        type(login, R.id.useridEditText, "12345");
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);
        assertEquals("Required", "" + id.getError());

        // A dot can't appear in a Firebase key, so this id can't name a User_List child and is
        // refused like an unknown one.
        type(login, R.id.useridEditText, "1234.5678");
        click(login, R.id.loginButton);
        assertEquals("wrong userId", "" + id.getError());

        type(login, R.id.useridEditText, MEMBER);
        // With a valid id, a five-character password gets the same "Required" error on its own
        // field.
        type(login, R.id.passwordEditText, "12345");
        click(login, R.id.loginButton);
        assertEquals("Required", "" + password.getError());

        // Eight digits pass the form check, but no record exists under this id.
        type(login, R.id.useridEditText, "99999999");
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);
        assertEquals("wrong userId", "" + id.getError());

        // The right id with a wrong password puts the error on the password field, not the id.
        type(login, R.id.useridEditText, MEMBER);
        type(login, R.id.passwordEditText, "secret2");
        click(login, R.id.loginButton);
        assertEquals("wrong password", "" + password.getError());

        // None of the five attempts started an activity or stored an id.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(login.getSharedPreferences("AppOpenData", Context.MODE_PRIVATE).getString("userId", null));
    }
}
