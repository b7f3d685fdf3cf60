/*
 * Drives the monthly payment screen, reached from Home's pay-now, for a member with a lead balance
 * of 1000. today points at this day's User_Payment_Transaction node, where the screen stores the
 * member's six-digit reference on open and the transaction id on submit. Two paths mark the member
 * paid: paying from the lead balance, which takes 150 and writes a payment history record, and a
 * payment page whose success URL loads in the dialog's WebView. Both paths end in
 * assertPaidForMarch and assertPaymentComplete. A Random stub set before setup forces a reference
 * clash so the screen must draw again.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Map;
import java.util.Random;

/**
 * Paying the monthly subscription. The screen sets the default locale to "bn", so no
 * test starts Home after it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAdminTest {
    private static final long MID_MARCH = Instant.parse("2026-03-15T12:00:00Z").toEpochMilli();
    private DatabaseReference me;
    private DatabaseReference today;

    @Before
    public void seed() {
        admin(MID_MARCH);
        me = member();
        me.child("myLeadBalance").setValue(1000L);
        signIn(MEMBER);
        // The day key is formatted in @Before, before any payment screen changes the default
        // locale, e.g. the 15th gives "15".
        today = all().child("User_Payment_Transaction/all/" + new SimpleDateFormat("dd").format(MID_MARCH));
    }

    private static Activity payScreen() {
        Activity home = open(HomeActivity.class);
        click(home, R.id.payNowButton);
        return next();
    }

    /**
     * Fails unless the node holds exactly one child, then returns that child's map.
     */
    private static Map<?, ?> only(Object records) {
        assertEquals(1, ((Map<?, ?>) records).size());
        return (Map<?, ?>) ((Map<?, ?>) records).values().iterator().next();
    }

    /** One Admin_Pay record of 150 from MEMBER and his upline; he is paid and active for March. */
    private void assertPaidForMarch() {
        // The Admin_Pay record holds 150 from MEMBER with his first leader as g_1, and the member
        // is marked paid and active with month "03".
        Map<?, ?> record = only(value(all().child("Admin_Pay")));
        assertEquals(MEMBER, record.get("payUserID"));
        assertEquals(150L, record.get("amount"));
        assertEquals(UPLINE[0], record.get("g_1"));
        assertEquals(true, value(me.child("payAdmin")));
        assertEquals(true, value(me.child("accountStatus")));
        assertEquals("03", value(me.child("payAdminMonth")));
    }

    /** The payment-complete dialog shows and leads to the dashboard. */
    private static void assertPaymentComplete() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // goToDashBoard sits inside the custom dialog, so it is found through the dialog window's
        // decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.goToDashBoard);
        assertEquals(HomeActivity.class.getName(), started());
    }

    @Test
    public void paysFromLeadBalance() {
        Activity pay = payScreen();
        assertEquals("01811111111", text(pay, R.id.marchentNumber));
        String ref = text(pay, R.id.refarenceNumber);
        // The reference is six digits and is stored under today/MEMBER/ref as soon as the screen
        // opens.
        assertTrue(ref, ref.matches("[0-9]{6}"));
        assertEquals(ref, value(today.child(MEMBER + "/ref")));
        click(pay, R.id.marchentNumberCopyBtn);
        assertEquals("01811111111", clip());
        click(pay, R.id.refaranceNumberCopyBtn);
        assertEquals(ref, clip());
        // A seven-character transaction id passes, and submit stores it next to the reference.
        type(pay, R.id.transactionEditText, "TX98765");
        click(pay, R.id.submitButton);
        assertEquals("TX98765", value(today.child(MEMBER + "/trx")));

        click(pay, R.id.payBtn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertPaidForMarch();
        // Paying from the lead balance takes 150: 1000 - 150 = 850, and the history record stores
        // the same new balance.
        assertEquals(850L, value(me.child("myLeadBalance")));
        Map<?, ?> payment = only(value(all().child("User_Send_Balance_History").child(MEMBER)));
        assertEquals("payment", payment.get("type"));
        assertEquals(850L, payment.get("newBalance"));
        assertPaymentComplete();
    }

    @Test
    public void paymentPageSuccessMarksMemberPaid() {
        Activity pay = payScreen();
        click(pay, R.id.automaticPayment);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webview);
        assertEquals("https://pay.example/lead", shadowOf(page).getLastLoadedUrl());
        // Loading a URL with payment-success in the WebView marks the member paid; the lead
        // balance stays at 1000 because the page took the payment.
        shadowOf(page).getWebViewClient().onLoadResource(page, "https://pay.example/lead/payment-success?trx=1");
        idle();
        assertPaidForMarch();
        assertEquals(1000L, value(me.child("myLeadBalance")));
        // A second tap once paid only toasts "Already pay".
        click(pay, R.id.automaticPayment);
        assertEquals("Already pay", ShadowToast.getTextOfLatestToast());
        assertPaymentComplete();
    }

    @Test
    public void payNeeds150AndTransactionIdSixCharacters() {
        // With no record for the signed-in id, the page button does nothing and the pay button
        // reports "Balance not found".
        signIn("99999999");
        Activity lost = open(PayAdminActivity.class);
        click(lost, R.id.automaticPayment);
        click(lost, R.id.payBtn);
        assertEquals("Balance not found", ShadowToast.getTextOfLatestToast());
        signIn(MEMBER);
        // 149 is one short of the 150 fee, so paying is refused.
        me.child("myLeadBalance").setValue(149L);
        Activity pay = open(PayAdminActivity.class);
        click(pay, R.id.payBtn);
        assertEquals("Balance not found", ShadowToast.getTextOfLatestToast());
        // A five-character transaction id is rejected and nothing is stored under trx.
        type(pay, R.id.transactionEditText, "TX123");
        click(pay, R.id.submitButton);
        assertEquals("Required", "" + ((TextView) pay.findViewById(R.id.transactionEditText)).getError());
        assertNull(value(today.child(MEMBER + "/trx")));
    }

    @Test
    public void referenceTakenTodayIsDrawnAgain() throws Exception {
        // UPLINE[0] already holds 111111 for today, so the first six digits clash and the screen
        // must draw 222222 next.
        today.child(UPLINE[0] + "/ref").setValue("111111");
        ActivityController<PayAdminActivity> controller = Robolectric.buildActivity(PayAdminActivity.class);
        Field random = PayAdminActivity.class.getDeclaredField("random");
        random.setAccessible(true);
        // The stub goes into the controller's activity before setup(), so the draw made while the
        // screen is created already uses it.
        random.set(controller.get(), new Random() {
            private final String digits = "111111222222";
            private int next;

            @Override
            public int nextInt(int bound) {
                // bound is ignored; each call returns the next character's digit value.
                return digits.charAt(next++) - '0';
            }
        });
        Activity pay = controller.setup().get();
        idle();
        assertEquals("222222", value(today.child(MEMBER + "/ref")));
        assertEquals("222222", text(pay, R.id.refarenceNumber));
        click(pay, R.id.refaranceNumberCopyBtn);
        assertEquals("222222", clip());
    }
}
