/*
 * Shows and edits one user's profile against a Firebase Realtime Database tree rooted at
 * LEAD_ALL_DATA/ALL, keyed by the user id saved in the "AppOpenData" preferences. onCreate
 * attaches two live listeners: one on User_List/<id> fills the account and cashout status, level,
 * rank, name, phone and city, and one on Users_Profile_Details/<id> fills the bank fields. Both
 * share one progress dialog that is shown before they attach and dismissed by their callbacks. The
 * update button checks the password pair, asks for confirmation, then writes the identity fields
 * and the whole bank record back under the same id. Logout wipes preferences and app data, and
 * onDestroy detaches the two listeners registered in onCreate.
 */
package com.misaren.leadbd;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityProfileBinding;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class ProfileActivity extends AppCompatActivity {

    private ActivityProfileBinding binding;
    private ProgressDialog progressDialog;
    private FirebaseAuth mAuth;
    private DatabaseReference databaseReference;
    /**
     * Public and static, so any class can read it without an instance; it is set from preferences
     * in onCreate and then replaced by the id stored inside the fetched User_List record.
     */
    public static String myUserId = "";
    /**
     * Holds the latest User_List record and is replaced on every data change.
     */
    private UserDataModel myModel;
    private SharedPreferences sharedPref;
    /**
     * Pattern "MM" yields only the two-digit month number, e.g. March formats as "03".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    /**
     * The references and listeners are kept as fields so onDestroy can remove exactly the
     * listeners registered on these references.
     */
    private DatabaseReference myRef, profileRef;
    private ValueEventListener myListener, profileListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so it stays until a listener callback or the update's success dismisses
        // it.
        progressDialog.setCancelable(false);

        // Initialization runs before the getInstance calls below so the default app exists when
        // they run.
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");

        mAuth = FirebaseAuth.getInstance();

        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        // An empty string is returned when no id was saved.
        myUserId = sharedPref.getString("userId", "");



        // A failure to show the dialog is swallowed so loading continues without it.
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        myRef = databaseReference.child("User_List").child(myUserId);
        // addValueEventListener delivers the current value once and again on every later change,
        // so the fields stay in step with the database until onDestroy.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    // The static id now comes from the record itself, and the update handler
                    // writes under this value.
                    myUserId = myModel.getUserId();

                    binding.uid.setText("UID : " + myModel.getUserId());

                    // The getter returns a Boolean, so the null check guards the unboxing; null
                    // and false both show inActive in red.
                    if (myModel.isAccountStatus() != null && myModel.isAccountStatus()) {

                        binding.accountStatus.setText(" : Active");
                        binding.accountStatus.setTextColor(getResources().getColor(R.color.green));

                    } else {

                        binding.accountStatus.setText(" : inActive");
                        binding.accountStatus.setTextColor(getResources().getColor(R.color.red));
                    }


                    // Same null-or-false rule, here driving the cashout label.
                    if (myModel.isPayAdmin() != null && myModel.isPayAdmin()) {

                        binding.cashoutStatus.setText(" : Active");
                        binding.cashoutStatus.setTextColor(getResources().getColor(R.color.green));

                    } else {

                        binding.cashoutStatus.setText(" : inActive");
                        binding.cashoutStatus.setTextColor(getResources().getColor(R.color.red));
                    }

                    // With no stored level the label falls back to " : LV-0".
                    if (myModel.getMyLevel() != null) {

                        binding.myLevel.setText(" : " + myModel.getMyLevel());
                    } else {

                        binding.myLevel.setText(" : LV-0");

                    }


                    //  my Rank

                    if (myModel.getMyRank() != null) {

                        binding.myRank.setText(" : " + myModel.getMyRank());
                    } else {

                        binding.myRank.setText(" : NO RANK");
                    }


                    // The dialog closes once the status fields are set, before name, phone and
                    // city are filled.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }


                    // A null field leaves the edit text unchanged; prefixing "" turns the value
                    // into a String.
                    if (myModel.getName() != null) {

                        binding.nameEditText.setText("" + myModel.getName());
                    }

                    if (myModel.getPhone() != null) {

                        binding.phoneEditText.setText("" + myModel.getPhone());
                    }

                    if (myModel.getCity() != null) {

                        binding.cityEditText.setText("" + myModel.getCity());
                    }

                } else {

                    // With no record at this path the dialog is still dismissed so the screen is
                    // not blocked.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {

                    }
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




        // The second listener shares the same progress dialog, so whichever callback arrives first
        // closes it and the other finds it already closed.
        profileRef = databaseReference.child("Users_Profile_Details").child(myUserId);
        profileListener = profileRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                // Unlike the first listener, the dismiss below runs whether or not the snapshot
                // exists.
                if (snapshot.exists()) {

                    Profile_Information_Model myModelProfile = snapshot.getValue(Profile_Information_Model.class);


                    if (myModelProfile != null) {

                        if (myModelProfile.getBankName() != null) {

                            binding.bankNameEditText.setText("" + myModelProfile.getBankName());
                        }

                        if (myModelProfile.getAccountName() != null) {

                            binding.accountNameEditText.setText("" + myModelProfile.getAccountName());
                        }

                        if (myModelProfile.getAccountNumber() != null) {

                            binding.accountNumberEditText.setText("" + myModelProfile.getAccountNumber());
                        }

                        if (myModelProfile.getBranch() != null) {

                            binding.branchNameEditText.setText("" + myModelProfile.getBranch());
                        }

                        if (myModelProfile.getSwift() != null) {

                            binding.swiftCodeEditText.setText("" + myModelProfile.getSwift());
                        }

                        if (myModelProfile.getContact() != null) {

                            binding.contactNumberEditText.setText("" + myModelProfile.getContact());
                        }
                    }
                }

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


        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button press first gives a short vibration.
                vibrator(getApplicationContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setTitle("Log-Out");
                builder.setMessage("Do you want to log-out....?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogs, int which) {
                        dialogs.dismiss();

                        try {
                            // The first edit removes userId and the second clears every remaining
                            // key in the same preferences file.
                            getSharedPreferences("AppOpenData", MODE_PRIVATE).edit().remove("userId").apply();
                            getSharedPreferences("AppOpenData", MODE_PRIVATE).edit().clear().apply();

                        } catch (Exception e) {

                        }

                        // Runs after the preferences are cleared; see clearData for what it
                        // erases.
                        clearData();


                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogs, int which) {
                        dialogs.dismiss();



                    }
                });
                builder.create().show();
            }
        });




        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator(getApplicationContext());

                // Concatenating with "" converts each Editable into a String before it is checked
                // and stored.
                String bankName = "" + binding.bankNameEditText.getText();
                String accountName = "" + binding.accountNameEditText.getText();
                String accountNumber = "" + binding.accountNumberEditText.getText();
                String brunch = "" + binding.branchNameEditText.getText();
                String swift = "" + binding.swiftCodeEditText.getText();
                String contact = "" + binding.contactNumberEditText.getText();

                String password = "" + binding.changePasswordEditText.getText();
                String confirm_password = "" + binding.confirmPasswordEditText.getText();


                String name = "" + binding.nameEditText.getText();
                String phone = "" + binding.phoneEditText.getText();
                String city = "" + binding.cityEditText.getText();


                // The password must be at least 6 characters, e.g. "abc12" (5) stops here; the
                // check runs on every update, so bank or name changes also need a valid password
                // pair.
                if (password.length() < 6) {


                    binding.changePasswordEditText.requestFocus();
                    binding.changePasswordEditText.setError("Password minimum 6 ");

                } else if (!password.equals(confirm_password)) {


                    // Focus and the error move to the confirm field when the two entries differ,
                    // e.g. "secret1" against "secret2".
                    binding.confirmPasswordEditText.requestFocus();
                    binding.confirmPasswordEditText.setError("No match");


                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                    builder.setTitle("Update");
                    builder.setMessage("Do you want to Update....?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogs, int which) {
                            dialogs.dismiss();

                            // The dialog stays up until the bank record write reports success.
                            progressDialog.show();


                            // updateChildren writes only these four keys, leaving other User_List
                            // fields such as status, level and rank as they are.
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("password", "" + password);

                            hashMap.put("name", "" + name);
                            hashMap.put("phone", "" + phone);
                            hashMap.put("city", "" + city);
                            databaseReference.child("User_List").child(myUserId).updateChildren(hashMap);

                            // setValue replaces the whole Users_Profile_Details node with the six
                            // current field values; only this write's success closes the progress
                            // dialog.
                            databaseReference.child("Users_Profile_Details").child(myUserId).setValue(new Profile_Information_Model("" + bankName, "" + accountName, "" + accountNumber, "" + brunch, "" + swift, "" + contact)).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                    progressDialog.dismiss();

                                }
                            });


                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogs, int which) {
                            dialogs.dismiss();



                        }
                    });
                    builder.create().show();


                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching both listeners stops callbacks from reaching the binding and dialog of a
        // destroyed activity.
        myRef.removeEventListener(myListener);
        profileRef.removeEventListener(profileListener);
    }

    /**
     * Runs the shell command "pm clear <package>", which erases this app's stored data and stops
     * its process; any exception from exec is only printed.
     */
    public void clearData() {
        // clearing app data
        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear " + getPackageName());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives a 50 ms one-shot vibration at the default amplitude; VibrationEffect needs API level
     * 26 or higher.
     */
    public void vibrator(Context context) {

        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /**
     * Puts the text on the clipboard under the label "msg" and echoes the same text in a short
     * toast.
     */
    public void copy(String copyText, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("msg", copyText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "" + copyText, Toast.LENGTH_SHORT).show();
    }


}
