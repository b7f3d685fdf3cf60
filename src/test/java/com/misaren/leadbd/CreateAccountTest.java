/*
 * Drives the friend-account screen through Robolectric against the shared test database, which the
 * @Before step seeds before a signed-in member reaches the create screen from Home. Each test
 * fills name, password and phone through submit, then checks the started screen, the new User_List
 * record and its Generation_List entries, or the field errors on short input. A Random subclass is
 * set into the activity by reflection to fix the drawn ids, so a clash with an existing member
 * forces a second draw. The last test covers a creator with no record and a denied write, and
 * checks that neither leaves a screen started or a wait running.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Random;

/** Create an account for a friend, and the account-created screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {
    private Activity create;

    /** Signs in, lets Home fill the member's upline, and taps "create account for friends". */
    @Before
    public void openCreate() {
        // The create screen is reached through Home rather than opened directly, so the member's
        // upline fields already exist when the new account copies them.
        admin(1781503200000L);
        member();
        signIn(MEMBER);
        click(open(HomeActivity.class), R.id.createAccountForFriends);
        create = next();
    }

    /**
     * All three fields are typed before the tap, always in the same order, so each test changes
     * only the value it cares about.
     */
    private void submit(String name, String password, String phone) {
        type(create, R.id.usernameEditText, name);
        type(create, R.id.passwordEditText, password);
        type(create, R.id.userPhoneEditText, phone);
        click(create, R.id.createButton);
    }

    @Test
    public void createsAccountWithShiftedUpline() {
        submit("Karim Ali", "friend1", "01900000000");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Account_create_successfullyActivity.class, shadowOf(started).getIntentClass());
        String id = started.getStringExtra("userId");
        // The new id must be exactly eight digits, which is why the Digits stub below feeds eight
        // digits for each draw.
        assertTrue(id, id.matches("[0-9]{8}"));
        DataSnapshot user = read("User_List/" + id);
        assertEquals("Karim Ali", user.child("name").getValue());
        assertEquals("friend1", user.child("password").getValue());
        assertEquals("01900000000", user.child("phone").getValue());
        assertEquals(false, user.child("accountStatus").getValue());
        // The creator becomes the new account's leader, and the record starts with accountStatus
        // false.
        assertEquals(MEMBER, user.child("leaderUserId").getValue());
        assertEquals(50000L, user.child("myBalance").getValue());
        assertNotNull(user.child("sl").getValue());
        // The new upline is the creator's shifted down one place: g_0 is the new id, g_1 the
        // creator, and g_2..g_5 the creator's first four leaders, so UPLINE[4] drops out.
        String[] upline = {id, MEMBER, UPLINE[0], UPLINE[1], UPLINE[2], UPLINE[3]};
        for (int n = 0; n <= 5; n++) {
            assertEquals(upline[n], user.child("g_" + n).getValue());
        }
        // Every ancestor from g_1 to g_5 gets a Total entry under its own generation, e.g. for n =
        // 1 the path is G_1/MEMBER/id/1 holding "1"; g_0 is skipped because it is the account
        // itself.
        for (int n = 1; n <= 5; n++) {
            assertEquals("1", read("Generation_List/Total/G_" + n + "/" + upline[n] + "/" + id + "/1").getValue());
        }
    }

    @Test
    public void showsCreatedAccountAndCopies() {
        submit("Karim Ali", "friend1", "01900000000");
        Activity created = next();

        // The id view shows a two-character prefix before the id, so substring(2) leaves the bare
        // id, and the record check proves the shown id is the stored one.
        String id = text(created, R.id.userid).substring(2);
        assertEquals(": Karim Ali", text(created, R.id.name));
        assertEquals(": 01900000000", text(created, R.id.phone));
        assertEquals(": friend1", text(created, R.id.password));
        assertEquals(": inActive", text(created, R.id.accountStatus));
        assertTrue(read("User_List/" + id).exists());
        // Tapping the id or the password copies the bare value, without the ": " prefix; only the
        // password tap is also checked for its toast.
        click(created, R.id.userid);
        assertEquals(id, clip());
        click(created, R.id.password);
        assertEquals("friend1", clip());
        assertEquals("friend1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requiresNamePasswordAndPhone() {
        // Each submit breaks one field at a time: a three-letter name, a five-letter password, a
        // nine-digit phone. The other two values are ones that pass elsewhere, so only the broken
        // field shows "Required".
        submit("Kar", "friend1", "01900000000");
        assertEquals("Required", "" + ((EditText) create.findViewById(R.id.usernameEditText)).getError());
        submit("Karim", "frien", "01900000000");
        assertEquals("Required", "" + ((EditText) create.findViewById(R.id.passwordEditText)).getError());
        submit("Karim", "friend1", "019000000");
        assertEquals("Required", "" + ((EditText) create.findViewById(R.id.userPhoneEditText)).getError());

        // No screen started and User_List still holds six records, so none of the three rejected
        // attempts wrote anything.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(6, read("User_List").getChildrenCount());
    }

    /** Gives the digits of its text, one a call. */
    private static class Digits extends Random {
        private final String digits;
        private int next;

        Digits(String digits) {
            this.digits = digits;
        }

        /**
         * bound is ignored; a character becomes its digit value by subtracting '0', e.g. '8' gives
         * 8.
         */
        @Override
        public int nextInt(int bound) {
            return digits.charAt(next++) - '0';
        }
    }

    @Test
    public void retriesOnTakenId() throws Exception {
        // The stub replaces the activity's private field after the screen is open but before
        // submit, so the first draw already uses it.
        Field random = Create_new_accountActivity.class.getDeclaredField("random");
        random.setAccessible(true);
        // The first eight digits rebuild MEMBER's own id, which is taken, so create must draw
        // again and gets 87654321; the member's name checked below shows his record was not
        // overwritten.
        random.set(create, new Digits(MEMBER + "87654321"));

        submit("Karim Ali", "friend1", "01900000000");

        assertEquals("87654321", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra("userId"));
        assertEquals("Karim Ali", read("User_List/87654321/name").getValue());
        assertEquals("Rahim Uddin", read("User_List/" + MEMBER + "/name").getValue());
    }

    /** Create waits for the creator's record, and a refused write ends the wait with its error. */
    @Test
    public void waitsForRecordAndStopsOnRefusedWrite() {
        // "99999999" has no User_List record, so create keeps waiting for it and starts no screen.
        signIn("99999999");
        create = open(Create_new_accountActivity.class);
        submit("Karim Ali", "friend1", "01900000000");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        signIn(MEMBER);
        create = open(Create_new_accountActivity.class);
        // The write under User_List is refused, so the account write fails instead of landing.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/User_List", false);
        type(create, R.id.usernameEditText, "Karim Ali");
        type(create, R.id.passwordEditText, "friend1");
        type(create, R.id.userPhoneEditText, "01900000000");
        // The click is followed by at most 100 single main-looper tasks, enough for the refused
        // write to report back; after that waiting() must be false and the database error must be
        // the latest toast.
        create.findViewById(R.id.createButton).performClick();
        for (int task = 0; task < 100; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(waiting());
        assertEquals("Firebase Database error: Permission denied", ShadowToast.getTextOfLatestToast());
    }
}
