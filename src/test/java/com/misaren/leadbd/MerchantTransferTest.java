/*
 * Exercises the merchant area and its lead-balance transfer: the @Before step gives the member a
 * lead balance of 1000 and adds a receiver he leads, who starts with no lead balance. Tests reach
 * the transfer screen from Home or open it directly, search a receiver id, type an amount and
 * confirm the dialog, then check both myLeadBalance values and the User_Send_Balance_History
 * records. history expects exactly one record per user, so each test makes at most one transfer.
 * The remaining tests check field errors, a member with no record, a second search and a refused
 * write.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.util.Map;

/** The merchant area and its lead balance transfer. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTransferTest {
    private static final String RECEIVER = "30000001";
    private DatabaseReference me;
    private DatabaseReference receiver;

    @Before
    public void seed() {
        admin(Instant.parse("2026-03-15T12:00:00Z").toEpochMilli());
        me = member();
        me.child("myLeadBalance").setValue(1000L);
        signIn(MEMBER);
        receiver = all().child("User_List").child(RECEIVER);
        receiver.setValue(new UserDataModel("Karim Mia", "01911111111", RECEIVER, "pass11", true, MEMBER,
                0L, 0L, 0L, null, null, null, null, null, null, 0L));
    }

    private static Activity merchantArea() {
        Activity home = open(HomeActivity.class);
        click(home, R.id.marchentAreaBtn);
        return next();
    }

    private static String error(Activity activity, int id) {
        return "" + ((TextView) activity.findViewById(id)).getError();
    }

    /** The one history record of userId. */
    private static Map<?, ?> history(String userId) {
        // History records sit under generated keys; the size check fails on zero records or on
        // more than one.
        Map<?, ?> records = (Map<?, ?>) value(all().child("User_Send_Balance_History").child(userId));
        assertEquals(1, records.size());
        return (Map<?, ?>) records.values().iterator().next();
    }

    @Test
    public void merchantAreaShowsLeadBalanceAndSendOpensTransfer() {
        Activity area = merchantArea();
        assertEquals("UID : " + MEMBER, text(area, R.id.uid));
        // The balance is shown with the taka sign and a thousands separator, e.g. 1000 shows as "৳
        // 1,000".
        assertEquals("৳ 1,000", text(area, R.id.leadBalance));
        click(area, R.id.sendBtn);
        assertEquals(Marchent_Balance_TranesferActivity.class, next().getClass());
    }

    @Test
    public void sendNeedsLeadBalanceOf150() {
        // 149 is one short of the 150 that send needs, so it only toasts and starts nothing.
        me.child("myLeadBalance").setValue(149L);
        click(open(Marchent_AreaActivity.class), R.id.sendBtn);
        assertEquals("Balance not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void transferMovesAmountAndWritesBothHistories() {
        click(merchantArea(), R.id.sendBtn);
        Activity transfer = next();
        assertEquals("৳ 1,000", text(transfer, R.id.leadBalance));
        type(transfer, R.id.receiveridEditText, RECEIVER);
        click(transfer, R.id.searchButton);
        assertEquals(View.VISIBLE, transfer.findViewById(R.id.showInformationLayout).getVisibility());
        assertEquals("Karim Mia", text(transfer, R.id.receName));
        assertEquals("01911111111", text(transfer, R.id.receNumber));
        assertEquals(": ৳ 1,000", text(transfer, R.id.sendAvailableBalance));
        type(transfer, R.id.amountEditText, "400");
        // The new balance updates as the amount is typed: 1000 - 400 = 600.
        assertEquals(": ৳ 600", text(transfer, R.id.sendNewBalance));

        click(transfer, R.id.sendBalanceButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(600L, value(me.child("myLeadBalance")));
        assertEquals(400L, value(receiver.child("myLeadBalance")));
        Map<?, ?> sent = history(MEMBER);
        Map<?, ?> received = history(RECEIVER);
        // A shared trxId links the two sides; each side stores its own balance after the transfer,
        // 600 for the sender and 400 for the receiver, who started with none.
        assertEquals(sent.get("trxId"), received.get("trxId"));
        assertEquals("send", sent.get("type"));
        assertEquals(600L, sent.get("newBalance"));
        assertEquals("receive", received.get("type"));
        assertEquals(400L, received.get("newBalance"));

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Balance send successful", "" + shadowOf(done).getTitle());
        assertEquals("Go to dashboard", "" + shadowOf(done).getMessage());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The dashboard button in the success dialog starts Home.
        assertEquals(HomeActivity.class.getName(), started());
    }

    @Test
    public void receiverAndAmountChecks() {
        Activity transfer = open(Marchent_Balance_TranesferActivity.class);
        // Seven digits and a decimal id fail as "Required", the member's own id as "Invalid
        // UserId", and an unknown eight-digit id as "wrong userId".
        String[][] receivers = {{"3000000", "Required"}, {"3000.001", "Required"}, {MEMBER, "Invalid UserId"}, {"39999999", "wrong userId"}};
        for (String[] check : receivers) {
            type(transfer, R.id.receiveridEditText, check[0]);
            click(transfer, R.id.searchButton);
            assertEquals(check[0], check[1], error(transfer, R.id.receiveridEditText));
        }
        type(transfer, R.id.receiveridEditText, RECEIVER);
        click(transfer, R.id.searchButton);
        // An empty, fractional or below-150 amount is "Invalid amount"; 1001 is one more than the
        // balance of 1000, so it is "Low balance".
        String[][] amounts = {{"", "Invalid amount"}, {"200.5", "Invalid amount"}, {"149", "Invalid amount"},
                {"1001", "Low balance"}};
        for (String[] check : amounts) {
            ((TextView) transfer.findViewById(R.id.amountEditText)).setError(null);
            type(transfer, R.id.amountEditText, check[0]);
            click(transfer, R.id.sendBalanceButton);
            assertEquals(check[0], check[1], error(transfer, R.id.amountEditText));
        }
        // Nothing to confirm: the last dialog is the search's progress dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
    }

    /**
     * Search waits for the member's own record; a second search leaves the first receiver behind;
     * a refused write moves neither balance.
     */
    @Test
    public void secondSearchAndRefusedWrite() {
        // With no record for the signed-in id, search refuses any receiver with "Invalid UserId".
        signIn("99999999");
        Activity lost = open(Marchent_Balance_TranesferActivity.class);
        type(lost, R.id.receiveridEditText, RECEIVER);
        click(lost, R.id.searchButton);
        assertEquals("Invalid UserId", error(lost, R.id.receiveridEditText));

        signIn(MEMBER);
        String second = "30000002";
        all().child("User_List").child(second).setValue(new UserDataModel("Salma Akter", "01922222222", second,
                "pass22", true, MEMBER, 0L, 0L, 0L, null, null, null, null, null, null, 0L));
        Activity transfer = open(Marchent_Balance_TranesferActivity.class);
        type(transfer, R.id.receiveridEditText, RECEIVER);
        click(transfer, R.id.searchButton);
        type(transfer, R.id.receiveridEditText, second);
        click(transfer, R.id.searchButton);
        // A change to the first receiver after the second search must not repaint the fields, so
        // the name shown stays the second receiver's.
        receiver.child("city").setValue("Dhaka");
        idle();
        assertEquals("Salma Akter", text(transfer, R.id.receName));

        // The write to the second receiver is refused, so the member keeps 1000 and the first
        // receiver, left behind by the second search, still has no lead balance.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/User_List/" + second, false);
        type(transfer, R.id.amountEditText, "200");
        click(transfer, R.id.sendBalanceButton);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1000L, value(me.child("myLeadBalance")));
        assertNull(value(receiver.child("myLeadBalance")));
    }
}
