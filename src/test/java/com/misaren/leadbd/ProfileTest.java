/*
 * Robolectric tests of the profile screen, each starting on the activity that Home's myProfile
 * button starts after openProfile has seeded and signed in the member. The tests check the seeded
 * values on screen, and that edits plus a valid matching password, confirmed with Yes, are written
 * to both User_List and Users_Profile_Details. They also check that a short or mismatched password
 * only sets a field error, and that logout confirmed with Yes empties the AppOpenData preferences.
 * The helpers update and yes are always used in that order: fill and tap, then confirm the dialog
 * that the tap showed.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

/** Profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set by openProfile to the activity that Home started; every test acts on it.
     */
    private Activity profile;

    /** Signs in as a member who paid this month, with level, rank, city and bank details, and opens Profile from Home. */
    @Before
    public void openProfile() {
        // admin must come first, since it empties LEAD_ALL_DATA and would wipe anything seeded
        // before it.
        admin(1781503200000L);
        Map<String, Object> details = new HashMap<>();
        // updateChildren merges these fields into the record that member() wrote, leaving its
        // other fields in place; the status asserts expect Active from them.
        details.put("payAdmin", true);
        details.put("payAdminMonth", "06");
        details.put("myLevel", "LV-1");
        details.put("myRank", "GOLD");
        details.put("city", "Dhaka");
        member().updateChildren(details);
        // The phone given here differs from the one member() stores in User_List, and
        // showsAndUpdatesProfile expects the User_List phone on screen.
        all().child("Users_Profile_Details").child(MEMBER).setValue(new Profile_Information_Model(
                "City Bank", "Rahim Uddin", "1234567890", "Gulshan", "CIBLBDDH", "01700000009"));
        // Signs in before Home opens, so Home finds the member's id when it starts.
        signIn(MEMBER);
        click(open(HomeActivity.class), R.id.myProfile);
        // Starts the profile activity that Home's click asked for, rather than building it
        // directly.
        profile = next();
    }

    /**
     * Validation only runs on the tap, so both fields are typed first.
     */
    private void update(String password, String confirm) {
        type(profile, R.id.changePasswordEditText, password);
        type(profile, R.id.confirmPasswordEditText, confirm);
        click(profile, R.id.updateButton);
    }

    private void yes() {
        // Confirms the newest AlertDialog; idle then runs what the confirmation posted, so the
        // database writes finish before the asserts.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void showsAndUpdatesProfile() {
        assertEquals(" : Active", text(profile, R.id.accountStatus));
        assertEquals(" : Active", text(profile, R.id.cashoutStatus));
        assertEquals(" : LV-1", text(profile, R.id.myLevel));
        assertEquals(" : GOLD", text(profile, R.id.myRank));
        assertEquals("Rahim Uddin", text(profile, R.id.nameEditText));
        // The phone comes from User_List, not from the profile details record.
        assertEquals("01700000000", text(profile, R.id.phoneEditText));
        assertEquals("Dhaka", text(profile, R.id.cityEditText));
        assertEquals("City Bank", text(profile, R.id.bankNameEditText));
        assertEquals("1234567890", text(profile, R.id.accountNumberEditText));
        assertEquals("CIBLBDDH", text(profile, R.id.swiftCodeEditText));

        type(profile, R.id.nameEditText, "Rahim Mia");
        type(profile, R.id.cityEditText, "Sylhet");
        type(profile, R.id.branchNameEditText, "Zindabazar");
        update("newpass1", "newpass1");
        yes();

        // Read back through the client only after yes(), because nothing is written before the
        // confirmation.
        DataSnapshot user = read("User_List/" + MEMBER);
        assertEquals("newpass1", user.child("password").getValue());
        assertEquals("Sylhet", user.child("city").getValue());
        assertEquals("Rahim Mia", user.child("name").getValue());
        assertEquals("Zindabazar", read("Users_Profile_Details/" + MEMBER + "/branch").getValue());
        // The bank name was not edited and stays as seeded, so the update keeps details fields it
        // did not touch.
        assertEquals("City Bank", read("Users_Profile_Details/" + MEMBER + "/bankName").getValue());
    }

    @Test
    public void checksNewPassword() {
        // Kept so that assertSame can show no new dialog appeared; two nulls also pass if no
        // dialog was ever shown.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        update("new12", "new12");
        // "new12" has five characters, one under the minimum; "" + getError() turns a missing
        // error into "null" so the assert fails plainly.
        assertEquals("Password minimum 6 ", "" + ((EditText) profile.findViewById(R.id.changePasswordEditText)).getError());
        // Eight characters pass the length rule, so only the mismatch is left to report, on the
        // confirm field.
        update("newpass1", "newpass2");
        assertEquals("No match", "" + ((EditText) profile.findViewById(R.id.confirmPasswordEditText)).getError());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void logsOutAfterYes() {
        // Logout only asks first; yes() confirms it.
        click(profile, R.id.logoutButton);
        yes();

        // Empty means the userId stored by signIn is gone too, not just some keys.
        assertTrue(profile.getSharedPreferences("AppOpenData", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
