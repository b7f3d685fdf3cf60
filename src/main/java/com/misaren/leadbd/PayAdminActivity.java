/*
 * Lets a user pay a 150 subscription fee, either from their in-app lead balance or through a
 * payment web page shown in a bottom sheet. onCreate reads the stored user id, attaches live
 * listeners to the admin settings node and to the user's own record, and wires the buttons. The
 * user listener fills myModel, which every payment path reads, and shows the completion dialog
 * whenever payAdmin becomes true. Each payment path writes an Admin_Pay record first and updates
 * the user's record only after that write succeeds. A six-digit reference code is stored per user
 * under the current day's transaction node, next to any transaction id the user submits.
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
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityPayadminBinding;
import com.misaren.leadbd.databinding.DialogPaymentCompleteBinding;
import com.misaren.leadbd.databinding.DialogUrlLoadBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Holds the screen state shared by onCreate, the listeners and the dialogs; myModel stays null
 * until the first user snapshot arrives, and the click handlers guard against that.
 */
public class PayAdminActivity extends AppCompatActivity {
    private ActivityPayadminBinding binding;
    private ProgressDialog progressDialog;
    private DatabaseReference databaseReference;
    private SharedPreferences sharedPref;
    /**
     * Static, so its value outlives this activity instance; it starts as the stored id and is
     * later overwritten with the id from the user record.
     */
    public static String myUserId = "";
    private UserDataModel myModel;
    private FirebaseAuth mAuth;
    /**
     * A one-element array used as a mutable flag that inner classes can change. It starts true and
     * is set to false the first time a success-page resource loads; the success button acts only
     * once it is false. It lives on the activity, so it is not reset when another bottom sheet is
     * opened.
     */
    final boolean[] isSuccess = {true};
    /**
     * Two-digit month, for example "03" for March, stored as payAdminMonth; both formatters take
     * the default locale at construction, which is before onCreate changes it.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    /**
     * Two-digit day of month, for example "05", used as the bucket key under
     * User_Payment_Transaction, so the same day number in different months shares one node.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
    private AlertDialog paymentDialog;
    /**
     * Filled by the admin listener; until the first snapshot arrives these stay empty, and a
     * missing database value becomes the text "null" through the string concatenation.
     */
    private String paymentUrl = "";
    private String merchantNumber = "";
    /**
     * Six-digit code from randomRef, replaced by refRandomNumber until no entry in the day's node
     * already uses it.
     */
    private String refarenceNumber = "";
    private final Random random = new Random();
    /**
     * Kept as fields so onDestroy can detach exactly the listeners attached in onCreate.
     */
    private DatabaseReference adminRef, myRef;
    private ValueEventListener adminListener, myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayadminBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Sets the JVM default locale and the base context's resource configuration to Bengali,
        // which affects later locale-dependent formatting and resource lookups in this process.
        Locale locale = new Locale("bn");
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Firebase is initialised before the database and auth instances are requested.
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();

        sharedPref = getSharedPreferences("AppOpenData", MODE_PRIVATE);
        // Falls back to an empty id when nothing was saved under "userId".
        myUserId = sharedPref.getString("userId", "");


        try {
            // The dialog stays up until the user listener reports once, either with data or with a
            // cancellation.
            progressDialog.show();
        } catch (Exception e) {

        }

        adminRef = databaseReference.child("Admin_Data").child("all");
        // A persistent listener, so every later change to the admin node updates the merchant
        // number and the URL used by the next web payment.
        adminListener = adminRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    try {
                        paymentUrl = "" + snapshot.child("paymentUrl").getValue();
                        merchantNumber = "" + snapshot.child("merchantNumber").getValue();
                        binding.marchentNumber.setText("" + merchantNumber);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // The path is built from the id read at this moment; later changes to myUserId do not move
        // this listener.
        myRef = databaseReference.child("User_List").child(myUserId);
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {


                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    // Later database writes use this id from the record rather than the one read
                    // from preferences.
                    myUserId = myModel.getUserId();

                    binding.uid.setText("UID : " + myModel.getUserId());

                    try {

                        // isPayAdmin returns a Boolean that may be null; the null check stops it
                        // being unboxed when the field is missing.
                        if (myModel.isPayAdmin() != null && myModel.isPayAdmin()) {

                            // The dialog is built once and shown again if it was dismissed, so
                            // repeated snapshots never stack several copies.
                            if (paymentDialog != null) {
                                if (!paymentDialog.isShowing()) {
                                    paymentDialog.show();
                                }
                            } else {
                                paymentCompleteDialog();
                            }

                        }

                        // The Long is unboxed into the long parameter; for example 1234567 is
                        // shown as "BDT 12,34,567" with Indian digit grouping.
                        if (myModel.getMyLeadBalance() != null) {
                            binding.leadBalance.setText("BDT " + formatNumberWithCommas(myModel.getMyLeadBalance()));
                        } else {
                            binding.leadBalance.setText("BDT 0.00");
                        }

                    } catch (Exception e) {

                    }


                }

                // Runs even when the snapshot is empty, so a missing user record still clears the
                // progress dialog.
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


        // Starts the asynchronous search for an unused reference code; the code is shown once the
        // query returns.
        refRandomNumber();


        binding.marchentNumberCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                // copy also shows the copied text in a toast.
                copy("" + merchantNumber, getApplicationContext());
            }
        });


        binding.refaranceNumberCopyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                copy("" + refarenceNumber, getApplicationContext());
            }
        });


        binding.automaticPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator(getApplicationContext());
                // Taps are ignored until the first user snapshot has filled myModel.
                if (myModel == null) {
                    return;
                }
                // Users who have already paid get a toast and the web payment sheet is not opened.
                if (myModel.isPayAdmin() != null && myModel.isPayAdmin()) {
                    Toast.makeText(PayAdminActivity.this, "Already pay", Toast.LENGTH_SHORT).show();
                } else {
                    floatingsWindow(PayAdminActivity.this);
                }


            }
        });


        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                vibrator(getApplicationContext());
                String trx = "" + binding.transactionEditText.getText();
                // Input of fewer than six characters is rejected in place; for example "AB12C" has
                // five and shows the error.
                if (trx.length() < 6) {
                    binding.transactionEditText.requestFocus();
                    binding.transactionEditText.setError("Required");

                } else {

                    try {
                        progressDialog.show();

                    } catch (Exception e) {

                    }

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("trx", "" + trx);


                    // updateChildren merges into the same day and user node that refRandomNumber
                    // wrote, so the stored ref stays next to the new trx.
                    databaseReference.child("User_Payment_Transaction")
                            .child("all")
                            .child(dayFormat.format(HomeActivity.adminMillsSecond))
                            .child(myUserId)
                            .updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                    try {
                                        progressDialog.dismiss();

                                    } catch (Exception e) {

                                    }

                                }
                            });
                }


            }
        });

        // Starts hidden; the text watcher below shows the button as soon as the field holds any
        // text.
        binding.submitButton.setVisibility(View.GONE);

        binding.transactionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Only emptiness is checked here; the six-character minimum is enforced when the
                // button is pressed.
                if (s.toString().isEmpty()) {
                    binding.submitButton.setVisibility(View.GONE);
                } else {
                    binding.submitButton.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        binding.payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());


                // The button needs a known balance of at least 150; for example a balance of 149
                // or a missing balance shows the toast instead of the dialog.
                if (myModel != null && myModel.getMyLeadBalance() != null && myModel.getMyLeadBalance() >= 150) {

                    AlertDialog.Builder alert = new AlertDialog.Builder(PayAdminActivity.this);
                    alert.setTitle("Are you sure ? ");
                    alert.setMessage("You want to pay subscription fee BDT 150 to LEAD. ");
                    alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogs, int which) {
                            dialogs.dismiss();

                            try {
                                progressDialog.show();

                            } catch (Exception e) {

                            }

                            HashMap<String, Object> hashMap = new HashMap<>();
                            // The server applies the -150 increment against its current value, so
                            // a balance changed elsewhere since the last snapshot is not replaced
                            // by a stale local number.
                            hashMap.put("myLeadBalance", ServerValue.increment(-150L));
                            hashMap.put("payAdmin", true);
                            hashMap.put("accountStatus", true);
                            hashMap.put("payAdminMonth", "" + dateFormat.format(HomeActivity.adminMillsSecond));



                            // This timestamp is the key of the Admin_Pay record; trxId below is
                            // read separately and can differ by a millisecond.
                            Long trx = System.currentTimeMillis();
                            Model_Admin_Pay_Transaction model_admin_pay_transaction = new Model_Admin_Pay_Transaction(
                                    trx,
                                    myModel.getUserId(),
                                    150L,
                                    myModel.getG_5(),
                                    myModel.getG_4(),
                                    myModel.getG_3(),
                                    myModel.getG_2(),
                                    myModel.getG_1(),
                                    myModel.getG_0()
                            );

                            long trxId = System.currentTimeMillis();
                            Long amount = 150L;
                            // Computed from the cached balance only for the history entry; for
                            // example 500 gives 350. The real deduction is the server-side
                            // increment.
                            Long newBalanceSender = myModel.getMyLeadBalance() - amount;
                            User_Send_Balance_History_Model history_model_Sender = new User_Send_Balance_History_Model("payment", "" + trxId, "" + myModel.getUserId(), "LEAD", "LEAD", "LEAD", amount, newBalanceSender, trxId);


                            // The user record is updated only after the Admin_Pay write succeeds.
                            // That update sets payAdmin, and the user listener then shows the
                            // completion dialog.
                            databaseReference.child("Admin_Pay").child("" + trx).setValue(model_admin_pay_transaction).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                    databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {

                                        }
                                    });


                                }
                            });

                            // Started alongside the Admin_Pay chain rather than after it, and the
                            // progress dialog is dismissed when this history write succeeds.
                            databaseReference.child("User_Send_Balance_History").child(myModel.getUserId()).child("" + trxId).setValue(history_model_Sender).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    try {
                                        progressDialog.dismiss();

                                    } catch (Exception e) {

                                    }

                                }
                            });


                        }
                    });


                    alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogs, int which) {
                            dialogs.dismiss();
                        }
                    });
                    alert.create().show();
                } else {
                    Toast.makeText(PayAdminActivity.this, "Balance not found", Toast.LENGTH_SHORT).show();
                }


            }
        });


    }


    /**
     * Retries recursively with a fresh code while the day's node already holds that code; with one
     * million six-digit codes a clash is unlikely on any one try.
     */
    private void refRandomNumber() {
        refarenceNumber = randomRef();

        // The second argument to equalTo is a key bound, and null means no key bound, so this
        // matches every child in today's bucket whose ref equals the candidate.
        databaseReference.child("User_Payment_Transaction").child("all")
                .child(dayFormat.format(HomeActivity.adminMillsSecond))
                .orderByChild("ref").equalTo(refarenceNumber, null)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.exists()) {
                            refRandomNumber();

                        } else {
                            // No clash, so the code is shown in both text views and saved under
                            // the user's node for today.
                            binding.refarenceNumber.setText("" + refarenceNumber);
                            binding.setRefDetailsText.setText("৩- পেমেন্ট করার সময় রেফারেন্স অপশননে " + refarenceNumber + " কোডটি বসিয়ে পেমেন্ট কমপ্লিট করুন।");
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("ref", refarenceNumber);
                            databaseReference.child("User_Payment_Transaction")
                                    .child("all")
                                    .child(dayFormat.format(HomeActivity.adminMillsSecond))
                                    .child(myUserId)
                                    .updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {


                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }


    /**
     * Builds a full-screen bottom sheet around a WebView; the passed activity is the context for
     * both the sheet and the cancel confirmation.
     */
    private void floatingsWindow(AppCompatActivity appCompatActivity) {

        LayoutInflater li = LayoutInflater.from(PayAdminActivity.this);
        View promptsView = li.inflate(R.layout.dialog_url_load, null);
        DialogUrlLoadBinding itemBinding = DialogUrlLoadBinding.bind(promptsView);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(appCompatActivity, androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar);
        bottomSheetDialog.setContentView(itemBinding.getRoot());
        // Back and outside taps do not close the sheet; it closes through the cancel confirmation
        // or after a successful payment write.
        bottomSheetDialog.setCancelable(false);

        loadDataMobile(itemBinding.webview, bottomSheetDialog, itemBinding);


        itemBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.vibrator(getApplicationContext());

                AlertDialog.Builder alert = new AlertDialog.Builder(appCompatActivity);
                alert.setCancelable(false);
                alert.setTitle("Cancel Payment");
                alert.setMessage("Are you sure you want o payment cancel....?");
                alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogs, int which) {

                        // Confirming cancel only closes the sheet; nothing is written to the
                        // database.
                        bottomSheetDialog.dismiss();
                    }
                });

                alert.create().show();


            }
        });
        bottomSheetDialog.show();

    }

    /**
     * Configures the WebView, attaches the clients and the success button handler, and loads
     * paymentUrl last so the clients are in place before the first page starts.
     */
    private void loadDataMobile(WebView webView, BottomSheetDialog bottomSheetDialog, DialogUrlLoadBinding itemBinding) {


        WebView.setWebContentsDebuggingEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setDomStorageEnabled(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        webView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Asks for the soft keyboard whenever the WebView gains focus, so page form
                    // fields can be typed into.
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        // Starts fully zoomed out; the page callbacks below then set the scale to 50 on every
        // resource and page finish.
        webView.setInitialScale(1);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The page sees a fixed desktop browser user agent instead of the WebView default.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/127.0.6355.208 Safari/537.36");


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                Log.d("aaaaaaaaaaaaaaaaaaa-fff", "" + url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                view.setInitialScale(50);
                // The gateway's success page marks the payment as done, once per dialog
                if (url.contains("payment-success")) {
                    // Many resources can match the substring, so the flag is cleared before any
                    // write and later matches skip the block.
                    if (isSuccess[0]) {


                        isSuccess[0] = false;

                        try {
                            progressDialog.show();
                        } catch (Exception e) {

                        }


                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("payAdmin", true);
                        hashMap.put("accountStatus", true);
                        hashMap.put("payAdminMonth", "" + dateFormat.format(HomeActivity.adminMillsSecond));

                        try {
                            progressDialog.show();
                        } catch (Exception e) {

                        }
                        Long trx = System.currentTimeMillis();
                        // Same record as the balance path but without a balance deduction, since
                        // the amount was paid through the web page; the amount is recorded as 150.
                        Model_Admin_Pay_Transaction model_admin_pay_transaction = new Model_Admin_Pay_Transaction(
                                trx,
                                myModel.getUserId(),
                                150L,
                                myModel.getG_5(),
                                myModel.getG_4(),
                                myModel.getG_3(),
                                myModel.getG_2(),
                                myModel.getG_1(),
                                myModel.getG_0());

                        // After both writes succeed the sheet closes, and the user listener's next
                        // snapshot shows the completion dialog because payAdmin is now true.
                        databaseReference.child("Admin_Pay").child("" + trx).setValue(model_admin_pay_transaction).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void unused) {
                                databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {

                                        try {
                                            progressDialog.dismiss();
                                        } catch (Exception e) {

                                        }
                                        bottomSheetDialog.dismiss();
                                    }
                                });
                            }
                        });


                    }

                }
                Log.d("aaaaaaaaaaaaaaaaaaa-ddd", "" + url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("aaaaaaaaaaaaaaaaaaa-xxx", "" + url);
                // Reapplies the scale after each page finishes loading, because a new page can
                // change it.
                webView.setInitialScale(50);

                try {
                    // Clears the progress dialog that may have been left up during loading.
                    progressDialog.dismiss();
                } catch (Exception e) {

                }


                webView.evaluateJavascript("(function() {" +
                                "var loginSuccess = document.querySelector('div[aria-label=\"Messenger\"]');" +
                                "if (loginSuccess) {" +
                                "   return true;" +
                                "} else {" +
                                "   return false;" +
                                "}" +
                                "})();",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String isLoggedInStr) {
                                Boolean.parseBoolean(isLoggedInStr);
                            }
                        });


            }
        });

        webView.setWebChromeClient(new WebChromeClient());


        itemBinding.successBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator(getApplicationContext());

                // Only acts after a success-page resource has been seen; each tap repeats the
                // writes and adds another Admin_Pay entry under a new timestamp key.
                if (!isSuccess[0]) {

                    try {
                        progressDialog.show();
                    } catch (Exception e) {

                    }


                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("payAdmin", true);
                    hashMap.put("accountStatus", true);
                    hashMap.put("payAdminMonth", "" + dateFormat.format(HomeActivity.adminMillsSecond));


                    Long trx = System.currentTimeMillis();
                    Model_Admin_Pay_Transaction model_admin_pay_transaction = new Model_Admin_Pay_Transaction(
                            trx,
                            myModel.getUserId(),
                            150L,
                            myModel.getG_5(),
                            myModel.getG_4(),
                            myModel.getG_3(),
                            myModel.getG_2(),
                            myModel.getG_1(),
                            myModel.getG_0());

                    databaseReference.child("Admin_Pay").child("" + trx).setValue(model_admin_pay_transaction).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {
                            databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {

                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {

                                    }
                                    bottomSheetDialog.dismiss();
                                }
                            });
                        }
                    });


                } else {
                    // Pressing the button before the success page has been seen shows this toast
                    // and writes nothing.
                    Toast.makeText(PayAdminActivity.this, "Invalid", Toast.LENGTH_SHORT).show();
                }


            }
        });


        // Loads whatever URL the admin listener last stored.
        webView.loadUrl(paymentUrl);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches both persistent listeners so their callbacks stop touching this activity's
        // views after it is destroyed.
        adminRef.removeEventListener(adminListener);
        myRef.removeEventListener(myListener);
    }

    /**
     * Always uses the en-IN locale, not the Bengali default, so amounts use Indian grouping with
     * ASCII digits; for example 150000 gives "1,50,000".
     */
    public String formatNumberWithCommas(long number) {
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }

    public void vibrator(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A single 50 ms pulse at the device's default strength; VibrationEffect needs API level
        // 26 or later.
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the non-cancelable completion dialog and stores it in paymentDialog, so the user
     * listener can show this instance again instead of building a new one.
     */
    public void paymentCompleteDialog() {

        vibrator(PayAdminActivity.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_payment_complete, null);
        DialogPaymentCompleteBinding itemBinding = DialogPaymentCompleteBinding.bind(dialogView);
        AlertDialog.Builder dialog = new AlertDialog.Builder(PayAdminActivity.this);
        dialog.setCancelable(false);
        dialog.setView(itemBinding.getRoot());
        paymentDialog = dialog.create();
        paymentDialog.show();


        itemBinding.goToDashBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                // Opens HomeActivity and finishes this activity, which runs onDestroy and detaches
                // the listeners.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();

            }
        });


    }


    /**
     * Picks each of six positions uniformly from the ten digits, keeping leading zeros, so
     * "048213" is possible and there are 1,000,000 possible codes.
     */
    private String randomRef() {
        String numbers = "0123456789";
        StringBuilder sb = new StringBuilder();
        int length = 6;
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(numbers.length());
            char randomChar = numbers.charAt(index);
            sb.append(randomChar);
        }
        return "" + sb;
    }

    /**
     * Puts the text on the clipboard as plain text with the label "msg" and shows the same text in
     * a short toast.
     */
    public void copy(String s, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("msg", s);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "" + s, Toast.LENGTH_SHORT).show();
    }

}
