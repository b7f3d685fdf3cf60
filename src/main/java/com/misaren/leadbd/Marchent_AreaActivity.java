/*
 * Shows the signed-in user's UID and balance, and opens the transfer screen when the balance is at
 * least 150. The user id comes from the "AppOpenData" preferences that the login screen writes.
 * That id selects a record under User_List, which is watched by a persistent listener that
 * refreshes the fields on every change. The listener is kept in fields so that onDestroy can
 * detach it. At start the activity also switches the app's default locale to Bangla.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityMarchentAreaBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public class Marchent_AreaActivity extends AppCompatActivity {

    private ActivityMarchentAreaBinding binding;
    //database
    private DatabaseReference databaseReference;
    //shared preference
    private SharedPreferences sharedPref;
    //progress dialog
    private ProgressDialog progressDialog;
    final boolean[] isSuccess = {true};
    //My Id;
    public static String myUserId = "";
    //my Model
    private UserDataModel myModel;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    private final Random random = new Random();
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarchentAreaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Locale locale = new Locale("bn"); // "bn" is the language code for Bangla
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // activity.
        Locale.setDefault(locale);

        Configuration config = getBaseContext().getResources().getConfiguration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        //progress dialog
        progressDialog = new ProgressDialog(Marchent_AreaActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        //Firebase database
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");

        //shared preferences
        sharedPref = getSharedPreferences("AppOpenData", MODE_PRIVATE);
        // If no login has been stored, this is an empty string.
        myUserId = sharedPref.getString("userId", "");

        // The dialog stays up until the first snapshot or a cancellation arrives.
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        myRef = databaseReference.child("User_List").child(myUserId);
        // addValueEventListener fires once with the current data and again on every later change.
        // Dismissing the dialog on those later calls does nothing visible.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.uid.setText("UID : " + myModel.getUserId());

                    // A record without a balance shows 0.00 instead of a formatted number.
                    if (myModel.getMyLeadBalance() != null) {
                        // With Indian digit grouping, a balance of 1234567 shows as "12,34,567".
                        binding.leadBalance.setText("৳ " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                    } else {
                        binding.leadBalance.setText("৳ 0.00");
                    }
                }
                // The dialog is dismissed even when the record does not exist, so the screen never
                // stays blocked.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator(getApplicationContext());
                // myModel stays null until the first snapshot, so a tap before loading finishes
                // shows "Balance not found".
                if (myModel != null && myModel.getMyLeadBalance() != null) {
                    // The threshold is inclusive: 149 shows the toast, and 150 opens the transfer
                    // screen.
                    if (myModel.getMyLeadBalance() >= 150) {
                        startActivity(new Intent(getApplicationContext(), Marchent_Balance_TranesferActivity.class));
                    } else {
                        Toast.makeText(Marchent_AreaActivity.this, "Balance not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Marchent_AreaActivity.this, "Balance not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the same listener object stops updates from reaching the views of a destroyed
        // activity.
        myRef.removeEventListener(myListener);
    }

    public String formatNumberWithCommas(long number) {
        // The en-IN locale groups digits 3 then 2, unlike the default Bangla locale set in
        // onCreate.
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }

    public void vibrator(Context ctx) {
        Vibrator v = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        // Makes one 50 ms pulse at the default strength. VibrationEffect needs API level 26 or
        // higher.
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Puts msg on the clipboard under the label "msg" and shows the same text in a toast as
     * confirmation.
     */
    public void copy(String msg, Context ctx) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("msg", msg);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(ctx, "" + msg, Toast.LENGTH_SHORT).show();
    }
}
