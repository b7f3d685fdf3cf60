/*
 * Exercises the buy/sell board with one seeded post from POSTER: listing, posting, contacting and
 * the rules around them. Posting opens a form dialog and a confirm alert, charges 500 from the
 * member's balance and stores the post under User_Buy_Sell_Posts keyed by the member's ID.
 * Unverified members get alerts instead, and the ten-character and balance checks run before any
 * write.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

/** Buy/sell posts. */
@RunWith(RobolectricTestRunner.class)
public class BuySellTest {
    private static final String POSTER = "30000001";
    private DatabaseReference me;

    @Before
    public void seed() {
        admin(Instant.parse("2026-03-15T12:00:00Z").toEpochMilli());
        me = member();
        signIn(MEMBER);
        all().child("User_Buy_Sell_Posts").child(POSTER).setValue(new Buy_Sell_Model("Karim Mia", "Khulna",
                "01911111111", "Invest", "Looking for a partner", POSTER, 1773576000000L));
    }

    /** Paid for March and received from the leader. */
    private void verify() {
        me.child("payAdmin").setValue(true);
        me.child("accountStatus").setValue(true);
        me.child("payAdminMonth").setValue("03");
        me.child("receiveBalanceAdmin").setValue(500L);
        idle();
    }

    private static View post(Activity buySell, int position) {
        return ((ViewGroup) buySell.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /**
     * The latest dialog's decor view, used to find views inside the form and contact dialogs.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Concatenating with "" turns the CharSequence title, or null, into a String for comparison.
     */
    private static String title() {
        return "" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle();
    }

    @Test
    public void postsListContactAndMyPost() {
        verify();
        Activity home = open(HomeActivity.class);
        click(home, R.id.buySell);
        Activity buySell = next();
        assertEquals("UID : " + MEMBER, text(buySell, R.id.uid));
        assertEquals("Karim Mia", text(post(buySell, 0), R.id.name));

        click(buySell, R.id.postNewIdea);
        View form = dialog();
        assertEquals("Rahim Uddin", text(form, R.id.name));
        Spinner type = form.findViewById(R.id.spinner_algorithm);
        // Position 1 is the second post type; the stored selectItem must equal that spinner entry.
        type.setSelection(1);
        ((TextView) form.findViewById(R.id.postEditText)).setText("Selling my tea garden plan");
        click(form, R.id.postNewIdea);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 50000 minus the 500 posting charge.
        assertEquals(49500L, value(me.child("myBalance")));
        DatabaseReference mine = all().child("User_Buy_Sell_Posts").child(MEMBER);
        assertEquals("Selling my tea garden plan", value(mine.child("post")));
        assertEquals(type.getItemAtPosition(1), value(mine.child("selectItem")));
        // The new post joins Karim's, which now sits at position 1, the row the contact click
        // below uses.
        assertEquals(2, ((ViewGroup) buySell.findViewById(R.id.recyclerView)).getChildCount());

        click(post(buySell, 1), R.id.contactBtn);
        View contact = dialog();
        assertEquals("Karim Mia", text(contact, R.id.name));
        assertEquals("01911111111", text(contact, R.id.number));
        assertEquals(" : Khulna", text(contact, R.id.city));
        click(contact, R.id.callNow);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01911111111", "" + dial.getData());

        click(buySell, R.id.myPost);
        assertEquals("Wait", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postingAndContactNeedVerifiedMemberTenCharactersAndFiveHundred() {
        // An unknown ID and an unverified member both get the same refusal alerts for posting and
        // contacting.
        signIn("99999999");
        click(open(BuySellActivity.class), R.id.postNewIdea);
        assertEquals("Your account must be active & verified  to create any post.", title());
        signIn(MEMBER);
        Activity buySell = open(BuySellActivity.class);
        click(post(buySell, 0), R.id.contactBtn);
        assertEquals("Your account must be active & verified  to contact this person.", title());
        click(buySell, R.id.postNewIdea);
        assertEquals("Your account must be active & verified  to create any post.", title());
        // The alert's positive button leads back to Home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), started());

        verify();
        buySell = open(BuySellActivity.class);
        click(buySell, R.id.postNewIdea);
        View form = dialog();
        TextView post = form.findViewById(R.id.postEditText);
        // "Tea plan" has 8 characters, below the 10 needed, so the field shows Required and the
        // form stays open.
        post.setText("Tea plan");
        click(form, R.id.postNewIdea);
        assertEquals("Required", "" + post.getError());
        assertEquals(form, dialog());

        // 499 is one short of the 500 charge, so posting is refused with an alert and neither the
        // balance nor a post is written.
        me.child("myBalance").setValue(499L);
        idle();
        post.setText("Selling my tea garden plan");
        click(form, R.id.postNewIdea);
        assertEquals("Not enough balance", title());
        assertEquals(499L, value(me.child("myBalance")));
        assertNull(value(all().child("User_Buy_Sell_Posts").child(MEMBER)));
    }
}
