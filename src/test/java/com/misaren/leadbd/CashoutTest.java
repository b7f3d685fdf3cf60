/*
 * Checks cash-out from a paid member to one of his own members: a search by ID shows the target as
 * active or inactive, and confirming moves 500 from the member's balance to the target and sets
 * the target's receiveBalanceAdmin. Each test starts on the cash-out screen opened from Home, with
 * three seeded members in different states, and asserts both balances, the toasts, and that
 * refused cases open no new dialog.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Cash-out to a member. */
@RunWith(RobolectricTestRunner.class)
public class CashoutTest {
    /**
     * ACTIVE can receive, INACTIVE is shown in the inactive layout, and RECEIVED already has
     * receiveBalanceAdmin set this month.
     */
    private static final String ACTIVE = "20000001", INACTIVE = "20000002", RECEIVED = "20000003";
    private Activity cashout;

    /** A member of MEMBER's, with receiveBalanceAdmin set when received. */
    private static void friend(String id, boolean active, boolean received) {
        // Each friend starts with balance 1000 and MEMBER as leader; the active flag decides which
        // layout a search shows.
        all().child("User_List").child(id).setValue(new UserDataModel("Friend " + id, "01800000000", id,
                "friend1", active, MEMBER, 1000L, 0L, 0L, null, null, null, null, null, null, 0L));
        if (received) {
            all().child("User_List").child(id).child("receiveBalanceAdmin").setValue(500);
        }
    }

    /** Signs in as a member who paid this month and received from his leader, and opens cash-out from Home. */
    @Before
    public void openCashout() {
        admin(1781503200000L);
        // updateChildren sets only these three fields, keeping the rest of the member's seeded
        // record, including the 50000 balance the asserts start from.
        Map<String, Object> paid = new HashMap<>();
        paid.put("payAdmin", true);
        paid.put("payAdminMonth", "06");
        paid.put("receiveBalanceAdmin", 500);
        member().updateChildren(paid);
        friend(ACTIVE, true, false);
        friend(INACTIVE, false, false);
        friend(RECEIVED, true, true);
        signIn(MEMBER);
        click(open(HomeActivity.class), R.id.cashoutBtnActive);
        cashout = next();
    }

    /**
     * Types the ID and presses search; the screen checks the ID's form before looking it up.
     */
    private void search(String id) {
        type(cashout, R.id.useridEditText, id);
        click(cashout, R.id.searchButton);
    }

    @Test
    public void cashesOut500ToActiveMember() {
        search(ACTIVE);
        assertEquals(View.VISIBLE, cashout.findViewById(R.id.layoutActive).getVisibility());
        assertEquals("Friend " + ACTIVE, text(cashout, R.id.activeName));
        // The member's balance after paying: 50000 - 500 = 49500.
        assertEquals("49500 BDT", text(cashout, R.id.activeNewBlance));

        click(cashout, R.id.confirmButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // The target goes from 1000 to 1500 and is marked as received for the month with 500.
        assertEquals(1500L, read("User_List/" + ACTIVE + "/myBalance").getValue());
        assertEquals(500L, read("User_List/" + ACTIVE + "/receiveBalanceAdmin").getValue());
        assertEquals(49500L, read("User_List/" + MEMBER + "/myBalance").getValue());
        assertEquals("Success CashOut", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesWrongIdsAndShowsInactive() {
        // Five digits give Required; a dotted ID and the unknown eight-digit ID give wrong userId;
        // UPLINE[0] gives the no-account toast and keeps the active layout hidden.
        search("12345");
        assertEquals("Required", "" + ((EditText) cashout.findViewById(R.id.useridEditText)).getError());
        search("1234.5678");
        assertEquals("wrong userId", "" + ((EditText) cashout.findViewById(R.id.useridEditText)).getError());
        search("99999999");
        assertEquals("wrong userId", "" + ((EditText) cashout.findViewById(R.id.useridEditText)).getError());
        search(UPLINE[0]);
        assertEquals("No account fount", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, cashout.findViewById(R.id.layoutActive).getVisibility());

        search(INACTIVE);
        assertEquals(View.VISIBLE, cashout.findViewById(R.id.layoutInActive).getVisibility());
        assertEquals(View.GONE, cashout.findViewById(R.id.layoutActive).getVisibility());
        assertEquals("Friend " + INACTIVE, text(cashout, R.id.inActiveName));
    }

    /** An agent below 500 can't pay; a refused write moves neither balance and ends the wait. */
    @Test
    public void cashOutNeedsAgentBalanceAndMovesBothOrNeither() {
        // 400 is below the 500 charge, so confirm only toasts and opens no dialog.
        all().child("User_List/" + MEMBER + "/myBalance").setValue(400);
        search(ACTIVE);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(cashout, R.id.confirmButton);
        assertEquals("Low balance", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        all().child("User_List/" + MEMBER + "/myBalance").setValue(50000);
        idle();
        // Refuses writes to the target's record, so the transfer fails as a whole: neither balance
        // changes and the database error is toasted.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/User_List/" + ACTIVE, false);
        click(cashout, R.id.confirmButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(50000L, read("User_List/" + MEMBER + "/myBalance").getValue());
        assertEquals(1000L, read("User_List/" + ACTIVE + "/myBalance").getValue());
        assertEquals("Firebase Database error: Permission denied", ShadowToast.getTextOfLatestToast());
        assertFalse(waiting());
    }

    @Test
    public void refusesMemberWhoAlreadyReceived() {
        // RECEIVED already has receiveBalanceAdmin, so confirm is refused before any dialog and
        // the member keeps 50000.
        search(RECEIVED);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(cashout, R.id.confirmButton);

        assertEquals("Already have a transection in this month. Please try again next month. Thank you",
                ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(50000L, read("User_List/" + MEMBER + "/myBalance").getValue());
    }
}
