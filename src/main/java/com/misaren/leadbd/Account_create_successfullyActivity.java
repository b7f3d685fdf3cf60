/*
 * Shows the account details handed over by the previous screen through intent extras, alongside a
 * UID read from the "AppOpenData" preferences. Tapping the user ID or the password vibrates via
 * HomeActivity.vibrator and copies that value to the clipboard through copy.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.misaren.leadbd.databinding.ActivityAccountCreateSuccessfullyBinding;

import java.util.Random;

public class Account_create_successfullyActivity extends AppCompatActivity {

	private ActivityAccountCreateSuccessfullyBinding binding;
	private final Random random = new Random();

	private ProgressDialog progressDialog;
	private SharedPreferences sharedPref;
	private DatabaseReference databaseReference;

	private FirebaseAuth mAuth;


	private String passName, passPhone, passUserId, passPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAccountCreateSuccessfullyBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());


		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(false);

		sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
		FirebaseApp.initializeApp(getApplicationContext());
		databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
		mAuth = FirebaseAuth.getInstance();

		// Falls back to an empty string when no userId is stored, so the label then reads just
		// "UID : ".
		String myuserid = sharedPref.getString("userId", "");

		binding.uid.setText("UID : " + myuserid);

		Intent intent = getIntent();

		// Each missing extra comes back as null, and the concatenations below then display it as
		// the text "null".
		passName = intent.getStringExtra("name");
		passPhone = intent.getStringExtra("phone");
		passUserId = intent.getStringExtra("userId");
		passPassword = intent.getStringExtra("password");

		binding.name.setText(": " + passName);
		binding.phone.setText(": " + passPhone);
		binding.userid.setText(": " + passUserId);
		binding.password.setText(": " + passPassword);
		// The status text is fixed here and does not depend on any extra or stored value.
		binding.accountStatus.setText(": inActive");


		binding.userid.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeActivity.vibrator(getApplicationContext());
				// Prefixing with an empty string means copy always receives a String, with a
				// missing value copied as "null".
				copy("" + passUserId, getApplicationContext());
			}
		});

		binding.password.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				HomeActivity.vibrator(getApplicationContext());
				copy("" + passPassword, getApplicationContext());
			}
		});


	}

	/**
	 * Replaces the current primary clip with a plain-text clip labelled "msg", then echoes the
	 * copied text in a short toast as confirmation.
	 */
	public void copy(String copyText, Context context) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("msg", copyText);
		clipboard.setPrimaryClip(clip);
		Toast.makeText(context, "" + copyText, Toast.LENGTH_SHORT).show();
	}
}
