/*
 * Signs a user in by reading that user's record once from the database and comparing its stored
 * password with the typed one. Input is checked first, and only input that passes reaches the
 * database. A match stores the id in the "AppOpenData" preferences and in HomeActivity.myUserId,
 * then opens HomeActivity. A wrong password, an unknown id or a failed read leaves the user on
 * this screen with an error or a toast.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding binding;
    private FirebaseAuth mAuth;
    private ProgressDialog progressDialog;
    //database
    private DatabaseReference databaseReference;
    //shared preference
    private SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One non-cancelable dialog is shared by every path below, so each outcome of the lookup
        // must dismiss it itself.
        progressDialog = new ProgressDialog(LoginActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Marchent_AreaActivity reads the "userId" key from this same preferences file.
        sharedPref = getSharedPreferences("AppOpenData", MODE_PRIVATE);
        //Firebase database
        FirebaseApp.initializeApp(getApplicationContext());
        // User records sit under User_List, one child per user id, below this root.
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.vibrator(getApplicationContext());
                String userId = "" + binding.useridEditText.getText();
                String password = "" + binding.passwordEditText.getText();
                // The checks run in order and stop at the first failure. For example, "abc12" has
                // 5 characters, so it fails here and isPathKey is never called.
                if (userId.length() < 6) {
                    binding.useridEditText.requestFocus();
                    binding.useridEditText.setError("Required");
                } else if (!HomeActivity.isPathKey(userId)) {
                    binding.useridEditText.requestFocus();
                    binding.useridEditText.setError("wrong userId");
                } else if (password.length() < 6) {
                    binding.passwordEditText.requestFocus();
                    binding.passwordEditText.setError("Required");
                } else {
                    // Showing the dialog is wrapped so that a failure to show it cannot stop the
                    // lookup from starting.
                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }
                    // A single-value listener reads the record once and is then dropped, so no
                    // listener needs removing later.
                    databaseReference.child("User_List").child(userId).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            if (snapshot.exists()) {
                                UserDataModel model = snapshot.getValue(UserDataModel.class);
                                // This is an exact, case-sensitive string comparison between the
                                // typed password and the stored one.
                                if (!(password).equals("" + model.getPassword())) {
                                    binding.passwordEditText.requestFocus();
                                    binding.passwordEditText.setError("wrong password");
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                } else {
                                    // apply() writes in the background, and the static field is
                                    // set as well, so HomeActivity can use the id at once.
                                    sharedPref.edit().putString("userId", userId).apply();
                                    HomeActivity.myUserId = userId;
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                    // finish() takes this screen off the back stack, so Back from
                                    // HomeActivity does not return to the login form.
                                    finish();
                                }
                            } else {
                                // A missing record gets the same message as an id that failed the
                                // format check.
                                binding.useridEditText.requestFocus();
                                binding.useridEditText.setError("wrong userId");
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
                            // A cancelled read, such as one denied by the database rules, shows
                            // the database's own error message.
                            Toast.makeText(LoginActivity.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

    }
}
