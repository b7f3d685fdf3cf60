/*
 * Checks the member dashboard against the shared test database: each test seeds the admin data at
 * a fixed instant and a member, signs him in, sets his payment fields through pay, then opens Home
 * and reads its images, texts, dialogs and started intents. format renders that same instant, so
 * the month keys and date strings built here match the ones the screen writes. Home follows the
 * member's record live, so a pay call after open changes the screen already on show once idle
 * runs. The dialog helper taps a view and takes the latest AlertDialog, and started takes the next
 * queued intent, so each check uses up one intent.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static final long MILLIS = 1781524800000L; // 15 June 2026, midday UTC
    private DatabaseReference me;

    @Before
    public void seed() {
        admin(MILLIS);
        me = member();
        signIn(MEMBER);
    }

    /**
     * Formats the fixed instant in the default locale, e.g. "MM" gives the month key used for
     * payAdminMonth and under Generation_List/Active.
     */
    private static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(MILLIS);
    }

    /** Marks the member paid for month, with these status fields. */
    private void pay(String month, boolean payAdmin, boolean accountStatus, Long receiveBalanceAdmin) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("payAdminMonth", month);
        fields.put("payAdmin", payAdmin);
        fields.put("accountStatus", accountStatus);
        // receiveBalanceAdmin may be null, and updateChildren deletes a child whose value is null,
        // which is how tests make the member unverified again.
        fields.put("receiveBalanceAdmin", receiveBalanceAdmin);
        me.updateChildren(fields);
        // idle lets the update reach Home's listeners before the next assertion reads the screen.
        idle();
    }

    /**
     * getCreatedFromResId gives the drawable resource the image was loaded from, so checks compare
     * it against R.drawable constants.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static int image(AlertDialog dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String shown(AlertDialog dialog, int id) {
        return "" + ((TextView) dialog.findViewById(id)).getText();
    }

    /** Taps the view and returns the dialog that the tap showed. */
    private static AlertDialog dialog(Activity activity, int id) {
        click(activity, id);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dashboard shows the member, fills g_0..g_5 from the leaders and registers him. */
    @Test
    public void dashboardFillsUplineAndRegistersGenerations() {
        // Paying for the current month keeps Home from resetting the payment when it opens.
        pay(format("MM"), true, true, 500L);
        Activity home = open(HomeActivity.class);
        assertEquals("UID : " + MEMBER, text(home, R.id.uid));
        assertEquals("Rahim Uddin", text(home, R.id.name));
        assertEquals("BDT 50,000", text(home, R.id.myBalance));

        // Read back after Home opened: Home wrote g_0 as the member himself and g_1..g_5 as
        // UPLINE[0..4].
        Map<?, ?> record = (Map<?, ?>) value(me);
        assertEquals(MEMBER, record.get("g_0"));
        for (int n = 1; n <= 5; n++) {
            assertEquals(UPLINE[n - 1], record.get("g_" + n));
            // For n = 1 the path is /G_1/UPLINE[0]/MEMBER/1, and the same entry must exist under
            // Total and under this month's Active.
            String at = "/G_" + n + "/" + UPLINE[n - 1] + "/" + MEMBER + "/1";
            assertEquals("1", value(all().child("Generation_List/Total" + at)));
            assertEquals("1", value(all().child("Generation_List/Active/" + format("MM") + at)));
        }
    }

    /** A payment of another month is undone and the pay-now panel shows. */
    @Test
    public void monthResetShowsPayNow() {
        // "05" differs from format("MM"), so Home treats the payment as stale: payAdmin and
        // accountStatus go back to false and the two month fields are deleted.
        pay("05", true, true, 500L);
        Activity home = open(HomeActivity.class);
        Map<?, ?> record = (Map<?, ?>) value(me);
        assertEquals(false, record.get("payAdmin"));
        assertEquals(false, record.get("accountStatus"));
        assertFalse(record.containsKey("receiveBalanceAdmin"));
        assertFalse(record.containsKey("payAdminMonth"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.payNowLayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.payNowButton).getVisibility());
        assertEquals(R.drawable.inactive_payment, image(home, R.id.imageViewStatus));
        assertEquals(R.drawable.unverifide, image(home, R.id.imageViewStatusCashout));
        // Nothing is added under the stale month's Active list.
        assertNull(value(all().child("Generation_List/Active/05")));
    }

    /** Status, cash-out and pay-now follow payAdmin, accountStatus and receiveBalanceAdmin live. */
    @Test
    public void statusImagesFollowRecord() {
        // With payAdmin false, pay-now shows and both images are inactive even though
        // accountStatus is true.
        pay(format("MM"), false, true, 500L);
        Activity home = open(HomeActivity.class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.payNowLayout).getVisibility());
        assertEquals(R.drawable.inactive_payment, image(home, R.id.imageViewStatus));
        assertEquals(R.drawable.unverifide, image(home, R.id.imageViewStatusCashout));

        // Paying on the open screen hides pay-now and turns both images active without reopening
        // Home.
        pay(format("MM"), true, true, 500L);
        assertEquals(View.GONE, home.findViewById(R.id.payNowLayout).getVisibility());
        assertEquals(R.drawable.active_payment, image(home, R.id.imageViewStatus));
        assertEquals(R.drawable.verifide, image(home, R.id.imageViewStatusCashout));

        // The null deletes receiveBalanceAdmin, so only the cash-out image goes back to unverified
        // while the payment status stays active.
        pay(format("MM"), true, true, null);
        assertEquals(R.drawable.active_payment, image(home, R.id.imageViewStatus));
        assertEquals(R.drawable.unverifide, image(home, R.id.imageViewStatusCashout));
    }

    /** Level and rank status follow the active G_1 count, the rank badge the active G_5 count. */
    @Test
    public void levelAndRankThresholds() {
        Activity home = open(HomeActivity.class);
        // Each count sits on a boundary, e.g. 9 gives level_new and 10 gives level_0; rankStatus
        // reads Active from 10 up and inActive at 9.
        int[][] levels = {{9, R.drawable.level_new}, {10, R.drawable.level_0}, {50, R.drawable.level_1},
                {100, R.drawable.level_2}, {150, R.drawable.level_3}};
        for (int[] level : levels) {
            // Sets the number of entries under this month's Active G_1 to the tested count before
            // each check.
            members("Active/" + format("MM") + "/G_1", level[0]);
            idle();
            assertEquals("" + level[0], level[1], image(home, R.id.imageViewLevel));
            assertEquals(level[0] > 9 ? "Active" : "inActive", text(home, R.id.rankStatus));
        }
        // Rank boundaries on the active G_5 count: 199 stays basic, 200 is bronze, then 500, 1000,
        // 5000, 25000 and 50000 step up to king.
        int[][] ranks = {{199, R.drawable.basic_rank}, {200, R.drawable.bronze_rank}, {500, R.drawable.silver_rank},
                {1000, R.drawable.gold_rank}, {5000, R.drawable.platinum_rank}, {25000, R.drawable.diamond_rank},
                {50000, R.drawable.king_rank}};
        for (int[] rank : ranks) {
            members("Active/" + format("MM") + "/G_5", rank[0]);
            idle();
            assertEquals("" + rank[0], rank[1], image(home, R.id.imageViewRank));
        }
    }

    /** Member 77789473 shows the top level and rank with no team. */
    @Test
    public void member77789473IsTopRank() {
        // This member is given no team at all, so the level and rank shown come from his id alone
        // and not from any count.
        all().child("User_List/77789473").setValue(new UserDataModel("Top", "01700000009", "77789473",
                PASSWORD, true, UPLINE[0], 0L, 0L, 0L, null, null, null, null, null, null, 0L));
        signIn("77789473");
        Activity home = open(HomeActivity.class);
        assertEquals(R.drawable.level_0, image(home, R.id.imageViewLevel));
        assertEquals(R.drawable.diamond_rank, image(home, R.id.imageViewRank));
        assertEquals("Active", text(home, R.id.rankStatus));
    }

    /** A newer version shows the update notice, whose buttons open the store and the site. */
    @Test
    public void updateNoticeOpensStoreAndSite() {
        pay(format("MM"), true, true, 500L);
        // The notice follows the live version value: 13, 14 and 15 each raise it, and 12 closes
        // the one on show.
        all().child("Admin_Data/all/version").setValue(13);
        open(HomeActivity.class);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("Update Available..!", "" + shadowOf(notice).getTitle());
        assertEquals("Open play store", "" + notice.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // started takes the store intent off the queue, so the later site check reads only the
        // intent from the neutral button.
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/lead", "" + store.getData());

        all().child("Admin_Data/all/version").setValue(14);
        idle();
        // Each version write shows a fresh notice, so the latest dialog is fetched again before
        // its buttons are used.
        notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open website", "" + notice.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        notice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals("https://site.example/lead", "" + started().getData());

        all().child("Admin_Data/all/version").setValue(15);
        idle();
        notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        all().child("Admin_Data/all/version").setValue(12);
        idle();
        assertFalse(notice.isShowing());
    }

    /** An active, verified member collects 500 coins once a day. */
    @Test
    public void leadCoinCollectsOnceADay() {
        pay(format("MM"), true, true, 500L);
        Activity home = open(HomeActivity.class);
        AlertDialog coin = dialog(home, R.id.leadCoin);
        // A member who has never collected starts at 0 coins.
        assertEquals("0", shown(coin, R.id.availableCoin));
        coin.findViewById(R.id.colectCoinBtn).performClick();
        idle();
        assertEquals("Collected", ShadowToast.getTextOfLatestToast());
        assertEquals("500", shown(coin, R.id.availableCoin));
        assertEquals(500L, value(me.child("availableCoin")));
        // The collect date is stored as dd_MM_yyyy; on a second open the same day the button shows
        // collect_already and tapping it leaves the count at 500.
        assertEquals(format("dd_MM_yyyy"), value(me.child("coinCollectDate")));

        coin = dialog(home, R.id.leadCoin);
        assertEquals("500", shown(coin, R.id.availableCoin));
        assertEquals(R.drawable.collect_already, image(coin, R.id.colectCoinBtn));
        coin.findViewById(R.id.colectCoinBtn).performClick();
        idle();
        assertEquals(500L, value(me.child("availableCoin")));
    }

    /** A paid member who has not received from his leader may not open the lead coin. */
    @Test
    public void leadCoinNeedsVerifiedMember() {
        // Paid and active but with no receiveBalanceAdmin, the coin tap only toasts; the latest
        // dialog is still the one from before, so no coin dialog opened.
        pay(format("MM"), true, true, null);
        Activity home = open(HomeActivity.class);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(home, R.id.leadCoin);
        assertEquals("Please active & verify your account first.", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The event dialog shows the month tag, the member tag and the text; Copy copies all. */
    @Test
    public void eventDialogCopiesAll() {
        Activity home = open(HomeActivity.class);
        AlertDialog event = dialog(home, R.id.eventBtn);
        // The month tag reads #LEAD_MM_yyyy; Copy joins the month tag, the member tag and the full
        // text with newlines, in that order.
        assertEquals("#LEAD_" + format("MM") + "_" + format("yyyy"), shown(event, R.id.eventDate));
        assertEquals("#LEAD_" + MEMBER, shown(event, R.id.eventUserId));
        String full = shown(event, R.id.eventFullText);
        assertTrue(full.startsWith("https://app-download.example\n"));
        event.findViewById(R.id.copyBtn).performClick();
        idle();
        assertEquals("#LEAD_" + format("MM") + "_" + format("yyyy") + "\n#LEAD_" + MEMBER + "\n" + full, clip());
    }

    /** Level and rank info show their images; Share offers the app's link in a chooser. */
    @Test
    public void infoDialogsAndShare() {
        Activity home = open(HomeActivity.class);
        // Both info dialogs put their image in the same infoImage view.
        assertEquals(R.drawable.level_info_img, image(dialog(home, R.id.viewLevelInfo), R.id.infoImage));
        assertEquals(R.drawable.rank_info_img, image(dialog(home, R.id.viewRankInfo), R.id.infoImage));
        // The dialog's share button has the same id as Home's: dialog taps Home's button, and
        // findViewById on the dialog finds the one inside it.
        dialog(home, R.id.shareBtn).findViewById(R.id.shareBtn).performClick();
        idle();
        Intent chooser = started();
        // The chooser wraps the SEND intent in EXTRA_INTENT, and its text carries the app link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.app-download.example/"));
    }

    /** Each button opens its screen; cash-out and pay-now depend on the member's state. */
    @Test
    public void navigation() {
        pay(format("MM"), true, true, 500L);
        Activity home = open(HomeActivity.class);
        // Pairs of view id and the screen it must start; each click queues one intent, which
        // started takes at once.
        Object[][] buttons = {{R.id.createAccountForFriends, Create_new_accountActivity.class},
                {R.id.rankInformation, Rank_information_Activity.class},
                {R.id.cashoutBtnActive, Cashout_search_agentActivity.class},
                {R.id.balanceRenew, EarnMoneyActivity.class}, {R.id.myProfile, ProfileActivity.class},
                {R.id.agentList, AgentListActivity.class}, {R.id.buySell, BuySellActivity.class},
                {R.id.marchentAreaBtn, Marchent_AreaActivity.class}};
        for (Object[] button : buttons) {
            click(home, (Integer) button[0]);
            assertEquals(button[1], shadowOf(started()).getIntentClass());
        }
        // A paid member's pay-now only toasts and starts nothing.
        click(home, R.id.payNowButton);
        assertEquals("Already pay", ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // Unpaid and without receiveBalanceAdmin, cash-out is refused with a toast, while pay-now
        // now opens the payment screen.
        pay(format("MM"), false, true, null);
        click(home, R.id.cashoutBtnActive);
        assertEquals("Please receive minimun BDT 500 from your Leader. To active cashout option.",
                ShadowToast.getTextOfLatestToast());
        assertNull(started());
        click(home, R.id.payNowButton);
        assertEquals(PayAdminActivity.class, shadowOf(started()).getIntentClass());
        click(home, R.id.dashboard);
        assertEquals(HomeActivity.class, shadowOf(started()).getIntentClass());
    }

    /** Before the member's record is there, cash-out and pay-now start nothing. */
    @Test
    public void buttonsWaitForTheRecord() {
        // "99999999" has no record, so both buttons do nothing while Home waits for it.
        signIn("99999999");
        Activity home = open(HomeActivity.class);
        click(home, R.id.cashoutBtnActive);
        click(home, R.id.payNowButton);
        assertNull(started());
    }
}
