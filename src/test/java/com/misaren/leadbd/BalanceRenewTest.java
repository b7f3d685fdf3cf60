/*
 * Checks the balance renew button: a balance of at most 3000 gains 50000, a missing balance counts
 * as zero, anything above 3000 is refused with "Wrong", and a missing record or refused write
 * changes nothing. renew seeds the member with the given balance and opens the screen from Home.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.google.firebase.database.DatabaseServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Balance renew. */
@RunWith(RobolectricTestRunner.class)
public class BalanceRenewTest {

    /** Signs in as the member with this balance and opens balance renew from Home. */
    private Activity renew(Long balance) {
        admin(1781503200000L);
        member().child("myBalance").setValue(balance);
        signIn(MEMBER);
        click(open(HomeActivity.class), R.id.balanceRenew);
        return next();
    }

    @Test
    public void renewsBalanceOf3000() {
        Activity renew = renew(3000L);
        assertEquals("BDT 3,000", text(renew, R.id.myBalance));

        click(renew, R.id.balanceRenew);

        // 3000 + 50000 = 53000, shown with a thousands separator.
        assertEquals(53000L, read("User_List/" + MEMBER + "/myBalance").getValue());
        assertEquals("BDT 53,000", text(renew, R.id.myBalance));
    }

    @Test
    public void renewsMissingBalance() {
        Activity renew = renew(null);
        click(renew, R.id.balanceRenew);
        // A null balance is treated as 0, so renewing gives 0 + 50000.
        assertEquals(50000L, read("User_List/" + MEMBER + "/myBalance").getValue());
        assertEquals("BDT 50,000", text(renew, R.id.myBalance));
    }

    @Test
    public void refusesMoreThan3000() {
        // 3001 is one above the limit, so the balance stays unchanged.
        Activity renew = renew(3001L);
        click(renew, R.id.balanceRenew);
        assertEquals("Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(3001L, read("User_List/" + MEMBER + "/myBalance").getValue());
    }

    /** Renew does nothing before the member's record is there, and a refused write ends the wait. */
    @Test
    public void renewWithoutRecordOrWithRefusedWrite() {
        admin(1781503200000L);
        signIn("99999999");
        // No record exists for 99999999, so the click must not create one.
        click(open(EarnMoneyActivity.class), R.id.balanceRenew);
        assertNull(read("User_List/99999999").getValue());

        Activity renew = renew(3000L);
        // Refuses writes under the member's record, so the renew write fails; the balance stays
        // 3000 and the wait must still end.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/User_List/" + MEMBER, false);
        click(renew, R.id.balanceRenew);
        assertEquals(3000L, read("User_List/" + MEMBER + "/myBalance").getValue());
        assertFalse(waiting());
    }
}
