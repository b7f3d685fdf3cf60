package com.misaren.leadbd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Installs a process-wide handler that saves the latest crash's stack trace. It uploads the saved
 * trace to the database on each start.
 */
public class App extends Application {

	private Thread.UncaughtExceptionHandler defaultUEH;

	private DatabaseReference databaseReference;

	private final Thread.UncaughtExceptionHandler _unCaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {

			// A thread without a looper can't show a toast; the trace is saved all the same.
			try {
				Toast.makeText(App.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
			}

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			Log.d("aaaaaaaaaaaaaaaaaaaaaa", "" + sw);

			// Store the stack trace so it can be uploaded on the next start
			SharedPreferences sharedPreferences = getSharedPreferences("AppUser Exception", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();

			editor.putString("exception", "" + sw).apply();
			// The timestamp becomes the database child key, so each upload lands under its own
			// node. Locally only the latest crash is kept.
			editor.putString("exceptionChild", "" + System.currentTimeMillis()).apply();
			// Installs this handler as the default again, then hands the crash on to the original one.
			appInitialization();
			if (defaultUEH != null) {
				defaultUEH.uncaughtException(thread, ex);
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();

		// Must run before the FirebaseDatabase.getInstance call below.
		FirebaseApp.initializeApp(getApplicationContext());
		SharedPreferences sharedPreferences = getSharedPreferences("AppUser Exception", Context.MODE_PRIVATE);

		// Crashes are handed on to the handler that was the default before this one.
		if (Thread.getDefaultUncaughtExceptionHandler() != _unCaughtExceptionHandler) {
			defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		}
		appInitialization();
		databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");

		// Any failure here is ignored, so the upload never blocks startup. Without a saved crash
		// there is nothing to upload.
		try {
			if (sharedPreferences.contains("exceptionChild")) {
				databaseReference.child("Exception_And_Problems").child(sharedPreferences.getString("exceptionChild", "")).setValue(sharedPreferences.getString("exception", null));
			}
		} catch (Exception e) {
		}

	}

	private void appInitialization() {
		Thread.setDefaultUncaughtExceptionHandler(_unCaughtExceptionHandler);
	}
}
