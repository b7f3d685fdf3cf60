/*
 * Static helpers shared by the tests, in three groups: seeding the database, driving Robolectric
 * activities, and reading results back. A test calls admin first, since it empties the data;
 * member, members and signIn come next, and screens are opened last. Every helper that triggers
 * app work ends with idle, so that work posted to the main looper has run before the caller
 * asserts. This includes Task listeners, the list's row binding and database callbacks. next() and
 * started() each take the oldest unclaimed start request, so a test calls one of them once per
 * screen started.
 */
package com.misaren.leadbd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.DatabaseServer;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Seeds the stand-in database through its own client calls, as an admin would, and plays the
 * system's part: it starts the activities that the app asks for and runs the main looper.
 */
final class TestData {
    /** The member that the runs sign in as, and his upline, leader first. */
    static final String MEMBER = "12345678";
    /**
     * The member's login password; ProfileTest changes it in the database.
     */
    static final String PASSWORD = "secret1";
    /**
     * MEMBER's leader is UPLINE[0] and each entry's leader is the next one; the last entry gets no
     * User_List record of its own.
     */
    static final String[] UPLINE = {"10000005", "10000004", "10000003", "10000002", "10000001", "10000000"};

    private TestData() {}

    /**
     * The node that holds all app data; every path in these tests is relative to it.
     */
    static DatabaseReference all() {
        return FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
    }

    /** Empties the database, allows all, and stores Admin_Data/all with the app's version and this clock. */
    static void admin(long millis) {
        DatabaseServer.allowAll();
        // Because each test calls this first, its writes always start from an emptied
        // LEAD_ALL_DATA.
        FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").setValue(null);
        Map<String, Object> admin = new HashMap<>();
        admin.put("version", 12);
        admin.put("playstoreUrl", "https://store.example/lead");
        admin.put("siteUrl", "https://site.example/lead");
        // The millis that screens take the current month from, here the caller's fixed or real
        // clock.
        admin.put("adminMillsSecond", millis);
        admin.put("paymentUrl", "https://pay.example/lead");
        admin.put("merchantNumber", "01811111111");
        all().child("Admin_Data").child("all").setValue(admin);
        // Home reads the clock from Admin_Data; screens opened without Home find it already set.
        HomeActivity.adminMillsSecond = millis;
    }

    /** The upline's leader chain and MEMBER's record, without g_0..g_5 or payment fields. */
    static DatabaseReference member() {
        // Stops one short of the end so that UPLINE[i + 1] always exists: five leader records for
        // six ids.
        for (int i = 0; i + 1 < UPLINE.length; i++) {
            all().child("User_List").child(UPLINE[i]).setValue(new UserDataModel("Leader " + i, "0170000000" + i,
                    UPLINE[i], "leader" + i, true, UPLINE[i + 1], 1000L, 0L, 0L, null, null, null, null, null, null, 0L));
        }
        // Written after its leaders; the returned reference lets callers such as ProfileTest merge
        // more fields into it.
        all().child("User_List").child(MEMBER).setValue(new UserDataModel("Rahim Uddin", "01700000000", MEMBER,
                PASSWORD, true, UPLINE[0], 50000L, 0L, 0L, null, null, null, null, null, null, 0L));
        return all().child("User_List").child(MEMBER);
    }

    /** Puts count members in MEMBER's group at Generation_List/path, as Home registers them. */
    static void members(String path, int count) {
        // Keys run 20000000, 20000001, and so on; each holds a one-entry map, so every key has a
        // value to store and be counted.
        Map<String, Object> children = new HashMap<>();
        for (int i = 0; i < count; i++) {
            children.put("" + (20000000 + i), Collections.singletonMap("1", "1"));
        }
        // setValue replaces the whole set, so calling it again with 9 and then 10 leaves exactly
        // 10; "Active/03/G_1" becomes Generation_List/Active/03/G_1/12345678.
        all().child("Generation_List/" + path + "/" + MEMBER).setValue(children);
    }

    /** Keeps userId as the signed-in member, as Login does. */
    static void signIn(String userId) {
        // commit writes before it returns, so a screen opened next already reads this userId.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppOpenData", Context.MODE_PRIVATE)
                .edit().putString("userId", userId).commit();
        // Sets both the stored id and HomeActivity's static field, so screens opened directly find
        // the id either way.
        HomeActivity.myUserId = userId;
    }

    static void idle() {
        // Runs every task due on the main looper, including ones those tasks post, until it is
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type) {
        // setup takes the activity through create, start and resume; idle then runs its posted
        // work, such as data callbacks and row binding.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the app asked for last, as the system would. */
    static Activity next() {
        // Takes the oldest unclaimed start request; if there is none, the intent is null and
        // shadowOf fails here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) shadowOf(intent).getIntentClass();
        // Built with the app's own intent, so its extras reach the new activity.
        Activity started = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return started;
    }

    /** The class name of the activity that the app asked for last, without starting it. */
    static String started() {
        // Claims the request just as next() does, so the same start can't also be opened with
        // next().
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps the view with this id and runs what the tap posted. */
    static void click(Activity activity, int id) {
        // performClick runs the listener at once; idle then runs what it posted, such as dialogs
        // and database work.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * For views inside list rows or dialogs that the activity lookup would not target.
     */
    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text directly, with no focus change or key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return "" + ((TextView) activity.findViewById(id)).getText();
    }

    /** What the database holds at ref now, read through the client: a leaf, a Map or null. */
    static Object value(DatabaseReference ref) {
        // Throws NullPointerException when the read was refused, since snapshot then returns null.
        return snapshot(ref).getValue();
    }

    /** What LEAD_ALL_DATA/ALL/path holds now, read through the client as the app reads it. */
    static DataSnapshot read(String path) {
        return snapshot(all().child(path));
    }

    private static DataSnapshot snapshot(DatabaseReference ref) {
        // A one-element array, because the anonymous listener can't assign a local variable but
        // can fill an array slot.
        DataSnapshot[] read = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener only fires while the main looper runs, so the slot is filled during idle or
        // never.
        idle();
        // Stays null if the read was cancelled or no callback arrived during idle.
        return read[0];
    }

    /** Whether the latest dialog shown is a "Please wait..." that still shows. */
    static boolean waiting() {
        // Only the newest dialog is checked, so a later dialog of another kind hides a progress
        // dialog that still shows.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ProgressDialog && latest.isShowing();
    }

    static String text(View root, int id) {
        return "" + ((TextView) root.findViewById(id)).getText();
    }

    /** The text on the clipboard. */
    static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item; an empty clipboard gives a null clip and throws.
        return "" + clipboard.getPrimaryClip().getItemAt(0).getText();
    }
}
