/*
 * Creates a new user account under the current user and records it in the generation index.
 * onCreate keeps the current user's record live in myModel. The create button validates the form
 * and, once myModel has loaded, calls singup. singup draws a random 8-digit id and reads it to
 * check for a collision, retrying until the id is free. It then writes the new record and adds
 * generation entries built from the current user's G_0 to G_4 values. On success it opens the
 * confirmation screen with the new credentials and finishes.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityCreateNewAccountBinding;

import java.util.Random;

public class Create_new_accountActivity extends AppCompatActivity {
    private DatabaseReference databaseReference;
    private ActivityCreateNewAccountBinding binding;
    /**
     * Filled by the persistent listener. While it is null, the create button silently does
     * nothing, because singup copies its generation fields.
     */
    private UserDataModel myModel;
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    private ProgressDialog progressDialog;
    /**
     * A single Random is reused for every id attempt, including the retries after a collision.
     */
    private final Random random = new Random();
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateNewAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        // The local id is only used to attach the listener. The creator id copied into the new
        // record comes from HomeActivity.myUserId instead.
        String myuserid = sharedPref.getString("userId", "");
        //show progressDialog
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
        myRef = databaseReference.child("User_List").child(myuserid);
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {

                    myModel = snapshot.getValue(UserDataModel.class);
                    // HomeActivity.myUserId is set here from the loaded record. singup later
                    // copies it into the new account, so it must reflect this record before create
                    // is pressed.
                    HomeActivity.myUserId = myModel.getUserId();
                    binding.uid.setText("UID : " + myModel.getUserId());
                    sharedPref.edit().putString("userId", HomeActivity.myUserId).apply();
                }
                try {
                    // Dismissed whether or not the record exists.
                    progressDialog.dismiss();
                } catch (Exception e) {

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
        binding.createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());
                String name = binding.usernameEditText.getText() + "";
                String password = binding.passwordEditText.getText() + "";
                String phone = binding.userPhoneEditText.getText() + "";

                // Minimum lengths are 4 for the name, 6 for the password and 10 for the phone. For
                // example, a 9-digit phone is rejected with "Required".
                if (name.length() < 4) {
                    binding.usernameEditText.requestFocus();
                    binding.usernameEditText.setError("Required");
                } else if (password.length() < 6) {
                    binding.passwordEditText.requestFocus();
                    binding.passwordEditText.setError("Required");
                } else if (phone.length() < 10) {
                    binding.userPhoneEditText.requestFocus();
                    binding.userPhoneEditText.setError("Required");
                } else if (myModel != null) {
                    //show progressDialog
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                    singup(name, phone, password);
                }


            }
        });

    }

    /**
     * The method retries by calling itself. Each attempt costs one read, and the 8-digit id space
     * has 100,000,000 values.
     */
    private void singup(String name, String phone, String password) {
        String userId = randomUserId();

        databaseReference.child("User_List").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // On a collision the same form values are passed on and randomUserId is called
                    // again for a fresh id.
                    singup(name, phone, password);
                } else {
                    // The creator's G_4 down to G_0 values are passed in that order, followed by
                    // the new id. The new account's ancestry is therefore derived from the
                    // creator's record in myModel.
                    UserDataModel model = new UserDataModel(
                            "" + name,
                            "" + phone,
                            "" + userId,
                            "" + password,
                            false,
                            "" + HomeActivity.myUserId,
                            50000l,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            myModel.getG_4(),
                            myModel.getG_3(),
                            myModel.getG_2(),
                            myModel.getG_1(),
                            myModel.getG_0(),
                            userId,
                            5000l
                    );

                    // The read and this write are separate steps. The earlier existence check
                    // narrows collisions but does not lock the id.
                    databaseReference.child("User_List").child(userId).setValue(model).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                //set in generation list
                                databaseReference.child("Generation_List").child("Total").child("G_1").child(myModel.getG_0()).child(userId).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Total").child("G_2").child(myModel.getG_1()).child(userId).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Total").child("G_3").child(myModel.getG_2()).child(userId).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Total").child("G_4").child(myModel.getG_3()).child(userId).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Total").child("G_5").child(myModel.getG_4()).child(userId).child("1").setValue("1");

                                // The plain credentials are passed as extras so the success screen
                                // can display them.
                                startActivity(new Intent(getApplicationContext(), Account_create_successfullyActivity.class)
                                                .putExtra("name", name)
                                                .putExtra("phone", phone)
                                                .putExtra("userId", userId)
                                                .putExtra("password", password)

                                );
                                // Finishing removes the filled form from the back stack. The
                                // progress dialog is not dismissed on this path.
                                finish();
                            } else {
                                try {
                                    // On a failed write the dialog is dismissed and the error
                                    // message shown, so the user can press create again.
                                    progressDialog.dismiss();
                                } catch (Exception e) {

                                }
                                Toast.makeText(Create_new_accountActivity.this, "" + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                //dismiss progressDialog
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {

                }
                // A cancelled collision check ends the attempt with the error message and does not
                // retry.
                Toast.makeText(Create_new_accountActivity.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the persistent listener, so it stops updating a destroyed activity.
        myRef.removeEventListener(myListener);
    }

    /**
     * Builds the id from 8 independent, uniformly drawn decimal digits. Leading zeros are kept,
     * for example "04718235", which is why the id is a String.
     */
    private String randomUserId() {
        String numbers = "0123456789";

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < 8; i++) {
            int number = random.nextInt(numbers.length());
            char ch = numbers.charAt(number);
            sb.append(ch);
        }

        return "" + sb;
    }


}
