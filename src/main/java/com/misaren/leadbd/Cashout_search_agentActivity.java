/*
 * Lets the current user move 500 from their own balance to a user they lead, once per receiving
 * account. onCreate reads the user id saved in shared preferences and attaches a persistent
 * listener on that user's record, which keeps myModel and the UID label current. The search button
 * reads the typed id once. If that user's leaderUserId equals the stored id and the account is
 * active, the confirm button is armed. Confirming writes both balances and the receiveBalanceAdmin
 * marker in one multi-path update under User_List. The confirm handler relies on myModel having
 * been filled by the persistent listener before it is clicked.
 */
package com.misaren.leadbd;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.misaren.leadbd.databinding.ActivityCashoutSearchAgentBinding;

import java.util.HashMap;

public class Cashout_search_agentActivity extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private ActivityCashoutSearchAgentBinding binding;
    /**
     * Static, so it is shared by every instance. It is overwritten with the id from the loaded
     * record each time the persistent listener fires.
     */
    public static String myUserId = "";
    /**
     * Stays null until the first snapshot of the user's own record arrives. The confirm handler
     * treats null as "Low balance".
     */
    private UserDataModel myModel;
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    /**
     * Taken from shared preferences and never reassigned. It is the key of the user's own record,
     * the value compared against the searched user's leaderUserId, and the path prefix for the
     * balance deduction.
     */
    private String myUserid;
    private ProgressDialog progressDialog;
    /**
     * Kept together with myListener so that onDestroy can detach exactly this listener.
     */
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashoutSearchAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Runs before FirebaseDatabase.getInstance and FirebaseAuth.getInstance, which both need
        // the default Firebase app.
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();

        // The empty-string default applies when no id has been saved yet.
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        myUserid = sharedPref.getString("userId", "");
        Toast.makeText(this, "" + myUserid, Toast.LENGTH_SHORT).show();
        // The active panel stays hidden until a search finds an eligible, active user.
        binding.layoutActive.setVisibility(View.GONE);

        //show progressDialog
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        myRef = databaseReference.child("User_List").child(myUserid);
        // The listener fires once with the current data and again on every later change to the
        // user's own record. That keeps myModel's balance current after a cash-out without a
        // manual reload.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    // Writes the id from the record back to preferences, so the next screen reads
                    // the stored id.
                    sharedPref.edit().putString("userId", myUserId).apply();
                    binding.uid.setText("UID : " + myModel.getUserId());
                }

                try {
                    // Dismissed whether or not the record exists, so a missing record does not
                    // leave the screen blocked.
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
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                // Concatenating with "" turns the Editable into a String.
                String userId = binding.useridEditText.getText() + "";
                // Ids shorter than 6 characters are rejected before the path-key check. Only ids
                // that pass both checks are used as a database child key.
                if (userId.length() < 6) {
                    binding.useridEditText.requestFocus();
                    binding.useridEditText.setError("Required");
                } else if (!HomeActivity.isPathKey(userId)) {
                    binding.useridEditText.requestFocus();
                    binding.useridEditText.setError("wrong userId");
                } else {
                    //show progressDialog
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                    // A single read, so later changes to the searched user do not re-run this
                    // logic.
                    databaseReference.child("User_List").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                try {
                                    // The dialog is dismissed as soon as the record exists. The
                                    // eligibility branches below therefore run with the screen
                                    // unblocked.
                                    progressDialog.dismiss();
                                } catch (Exception e) {

                                }
                                UserDataModel model = snapshot.getValue(UserDataModel.class);

                                // Only users whose leaderUserId equals this user's stored id can
                                // be cashed out. Anyone else, including a user with no leader,
                                // gets the "No account fount" toast.
                                if (model.getLeaderUserId() != null && model.getLeaderUserId().equals("" + myUserid)) {
                                    // accountStatus decides which panel is shown. True shows the
                                    // active panel with a confirm button, false shows the inactive
                                    // panel with just the name.
                                    if (model.isAccountStatus()) {
                                        binding.layoutInActive.setVisibility(View.GONE);
                                        binding.layoutActive.setVisibility(View.VISIBLE);
                                        binding.activeName.setText("" + model.getName());
                                        if (myModel != null) {
                                            // This is a preview of the balance after the
                                            // deduction. For example, a balance of 1200 shows "700
                                            // BDT". It is skipped while the user's own record has
                                            // not loaded.
                                            binding.activeNewBlance.setText((myModel.getMyBalance() - 500) + " BDT");
                                        }

                                        // The listener is replaced on every successful search.
                                        // Each replacement captures that search's model, so
                                        // confirm always acts on the last user found.
                                        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HomeActivity.vibrator(getApplicationContext());
                                                // The user's own balance must be loaded, non-null
                                                // and at least 500. A balance of 499 gives "Low
                                                // balance" and nothing is written.
                                                if (myModel == null || myModel.getMyBalance() == null || myModel.getMyBalance() < 500) {
                                                    Toast.makeText(Cashout_search_agentActivity.this, "Low balance", Toast.LENGTH_SHORT).show();
                                                } else if (model.getReceiveBalanceAdmin() == null) {
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(Cashout_search_agentActivity.this);
                                                    builder.setCancelable(false);
                                                    builder.setTitle("Cash-Out");
                                                    builder.setMessage("Are you sure you want o cash-out this person....?");
                                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //show progressDialog
                                                            try {
                                                                progressDialog.dismiss();
                                                            } catch (Exception e) {

                                                            }
                                                            try {
                                                                progressDialog.show();
                                                            } catch (Exception e) {

                                                            }
                                                            try {
                                                                //admin update
                                                                HashMap<String, Object> hashMap = new HashMap<>();
                                                                // Keys are relative to User_List, so this addresses
                                                                // the current user's own balance. increment is
                                                                // applied on the server, so a concurrent change to
                                                                // the balance is added to rather than overwritten.
                                                                hashMap.put(myUserid + "/myBalance", ServerValue.increment(-500));

                                                                //user update
                                                                HashMap<String, Object> hashMapUser = new HashMap<>();
                                                                hashMapUser.put(model.getUserId() + "/myBalance", ServerValue.increment(500));
                                                                // Setting this marker makes every later confirm for
                                                                // the same user fall into the "Already have a
                                                                // transection" branch.
                                                                hashMapUser.put(model.getUserId() + "/receiveBalanceAdmin", 500);
                                                                // Merging into one map lets a single updateChildren
                                                                // call apply all three paths together. Either all of
                                                                // them are written or none is.
                                                                hashMapUser.putAll(hashMap);


                                                                //update in data base, both records or neither
                                                                databaseReference.child("User_List").updateChildren(hashMapUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                                    @Override
                                                                    public void onComplete(@NonNull Task<Void> task) {
                                                                        //dismiss progressDialog
                                                                        try {
                                                                            progressDialog.dismiss();
                                                                        } catch (Exception e) {

                                                                        }
                                                                        // On failure the exception message is shown and the
                                                                        // panels are left as they were, so the user can
                                                                        // retry.
                                                                        if (!task.isSuccessful()) {
                                                                            Toast.makeText(Cashout_search_agentActivity.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                        //cash out success valo moto mesege dekhanu lagbe
                                                                        binding.layoutInActive.setVisibility(View.GONE);
                                                                        binding.layoutActive.setVisibility(View.GONE);
                                                                        binding.useridEditText.setText("");
                                                                        Toast.makeText(Cashout_search_agentActivity.this, "Success CashOut", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                });

                                                            } catch (Exception e) {
                                                                // Exceptions raised while building or sending the
                                                                // update are shown as a toast.
                                                                Toast.makeText(Cashout_search_agentActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                                                            }

                                                        }
                                                    });
                                                    AlertDialog alertDialog = builder.create();
                                                    alertDialog.show();
                                                } else {
                                                    Toast.makeText(Cashout_search_agentActivity.this, "Already have a transection in this month. Please try again next month. Thank you", Toast.LENGTH_SHORT).show();
                                                }


                                            }
                                        });

                                    } else {
                                        binding.layoutActive.setVisibility(View.GONE);
                                        binding.layoutInActive.setVisibility(View.VISIBLE);
                                        binding.inActiveName.setText("" + model.getName());

                                        //dismiss progressDialog
                                        try {
                                            progressDialog.dismiss();
                                        } catch (Exception e) {

                                        }
                                    }

                                } else {
                                    // Reached when the searched user exists but is led by someone
                                    // else or has no leader.
                                    Toast.makeText(Cashout_search_agentActivity.this, "No account fount", Toast.LENGTH_SHORT).show();
                                }


                            } else {
                                // A missing record marks the input field instead of showing a
                                // toast.
                                binding.useridEditText.requestFocus();
                                binding.useridEditText.setError("wrong userId");
                                //dismiss progressDialog
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {

                                }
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
                }

            }
        });
        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                // Starts HomeActivity without finishing this activity.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the persistent listener, so it stops writing to the views of a destroyed
        // activity.
        myRef.removeEventListener(myListener);
    }
}
