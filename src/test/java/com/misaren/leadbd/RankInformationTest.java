/*
 * Robolectric tests of the rank information screen, run after seed has set the clock, the member
 * record and the sign-in. Tests write member counts under Generation_List/Total/G_n and
 * Active/03/G_n through members(), either before opening the screen or while it is open, then read
 * the list rows by position (group n is row n-1) and the badge's drawable id. They pin that
 * inactive is total minus active, that Active status needs at least ten active members in group 1,
 * and which badge each active count in group 5 gives. A refused count read must not leave the wait
 * dialog showing.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

/** Rank information. */
@RunWith(RobolectricTestRunner.class)
public class RankInformationTest {

    @Before
    public void seed() {
        // admin also sets HomeActivity.adminMillsSecond, so the screen opened directly still shows
        // month 03 and counts the Active/03 paths.
        admin(Instant.parse("2026-03-15T12:00:00Z").toEpochMilli());
        member();
        signIn(MEMBER);
    }

    /**
     * Rows exist only once the list's posted binding has run, which open() and next() ensure by
     * idling.
     */
    private static View row(Activity rank, int position) {
        return ((ViewGroup) rank.findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /**
     * Robolectric records which resource a drawable was created from, so the badge is compared by
     * R.drawable id.
     */
    private static int badge(Activity rank) {
        return shadowOf(((ImageView) rank.findViewById(R.id.imageViewRank)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsMonthStatusBadgeAndGroups() {
        // Counts are written before Home opens, so the screen's first read already sees them.
        members("Total/G_1", 12);
        members("Active/03/G_1", 10);
        members("Total/G_5", 300);
        members("Active/03/G_5", 200);
        Activity home = open(HomeActivity.class);
        click(home, R.id.rankInformation);
        Activity rank = next();

        assertEquals("Month : 03,2026", text(rank, R.id.month));
        assertEquals("UID : " + MEMBER, text(rank, R.id.userid));
        assertEquals(" : Active", text(rank, R.id.rankStatus));
        assertEquals(R.drawable.bronze_rank, badge(rank));
        // Group n sits at position n-1: row 0 is G_1 and row 4 is G_5.
        assertEquals("Group 1", text(row(rank, 0), R.id.groupName));
        assertEquals("12", text(row(rank, 0), R.id.groupAllTotal));
        assertEquals("10", text(row(rank, 0), R.id.groupAllActive));
        // Inactive is total minus active: 12 - 10 = 2 here, and 300 - 200 = 100 for group 5.
        assertEquals("2", text(row(rank, 0), R.id.groupAllInactive));
        assertEquals("Group 5", text(row(rank, 4), R.id.groupName));
        assertEquals("100", text(row(rank, 4), R.id.groupAllInactive));
    }

    @Test
    public void statusNeedsTenActiveAndBadgeFollowsGroupFive() {
        // Opened with no counts at all; the writes that follow reach it while it is open, so it
        // must keep listening after its first read.
        Activity rank = open(Rank_information_Activity.class);
        members("Active/03/G_1", 9);
        members("Active/03/G_5", 199);
        idle();
        // 9 active members in group 1 fall short of the ten needed, and 199 in group 5 is one
        // short of bronze.
        assertEquals(" : inActive", text(rank, R.id.rankStatus));
        assertEquals(R.drawable.basic_rank, badge(rank));
        // Exactly 10 turns the status Active, so the bound is inclusive.
        members("Active/03/G_1", 10);
        idle();
        assertEquals(" : Active", text(rank, R.id.rankStatus));
        // Each pair is the exact active count in group 5 at which that badge first shows;
        // members() replaces the whole set, so each pass holds exactly that count.
        int[][] thresholds = {{200, R.drawable.bronze_rank}, {500, R.drawable.silver_rank},
                {1000, R.drawable.gold_rank}, {5000, R.drawable.platinum_rank},
                {25000, R.drawable.diamond_rank}, {50000, R.drawable.king_rank}};
        for (int[] threshold : thresholds) {
            members("Active/03/G_5", threshold[0]);
            idle();
            assertEquals("at " + threshold[0], threshold[1], badge(rank));
        }
    }

    @Test
    public void groupWithoutActiveMembersOrWithoutMembers() {
        // Only a total for group 2 is written, with no Active node at all.
        members("Total/G_2", 4);
        Activity rank = open(Rank_information_Activity.class);
        // Row 1 is G_2: 4 total, 0 active, 4 inactive; row 2 is G_3, which has no data, yet its
        // row still exists and shows zeros.
        assertEquals("4", text(row(rank, 1), R.id.groupAllTotal));
        assertEquals("0", text(row(rank, 1), R.id.groupAllActive));
        assertEquals("4", text(row(rank, 1), R.id.groupAllInactive));
        assertEquals("0", text(row(rank, 2), R.id.groupAllTotal));
        assertEquals("0", text(row(rank, 2), R.id.groupAllActive));
        assertEquals("0", text(row(rank, 2), R.id.groupAllInactive));
    }

    /** A refused count read ends the wait. */
    @Test
    public void refusedCountsEndTheWait() {
        // Count reads under Generation_List are refused, so the test passes only if no "Please
        // wait..." dialog is still the latest one showing after open's idle.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/Generation_List", true);
        open(Rank_information_Activity.class);
        assertFalse(waiting());
    }
}
