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

import com.google.android.gms.tasks.OnSuccessListener;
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
    public static String myUserId = "";
    private UserDataModel myModel;
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    private String myUserid;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashoutSearchAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();

        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        myUserid = sharedPref.getString("userId", "");
        Toast.makeText(this, "" + myUserid, Toast.LENGTH_SHORT).show();
        binding.layoutActive.setVisibility(View.GONE);

        //show progressDialog
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        databaseReference.child("User_List").child(myUserid).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    sharedPref.edit().putString("userId", myUserId).apply();
                    binding.uid.setText("UID : " + myModel.getUserId());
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
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                String userId = binding.useridEditText.getText() + "";
                if (userId.length() < 6) {
                    binding.useridEditText.requestFocus();
                    binding.useridEditText.setError("Required");
                } else {
                    //show progressDialog
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                    databaseReference.child("User_List").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                try {
                                    progressDialog.dismiss();
                                } catch (Exception e) {

                                }
                                UserDataModel model = snapshot.getValue(UserDataModel.class);

                                if (model.getLeaderUserId() != null && model.getLeaderUserId().equals("" + myUserid)) {
                                    if (model.isAccountStatus()) {
                                        binding.layoutInActive.setVisibility(View.GONE);
                                        binding.layoutActive.setVisibility(View.VISIBLE);
                                        binding.activeName.setText("" + model.getName());
                                        if (myModel != null) {
                                            binding.activeNewBlance.setText((myModel.getMyBalance() - 500) + " BDT");
                                        }

                                        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                HomeActivity.vibrator(getApplicationContext());
                                                if (model.getReceiveBalanceAdmin() == null) {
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
                                                                hashMap.put("myBalance", ServerValue.increment(-500));

                                                                //user update
                                                                HashMap<String, Object> hashMapUser = new HashMap<>();
                                                                hashMapUser.put("myBalance", ServerValue.increment(500));
                                                                hashMapUser.put("receiveBalanceAdmin", 500);


                                                                //update in data base
                                                                databaseReference.child("User_List").child(model.getUserId()).updateChildren(hashMapUser).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                    @Override
                                                                    public void onSuccess(Void unused) {
                                                                        //dismiss progressDialog
                                                                        try {
                                                                            progressDialog.dismiss();
                                                                        } catch (Exception e) {

                                                                        }
                                                                        //cash out success valo moto mesege dekhanu lagbe
                                                                        binding.layoutInActive.setVisibility(View.GONE);
                                                                        binding.layoutActive.setVisibility(View.GONE);
                                                                        binding.useridEditText.setText("");
                                                                    }
                                                                });
                                                                databaseReference.child("User_List").child(myUserid).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                    @Override
                                                                    public void onSuccess(Void unused) {
                                                                        //cash out success valo moto mesege dekhanu lagbe
                                                                        binding.layoutInActive.setVisibility(View.GONE);
                                                                        binding.layoutActive.setVisibility(View.GONE);
                                                                        binding.useridEditText.setText("");
                                                                        //dismiss progressDialog
                                                                        try {
                                                                            progressDialog.dismiss();
                                                                        } catch (Exception e) {

                                                                        }
                                                                        Toast.makeText(Cashout_search_agentActivity.this, "Success CashOut", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                });

                                                            } catch (Exception e) {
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
                                    Toast.makeText(Cashout_search_agentActivity.this, "No account fount", Toast.LENGTH_SHORT).show();
                                }


                            } else {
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
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            }
        });
    }
}
