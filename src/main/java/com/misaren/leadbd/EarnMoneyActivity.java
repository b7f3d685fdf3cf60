/*
 * Shows the current user's balance live and lets the user top it up by 50000 when it is low.
 * onCreate reads the user id from shared preferences and attaches a persistent listener on that
 * record. The listener refreshes myModel and the balance label. The renew button checks the loaded
 * balance and sends a server-side increment. The new balance then reaches the screen through that
 * same listener.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityEarnmoneyBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class EarnMoneyActivity extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private ActivityEarnmoneyBinding binding;
    /**
     * Static and public. It is set from preferences and then overwritten with the id from each
     * snapshot. The renew update uses it as the record key.
     */
    public static String myUserId = "";
    /**
     * Null until the first snapshot arrives. While it is null, renew shows "Wrong".
     */
    private UserDataModel myModel;
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private ProgressDialog progressDialog;
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEarnmoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        // Unlike the other screens, this one only reads the id from preferences and never writes
        // it back.
        myUserId = sharedPref.getString("userId", "");

        //show progressDialog
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        myRef = databaseReference.child("User_List").child(myUserId);
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {

                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.uid.setText("UID : " + myModel.getUserId());
                    // A null balance is shown as 0. Grouping follows the en-IN format in
                    // formatNumberWithCommas.
                    binding.myBalance.setText("BDT " + formatNumberWithCommas(myModel.getMyBalance() == null ? 0 : myModel.getMyBalance()));
                    //dismiss progressDialog
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }

                } else {
                    //dismiss progressDialog
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                //dismiss progressDialog
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        binding.balanceRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                // Renew is allowed only when the record has loaded and the balance is null or at
                // most 3000. For example, 3000 is topped up while 3001 gets "Wrong".
                if (myModel != null && (myModel.getMyBalance() == null || myModel.getMyBalance() <= 3000)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // increment is applied on the server, so a balance change arriving at the same
                    // time is added to rather than replaced.
                    hashMap.put("myBalance", ServerValue.increment(50000l));


                    //show progressDialog
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                    // The completion callback only dismisses the dialog. A failure shows no
                    // message, and a success shows up through the persistent listener.
                    databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            //dismiss progressDialog
                            try {
                                progressDialog.dismiss();
                            } catch (Exception e) {

                            }
                        }
                    });
                } else {
                    Toast.makeText(EarnMoneyActivity.this, "Wrong", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the persistent listener, so it stops updating a destroyed activity.
        myRef.removeEventListener(myListener);
    }

    public String formatNumberWithCommas(long number) {
        // The en-IN locale groups digits in the Indian style, so 150000 is formatted as
        // "1,50,000".
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }

    public void vibrator(Context context) {
        // A 50 ms one-shot vibration at the default amplitude. VibrationEffect needs API level 26
        // or higher.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
