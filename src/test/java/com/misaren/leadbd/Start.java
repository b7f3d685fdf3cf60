package com.misaren.leadbd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The start command (README): Robolectric plays the device. It seeds the database as an admin
 * would, starts the launcher, taps Next, logs in and prints what the dashboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        DatabaseReference all = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        Map<String, Object> admin = new HashMap<>();
        admin.put("version", 12);
        admin.put("playstoreUrl", "");
        admin.put("siteUrl", "");
        admin.put("adminMillsSecond", System.currentTimeMillis());
        all.child("Admin_Data").child("all").setValue(admin);
        String[] upline = {"10000005", "10000004", "10000003", "10000002", "10000001"};
        for (int i = 0; i < upline.length; i++) {
            all.child("User_List").child(upline[i]).child("leaderUserId").setValue(i + 1 < upline.length ? upline[i + 1] : "10000000");
        }
        all.child("User_List").child("12345678").setValue(new UserDataModel("Rahim Uddin", "01700000000", "12345678",
                "secret1", true, "10000005", 50000L, 0L, 0L, null, null, null, null, null, null, 0L));

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.nextBtn).performClick();
        Activity login = next(welcome);
        ((TextView) login.findViewById(R.id.useridEditText)).setText("12345678");
        ((TextView) login.findViewById(R.id.passwordEditText)).setText("secret1");
        login.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity home = next(login);
        for (int id : new int[]{R.id.uid, R.id.name, R.id.myBalance}) {
            System.out.println(((TextView) home.findViewById(id)).getText());
        }
    }

    /** Starts the activity that the given one asked for, as the system would. */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) shadowOf(intent).getIntentClass();
        Activity started = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }
}
