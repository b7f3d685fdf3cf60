/*
 * Lets the signed-in user move lead balance to another user in the Firebase Realtime Database
 * under LEAD_ALL_DATA/ALL. onCreate reads the stored userId and keeps a live listener on that
 * user's User_List node, which fills myModel and the balance label until onDestroy removes it. The
 * search button loads a receiver once, shows both parties and only then wires the send button and
 * an amount watcher, so no send is possible before a lookup succeeds. A confirmed send changes
 * both balances with server increments, then writes paired send and receive history records under
 * one millisecond trxId.
 */
package com.misaren.leadbd;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityMarchentBalanceTranesferBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class Marchent_Balance_TranesferActivity extends AppCompatActivity {


    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    private ActivityMarchentBalanceTranesferBinding binding;
    /**
     * Points at LEAD_ALL_DATA/ALL; the sender listener, the receiver lookup and the balance update
     * all go through its User_List child.
     */
    private DatabaseReference databaseReference;
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPref;
    private UserDataModel myModel;
    /**
     * Static, so it holds the last value written by any instance: first the id from preferences,
     * then the id inside the loaded user record.
     */
    public static String myUserId = "";
    final boolean[] isSuccess = {true};
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    private final Random random = new Random();
    /**
     * Kept together with myListener so onDestroy can detach exactly the listener registered in
     * onCreate.
     */
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMarchentBalanceTranesferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the Bengali locale as the process default and on the base context resources. This
        // runs after setContentView, so text the layout already took from resources is not read
        // again.
        Locale locale = new Locale("bn");
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Not cancelable, so the user cannot act while a read or write is pending; every show and
        // dismiss below sits in a try block so an exception from the dialog never stops the flow.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Initialises Firebase before getInstance is called on the next line.
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        // The sender id comes from the AppOpenData preferences; the default is returned when no
        // userId was stored.
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        myUserId = sharedPref.getString("userId", "");

        try {
            progressDialog.show();
        } catch (Exception ignored) {

        }
        myRef = databaseReference.child("User_List").child(myUserId);
        // A live listener, not a single read: it fires once with the current data and again on
        // every change, so myModel and the label follow the server, including the debit from a
        // transfer made on this screen.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // When the node is missing, myModel stays null and the search handler then rejects
                // every receiver id.
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.uid.setText("UID : " + myModel.getUserId());
                    if (myModel.getMyLeadBalance() != null) {
                        // Formats through formatNumberWithCommas; for example 1234567 shows as "৳
                        // 12,34,567".
                        binding.leadBalance.setText("৳ " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                    } else {
                        binding.leadBalance.setText("৳ 0.00");
                    }
                }
                // Dismissed whether or not the record exists, so the first load never leaves the
                // dialog up.
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        });






        // The receiver and sender details stay hidden until a receiver lookup succeeds.
        binding.showInformationLayout.setVisibility(View.GONE);
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                String userId = binding.receiveridEditText.getText() + "";
                // The receiver id must be exactly 8 characters and must also be accepted by
                // HomeActivity.isPathKey before any read is made.
                if (userId.length() != 8 || !HomeActivity.isPathKey(userId)) {
                    binding.receiveridEditText.requestFocus();
                    binding.receiveridEditText.setError("Required");
                    return;
                }
                // Rejects every id while the sender record has not loaded, and rejects the
                // sender's own id, so the two balance paths written later always differ.
                if (myModel == null || userId.equals(myModel.getUserId())) {
                    binding.receiveridEditText.requestFocus();
                    binding.receiveridEditText.setError("Invalid UserId");
                    return;
                }


                try {
                    progressDialog.show();
                } catch (Exception ignored) {

                }
                // A single read: the receiver's balance is captured at this moment and is used
                // later only for the receiver's history record.
                databaseReference.child("User_List").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            binding.showInformationLayout.setVisibility(View.VISIBLE);
                            try {
                                progressDialog.dismiss();
                            } catch (Exception ignored) {
                            }
                            UserDataModel model = snapshot.getValue(UserDataModel.class);


                            if (model.getUserId() != null) {
                                binding.receUserId.setText("" + model.getUserId());
                            } else {
                                binding.receUserId.setText("");
                            }
                            if (model.getName() != null) {
                                binding.receName.setText("" + model.getName());
                            } else {
                                binding.receName.setText("");
                            }
                            if (model.getPhone() != null) {
                                binding.receNumber.setText("" + model.getPhone());
                            } else {
                                binding.receNumber.setText("");
                            }
                            // Both the available and the new balance first show the current
                            // balance; the amount watcher below updates the new balance once a
                            // valid amount is typed.
                            if (myModel.getUserId() != null) {
                                binding.sendUserId.setText("" + myModel.getUserId());
                            } else {
                                binding.sendUserId.setText("");
                            }
                            if (myModel.getMyLeadBalance() != null) {
                                binding.sendAvailableBalance.setText(": ৳ " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                            } else {
                                binding.sendAvailableBalance.setText("৳ 0.00");
                            }
                            if (myModel.getMyLeadBalance() != null) {
                                binding.sendNewBalance.setText(": ৳ " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                            } else {
                                binding.sendNewBalance.setText("৳ 0.00");
                            }

                            // Set inside the lookup callback, so the handler captures the receiver
                            // model just read. A later search replaces it with a handler bound to
                            // the newly loaded receiver.
                            binding.sendBalanceButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HomeActivity.vibrator(getApplicationContext());
                                    String amount = binding.amountEditText.getText() + "";
                                    // Amounts must be whole numbers of at least 150: "150" passes,
                                    // while "", "149" and "150.5" each stop here with "Invalid
                                    // amount".
                                    if (amount.isEmpty()) {
                                        binding.amountEditText.requestFocus();
                                        binding.amountEditText.setError("Invalid amount");
                                        return;
                                    }
                                    if (amount.contains(".")) {
                                        binding.amountEditText.requestFocus();
                                        binding.amountEditText.setError("Invalid amount");
                                        return;
                                    }
                                    long amnt = Long.parseLong(amount);
                                    if (amnt < 150) {
                                        binding.amountEditText.requestFocus();
                                        binding.amountEditText.setError("Invalid amount");
                                        return;
                                    }
                                    // Checks against myModel as last delivered by the live
                                    // listener. The balance must exist and be at least 150 and at
                                    // least the amount: balance 500 with amount 600 gives "Low
                                    // balance", while balance 500 with amount 500 passes and
                                    // leaves 0.
                                    if (myModel.getMyLeadBalance() != null && myModel.getMyLeadBalance() >= 150) {
                                        if (myModel.getMyLeadBalance() < amnt) {
                                            binding.amountEditText.requestFocus();
                                            binding.amountEditText.setError("Low balance");
                                            return;
                                        }

                                    } else {
                                        binding.amountEditText.requestFocus();
                                        binding.amountEditText.setError("Low balance");
                                        return;
                                    }

                                    // Not cancelable, so only Yes or No closes the confirmation;
                                    // nothing is written until Yes is pressed.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Marchent_Balance_TranesferActivity.this);
                                    builder.setCancelable(false);
                                    builder.setTitle("Click yes to confirm.");
                                    builder.setMessage("I am sure to do this transaction.");
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            try {
                                                progressDialog.show();
                                            } catch (Exception ignored) {

                                            }


                                            try {

                                                HashMap<String, Object> hashMap = new HashMap<>();
                                                // Keys are paths relative to User_List, so a single
                                                // updateChildren call reaches both users' nodes.
                                                // ServerValue.increment applies the change to
                                                // whatever value the server holds instead of writing
                                                // a balance computed here: sender 1000 and receiver
                                                // 200 with amount 300 end at 700 and 500.
                                                hashMap.put(myModel.getUserId() + "/myLeadBalance", ServerValue.increment(-amnt));

                                                HashMap<String, Object> hashMapUser = new HashMap<>();
                                                hashMapUser.put(model.getUserId() + "/myLeadBalance", ServerValue.increment(amnt));
                                                // Merges the sender's entry into the receiver's map;
                                                // the two keys cannot collide because the sender id
                                                // is rejected as receiver.
                                                hashMapUser.putAll(hashMap);

                                                // Both balances in one update: both move or neither.
                                                databaseReference.child("User_List").updateChildren(hashMapUser).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(@NonNull Void unused) {
                                                        binding.showInformationLayout.setVisibility(View.GONE);
                                                    }
                                                });


                                                // The same millisecond value serves as the
                                                // transaction id text, as the history child key
                                                // under both users and as the time field, which
                                                // pairs the send and receive records.
                                                Long trxId =System.currentTimeMillis();
                                                // Computed locally only for the history records; the
                                                // stored balances come from the increments above. A
                                                // receiver with no balance counts as 0, so amount
                                                // 300 gives 300, and in the earlier example the
                                                // values are 700 and 500.
                                                Long newBalanceSender = myModel.getMyLeadBalance() - amnt;
                                                Long newBalanceReceiver = (model.getMyLeadBalance() == null ? 0 : model.getMyLeadBalance()) + amnt;

                                                // The two records differ only in their type string
                                                // and in which party's resulting balance they carry.
                                                User_Send_Balance_History_Model history_modelSender = new User_Send_Balance_History_Model(
                                                        "send",
                                                        "" + trxId,
                                                        "" + myModel.getUserId(),
                                                        "" + model.getUserId(),
                                                        "" + myModel.getName(),
                                                        "" + model.getName(),
                                                        amnt,
                                                        newBalanceSender,
                                                        trxId
                                                );

                                                User_Send_Balance_History_Model history_modelReceiver = new User_Send_Balance_History_Model(
                                                        "receive",
                                                        "" + trxId,
                                                        "" + myModel.getUserId(),
                                                        "" + model.getUserId(),
                                                        "" + myModel.getName(),
                                                        "" + model.getName(),
                                                        amnt,
                                                        newBalanceReceiver,
                                                        trxId
                                                );

                                                // The history writes are started right after the
                                                // balance update without waiting for it; only the
                                                // receiver's history write below leads to the
                                                // success dialog.
                                                FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL").child("User_Send_Balance_History")
                                                        .child(myModel.getUserId())
                                                        .child(trxId + "").setValue(history_modelSender).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                            @Override
                                                            public void onSuccess(@NonNull Void unused) {
                                                                binding.showInformationLayout.setVisibility(View.GONE);
                                                            }
                                                        });

                                                FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL").child("User_Send_Balance_History")
                                                        .child(model.getUserId())
                                                        .child(trxId + "").setValue(history_modelReceiver).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                    @Override
                                                                    public void onSuccess(@NonNull Void unused) {
                                                                        try {


                                                                            // Not cancelable; its Yes button opens HomeActivity
                                                                            // and finishes this screen.
                                                                            AlertDialog.Builder builder = new AlertDialog.Builder(Marchent_Balance_TranesferActivity.this);
                                                                            builder.setCancelable(false);


                                                                            builder.setTitle("Balance send successful");
                                                                            builder.setMessage("Go to dashboard");
                                                                            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {

                                                                                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                                                                    finish();
                                                                                }
                                                                            });

                                                                            builder.create().show();
                                                                            // The progress dialog is closed here, after the
                                                                            // success dialog is shown.
                                                                            progressDialog.dismiss();
                                                                        } catch (Exception e) {

                                                                        }

                                                                    }
                                                                }
                                                        );


                                            } catch (Exception e) {

                                            }


                                        }
                                    });
                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });

                                    builder.create().show();
                                }
                            });

                            // Added on every successful lookup; each watcher writes the same
                            // preview text. It previews the balance after sending: balance 1000
                            // with "300" typed shows ": ৳ 700". Empty input, input containing "."
                            // or amounts under 150 leave the previous preview.
                            binding.amountEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (!s.toString().isEmpty()) {
                                        String amount = binding.amountEditText.getText() + "";
                                        if (amount.isEmpty()) {
                                            return;
                                        }
                                        if (amount.contains(".")) {
                                            return;
                                        }
                                        long amnt = Long.parseLong(amount);
                                        if (amnt < 150) {
                                            return;
                                        }

                                        // Reads myModel at each keystroke, so the preview follows
                                        // balance changes delivered by the live listener.
                                        if (myModel.getMyLeadBalance() != null) {
                                            binding.sendAvailableBalance.setText(": ৳ " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                                        } else {
                                            binding.sendAvailableBalance.setText("৳ 0.00");
                                        }
                                        if (myModel.getMyLeadBalance() != null) {
                                            binding.sendNewBalance.setText(": ৳ " + formatNumberWithCommas(myModel.getMyLeadBalance() - amnt));
                                        } else {
                                            binding.sendNewBalance.setText("৳ 0.00");
                                        }

                                    }

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });

                        } else {
                            // No node for that id: the details are hidden again, so a stale
                            // receiver is not shown next to the error.
                            binding.showInformationLayout.setVisibility(View.GONE);
                            try {
                                progressDialog.dismiss();
                            } catch (Exception ignored) {
                            }
                            binding.receiveridEditText.requestFocus();
                            binding.receiveridEditText.setError("wrong userId");
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A cancelled lookup only closes the progress dialog; the details view
                        // keeps its previous state.
                        try {
                            progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                });

            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the live listener so it no longer writes into this screen's views after
        // destruction.
        myRef.removeEventListener(myListener);
    }

    /**
     * Groups digits in the Indian style: 1234567 gives "12,34,567" and 150 gives "150". The locale
     * is passed explicitly, so the Bengali default set in onCreate does not change the result.
     */
    public String formatNumberWithCommas(long number) {

        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }

    public void vibrator(Context context) {
        // One 50 ms pulse at default strength; VibrationEffect.createOneShot needs API level 26 or
        // higher.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Puts the text on the clipboard under the label "msg" and shows the same text in a short
     * toast.
     */
    public void copy(String copyText, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("msg", copyText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "" + copyText, Toast.LENGTH_SHORT).show();
    }

}
