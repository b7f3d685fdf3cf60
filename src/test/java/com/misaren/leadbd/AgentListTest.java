/*
 * Drives the agent list screen against a seeded tree: a five-deep chain of direct members under
 * MEMBER plus one extra member beside the chain's head. Each test opens the list from Home or
 * directly, then reads rows of the outer group list and agents in each row's inner list through
 * row and agent, checking texts, clipboard, toasts and which groups are expanded.
 */
package com.misaren.leadbd;

import static com.misaren.leadbd.TestData.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DatabaseServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;

/** The agent list and its drill-down through the five groups. */
@RunWith(RobolectricTestRunner.class)
public class AgentListTest {
    /** A chain of direct members: A[0] joined under MEMBER, A[1] under A[0], and so on. */
    private static final String[] A = {"30000001", "30000002", "30000003", "30000004", "30000005"};
    /**
     * A second direct member of MEMBER with no members of its own, so Group 1 counts two and a
     * Group 2 opened from it is empty.
     */
    private static final String OTHER = "30000011";

    @Before
    public void seed() {
        admin(Instant.parse("2026-03-15T12:00:00Z").toEpochMilli());
        member();
        signIn(MEMBER);
        String leader = MEMBER;
        for (String id : A) {
            join(id, leader);
            leader = id;
        }
        join(OTHER, MEMBER);
        // A[0] paid for March: active, not verified.
        all().child("User_List/" + A[0] + "/payAdmin").setValue(true);
        all().child("User_List/" + A[0] + "/accountStatus").setValue(true);
        all().child("User_List/" + A[0] + "/payAdminMonth").setValue("03");
        all().child("Generation_List/Active/03/G_1/" + MEMBER + "/" + A[0] + "/1").setValue("1");
    }

    /**
     * Writes the new member's record with the active flag false and zero balances, then lists it
     * under its leader in Generation_List/Total/G_1.
     */
    private static void join(String id, String leader) {
        all().child("User_List").child(id).setValue(new UserDataModel("Agent " + id, "01900000000", id, "pass11",
                false, leader, 0L, 0L, 0L, null, null, null, null, null, null, 0L));
        all().child("Generation_List/Total/G_1/" + leader + "/" + id + "/1").setValue("1");
    }

    /**
     * Group index is the position among the outer list's laid-out children; getChildAt yields null
     * if that row is not there.
     */
    private static View row(Activity list, int group) {
        return ((ViewGroup) list.findViewById(R.id.recyclerView)).getChildAt(group);
    }

    private static View agent(Activity list, int group, int position) {
        return ((ViewGroup) row(list, group).findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /**
     * A group counts as opened when its detailsLayout is visible.
     */
    private static boolean opened(Activity list, int group) {
        return row(list, group).findViewById(R.id.detailsLayout).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsGroupsMembersAndOpensNextLevel() {
        Activity home = open(HomeActivity.class);
        click(home, R.id.agentList);
        Activity list = next();

        assertEquals("UID : " + MEMBER, text(list, R.id.userid));
        View group1 = row(list, 0);
        assertEquals("Group 1", text(group1, R.id.groupName));
        assertEquals(" : " + MEMBER, text(group1, R.id.accountID));
        assertEquals(" : inActive", text(group1, R.id.accountStatus));
        // Group 1 counts MEMBER's two direct members, A[0] active and OTHER inactive.
        assertEquals("2", text(group1, R.id.groupAllTotal));
        assertEquals("1", text(group1, R.id.groupAllActive));
        assertEquals("1", text(group1, R.id.groupAllInactive));

        View first = agent(list, 0, 0);
        assertEquals(" " + A[0], text(first, R.id.accountID));
        assertEquals("Agent " + A[0], text(first, R.id.accountName));
        assertEquals(" : Active", text(first, R.id.accountStatus));
        assertEquals(" : inActive", text(first, R.id.verificationStatus));
        // A[0]'s own Group 1 holds A[1], which is inactive.
        assertEquals("1", text(first, R.id.group1Inactive));
        assertEquals(" " + OTHER, text(agent(list, 0, 1), R.id.accountID));

        // Clicking the ID copies it to the clipboard and toasts it; clicking the whole row instead
        // opens the next group headed by that agent.
        first.findViewById(R.id.accountID).performClick();
        assertEquals(A[0], clip());
        assertEquals(A[0], ShadowToast.getTextOfLatestToast());
        first.performClick();
        idle();
        assertEquals(" : " + A[0], text(row(list, 1), R.id.accountID));
        assertEquals(" " + A[1], text(agent(list, 1, 0), R.id.accountID));
    }

    @Test
    public void drillsDownToGroupFiveAndBackUp() {
        Activity list = open(AgentListActivity.class);
        for (int group = 0; group < 4; group++) {
            agent(list, group, 0).performClick();
            idle();
            // Each click on the head of group g makes A[g] the account of the next row, whose
            // first agent is A[g+1]; for g = 2, row 3 shows A[2] and lists A[3].
            assertEquals(" : " + A[group], text(row(list, group + 1), R.id.accountID));
            assertEquals(" " + A[group + 1], text(agent(list, group + 1, 0), R.id.accountID));
        }
        // A member of Group 5 opens nothing deeper.
        agent(list, 4, 0).performClick();
        idle();
        assertEquals(" : " + A[3], text(row(list, 4), R.id.accountID));
        // Another member of Group 1 opens Group 2 and closes Groups 3 to 5; Group 1 closes the rest.
        agent(list, 0, 1).performClick();
        idle();
        assertEquals(" : " + OTHER, text(row(list, 1), R.id.accountID));
        assertEquals("0", text(row(list, 1), R.id.groupAllTotal));
        assertFalse(opened(list, 2) || opened(list, 3) || opened(list, 4));
        row(list, 0).performClick();
        idle();
        assertTrue(opened(list, 0));
        assertFalse(opened(list, 1));
    }

    /** A refused count read ends the wait. */
    @Test
    public void refusedCountsEndTheWait() {
        // Refuses the generation count data so the screen's count query fails, which must still
        // clear the waiting state.
        DatabaseServer.deny("LEAD_ALL_DATA/ALL/Generation_List", true);
        open(AgentListActivity.class);
        assertFalse(waiting());
    }
}
