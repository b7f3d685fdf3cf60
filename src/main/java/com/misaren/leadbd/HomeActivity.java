/*
 * Runs the main dashboard: it listens to an admin record for version and server-time data and to
 * the current user's record, and it redraws balance, payment status, level and rank whenever
 * either one changes. The user-record listener also writes data back. It fills the user's g_0..g_5
 * ancestor chain, registers the user in per-ancestor Total and monthly Active lists under
 * Generation_List, and resets the payment fields when the stored pay month differs from the admin
 * month. Two more listeners count this month's Active G_1 and G_5 members under the user to pick
 * the level and rank images. Buttons open other screens or dialogs, and the coin dialog adds 500
 * coins once per admin day.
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityHomeBinding;
import com.misaren.leadbd.databinding.DialogEventBinding;
import com.misaren.leadbd.databinding.DialogInfoBinding;
import com.misaren.leadbd.databinding.DialogLeadCoinBinding;
import com.misaren.leadbd.databinding.DialogShareBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity {

    /**
     * Last known id of the current user, reachable through static access. It is loaded from
     * preferences in onCreate and replaced by the id inside each user snapshot.
     */
    public static String myUserId = "";
    /**
     * Reference time for every month, day and year string on this screen. It starts as the device
     * clock and is overwritten by the admin record's adminMillsSecond when that arrives, so
     * "current month" and "today" follow the admin value rather than the phone's clock.
     */
    public static Long adminMillsSecond = System.currentTimeMillis();

    private FirebaseAuth mAuth;
    private DatabaseReference databaseReference;
    private ActivityHomeBinding binding;
    private SharedPreferences sharedPref;
    /**
     * monthFormat yields two digits such as "03", which is compared with payAdminMonth and used as
     * the Active bucket key. dayFormat yields the coin-collect stamp, and yearFormat is used only
     * in the event tag.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd_MM_yyyy", Locale.getDefault());
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private UserDataModel myModel;
    private MediaPlayer mediaPlayer;
    private ProgressDialog progressDialog;
    /**
     * These references are paired with the listeners in the next field. Each listener must be
     * removed from the same reference it was added to, so both halves are kept for onDestroy.
     */
    private DatabaseReference adminRef, myRef, activeG1Ref, activeG5Ref;
    private ValueEventListener adminListener, myListener, activeG1Listener, activeG5Listener;
    /**
     * Formats with the grouping rules of the en-IN locale, so 1000 becomes "1,000". Used for the
     * balance and coin counts, and a new NumberFormat is built on each call.
     */
    public static String formatNumberWithCommas(long number) {
        NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN"));
        return numberFormat.format(number);
    }
    /** No stored id holds . # $ [ or ], and the database refuses them in a path. */
    public static boolean isPathKey(String id) {
        // The + quantifier needs at least one character, so "u123" matches while "a.b" or "x[1]"
        // do not. A null id throws instead of returning false.
        return id.matches("[^.#$\\[\\]]+");
    }
    public static void vibrator(Context context){
        // Vibrates once for 50 ms at the default amplitude; nearly every tap on this screen calls
        // it as feedback.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /**
     * Store and website links taken from the admin record. update() reads them to choose its
     * message and buttons.
     */
    private String siteUrl, playstoryUrl;
    /**
     * Starts at 1000000, which is above appVersion, so until admin data arrives the version check
     * treats this build as outdated. The first admin snapshot replaces the value.
     */
    private int serverVersion = 1000000;
    /**
     * Version of this build, compared with the admin record's version. Raising the admin version
     * above it makes the update dialog appear for every client on this build.
     */
    private final int appVersion = 12;

    /**
     * Holds the last update dialog so later version checks can dismiss it or replace it with one
     * built from fresh URLs.
     */
    private AlertDialog dialogUpdate;
    /**
     * Inflates the layout, shows a blocking spinner, attaches the admin and user listeners and
     * wires every button. All data reaches the screen later through those listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Click sound played when coins are collected; it is released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.collect_button_sound);

        // The spinner cannot be cancelled by the user, so every path that shows it must end in a
        // dismiss. Each listener below dismisses it when its data arrives or its read fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        // Reads the id saved by an earlier session. The user listener writes it back after each
        // snapshot, so the key persists across launches.
        myUserId = sharedPref.getString("userId", "");
        // show and dismiss are wrapped because they can throw when the window is not in a usable
        // state; such failures are ignored.
        try {
            progressDialog.show();
        }catch (Exception e){}
        adminRef = databaseReference.child("Admin_Data").child("all");
        // This listener stays attached for the activity's lifetime, so a version bump while the
        // screen is open brings up the update dialog at once.
        adminListener = adminRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    try {
                        // getValue(Integer.class) is unboxed into the int field, so a missing
                        // version throws into the catch below. The rest of that snapshot's fields
                        // are then left unread.
                        serverVersion = snapshot.child("version").getValue(Integer.class);
                        playstoryUrl = snapshot.child("playstoreUrl").getValue(String.class);
                        siteUrl = snapshot.child("siteUrl").getValue(String.class);
                        adminMillsSecond = snapshot.child("adminMillsSecond").getValue(Long.class);
                        // Example: a version of 13 against appVersion 12 shows the dialog, and a
                        // dialog already showing is dismissed first so the new one carries the
                        // latest URLs. A version of 12 or lower closes any open dialog.
                        if (appVersion < serverVersion) {
                            if (dialogUpdate == null) {
                                update();
                            }
                            else {
                                if (!dialogUpdate.isShowing()) {
                                    update();
                                }
                                else {
                                    dialogUpdate.dismiss();
                                    update();
                                }
                            }
                        } else {
                            if (dialogUpdate != null && dialogUpdate.isShowing()) {
                                dialogUpdate.dismiss();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        // Watches the user's own record under User_List, keyed by the id read from preferences.
        myRef = databaseReference.child("User_List").child(myUserId);
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()){
                    try {

                        // Any exception from here on, such as a null field used as a path key, is
                        // caught at the end and silently stops the rest of this pass.
                        myModel = snapshot.getValue(UserDataModel.class);
                        myUserId = myModel.getUserId();
                        binding.uid.setText("UID : "+myModel.getUserId());
                        binding.myBalance.setText("BDT "+formatNumberWithCommas(myModel.getMyBalance()));
                        binding.name.setText(""+myModel.getName());
                        // Saves the id from the record so the next launch opens the same record.
                        sharedPref.edit().putString("userId", myUserId).apply();
                        Toast.makeText(getApplicationContext(),""+myUserId,Toast.LENGTH_SHORT).show();
                        // All generations g_0..g_5 are already stored for this user
                        boolean isAccountVerifide = (myModel.getG_0() != null && myModel.getG_1() != null && myModel.getG_2() != null
                                && myModel.getG_3() != null && myModel.getG_4() != null && myModel.getG_5() != null);


                        if(isAccountVerifide){
                            // In the verified case, marks the user under each ancestor's id in
                            // Generation_List/Total/G_n. The G_1 bucket is keyed by leaderUserId,
                            // while G_2..G_5 use the stored g_n ids. Writing "1" again to an
                            // existing entry leaves the data unchanged, so repeating this on every
                            // snapshot is harmless.
                            databaseReference.child("Generation_List").child("Total").child("G_1").child(myModel.getLeaderUserId())
                                    .child(myUserId).child("1").setValue("1");
                            databaseReference.child("Generation_List").child("Total").child("G_2").child(myModel.getG_2())
                                    .child(myUserId).child("1").setValue("1");
                            databaseReference.child("Generation_List").child("Total").child("G_3").child(myModel.getG_3())
                                    .child(myUserId).child("1").setValue("1");
                            databaseReference.child("Generation_List").child("Total").child("G_4").child(myModel.getG_4())
                                    .child(myUserId).child("1").setValue("1");
                            databaseReference.child("Generation_List").child("Total").child("G_5").child(myModel.getG_5())
                                    .child(myUserId).child("1").setValue("1");

                            // Runs only when the user's paid month equals the admin month, both as
                            // "MM". The user is then also entered into that month's Active list
                            // for each ancestor, for example Active/03/G_1/<g_1>/<userId>.
                            if(myModel.getPayAdminMonth()!=null && myModel.getPayAdminMonth().equals(""+monthFormat.format(adminMillsSecond))){
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_1").child(myModel.getG_1())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_2").child(myModel.getG_2())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_3").child(myModel.getG_3())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_4").child(myModel.getG_4())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_5").child(myModel.getG_5())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                            }

                        }else {
                            // Walk up the leader chain to fill in the missing generations
                            String g_0= myModel.getUserId();
                            // g_0 and g_1 are known locally. Each higher level needs a read of the
                            // previous ancestor's leaderUserId, so the chain is built as a series
                            // of nested single reads.
                            String g_1= myModel.getLeaderUserId();

                            // Writing g_0 and g_1 first saves partial progress even when no
                            // further ancestor exists.
                            HashMap<String, Object> hashMap = new HashMap();
                            hashMap.put("g_0", g_0);
                            hashMap.put("g_1", g_1);
                            databaseReference.child("User_List").child(myUserId).updateChildren(hashMap);

                            // Reads the leader's own leader to get g_2. If that node is missing,
                            // the chain stops here and the later generations stay null, so the
                            // account stays unverified.
                            databaseReference.child("User_List").child(myModel.getLeaderUserId()).child("leaderUserId").addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    if(snapshot.exists()){
                                        // "" + turns the value into a string, so numeric ids can
                                        // also serve as path keys. Each level repeats the earlier
                                        // keys in its map, so every updateChildren carries the
                                        // full chain found so far.
                                        String g_2=""+snapshot.getValue();
                                        HashMap<String, Object> hashMap = new HashMap();
                                        hashMap.put("g_0", g_0);
                                        hashMap.put("g_1", g_1);
                                        hashMap.put("g_2", g_2);
                                        databaseReference.child("User_List").child(myUserId).updateChildren(hashMap);

                                        // The same step one level higher: g_2's leader becomes
                                        // g_3.
                                        databaseReference.child("User_List").child(g_2).child("leaderUserId").addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if(snapshot.exists()){
                                                    String g_3=""+snapshot.getValue();
                                                    HashMap<String, Object> hashMap = new HashMap();
                                                    hashMap.put("g_0", g_0);
                                                    hashMap.put("g_1", g_1);
                                                    hashMap.put("g_2", g_2);
                                                    hashMap.put("g_3", g_3);
                                                    databaseReference.child("User_List").child(myUserId).updateChildren(hashMap);

                                                    // g_3's leader becomes g_4, again merged together
                                                    // with all lower levels.
                                                    databaseReference.child("User_List").child(g_3).child("leaderUserId").addListenerForSingleValueEvent(new ValueEventListener() {
                                                        @Override
                                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                            if(snapshot.exists()){
                                                                String g_4=""+snapshot.getValue();
                                                                HashMap<String, Object> hashMap = new HashMap();
                                                                hashMap.put("g_0", g_0);
                                                                hashMap.put("g_1", g_1);
                                                                hashMap.put("g_2", g_2);
                                                                hashMap.put("g_3", g_3);
                                                                hashMap.put("g_4", g_4);
                                                                databaseReference.child("User_List").child(myModel.getUserId()).updateChildren(hashMap);


                                                                // g_4's leader becomes g_5, after which all six
                                                                // fields are non-null and the next snapshot takes
                                                                // the verified branch. Each updateChildren in this
                                                                // chain changes the watched record, so the user
                                                                // listener fires again with the new fields.
                                                                databaseReference.child("User_List").child(g_4).child("leaderUserId").addListenerForSingleValueEvent(new ValueEventListener() {
                                                                    @Override
                                                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                                        if(snapshot.exists()){
                                                                            String g_5=""+snapshot.getValue();
                                                                            HashMap<String, Object> hashMap = new HashMap();
                                                                            hashMap.put("g_0", g_0);
                                                                            hashMap.put("g_1", g_1);
                                                                            hashMap.put("g_2", g_2);
                                                                            hashMap.put("g_3", g_3);
                                                                            hashMap.put("g_4", g_4);
                                                                            hashMap.put("g_5", g_5);
                                                                            databaseReference.child("User_List").child(myModel.getUserId()).updateChildren(hashMap);
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onCancelled(@NonNull DatabaseError error) {

                                                                    }
                                                                });
                                                            }
                                                        }
                                                        @Override
                                                        public void onCancelled(@NonNull DatabaseError error) {

                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError error) {

                                }
                            });
                        }
                        // Example: an admin time in March formats to "03". A payAdminMonth of "03"
                        // takes this branch, while "02" or null takes the reset branch below.
                        if(myModel.getPayAdminMonth()!=null && myModel.getPayAdminMonth().equals(""+monthFormat.format(adminMillsSecond))){
                            // The pay prompt is hidden only when payAdmin is true; null counts as
                            // unpaid.
                            if(myModel.isPayAdmin()!=null && myModel.isPayAdmin()){
                                binding.payNowLayout.setVisibility(View.GONE);
                            }else {
                                binding.payNowLayout.setVisibility(View.VISIBLE);
                            }
                            try {
                                progressDialog.dismiss();
                            }catch (Exception e){}

                            // Makes the same Active writes as the verified branch above, with the
                            // same paths and values.
                            if(isAccountVerifide){
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_1").child(myModel.getG_1())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_2").child(myModel.getG_2())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_3").child(myModel.getG_3())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_4").child(myModel.getG_4())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                                databaseReference.child("Generation_List").child("Active").child(myModel.getPayAdminMonth()).child("G_5").child(myModel.getG_5())
                                        .child(myModel.getUserId()).child("1").setValue("1");
                            }
                        }else {

                            // A stale or missing pay month means this month is unpaid. payAdmin
                            // and accountStatus become false, and the null values delete
                            // receiveBalanceAdmin and payAdminMonth from the record.
                            binding.payNowLayout.setVisibility(View.VISIBLE);
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("payAdmin", false);
                            hashMap.put("accountStatus", false);
                            hashMap.put("receiveBalanceAdmin", null);
                            hashMap.put("payAdminMonth", null);
                            try {
                                progressDialog.show();
                            }catch (Exception e){}
                            databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    try {
                                        progressDialog.dismiss();
                                    }catch (Exception e){}
                                    // Reads myModel from the snapshot taken before the reset. The
                                    // button therefore follows the old payAdmin value until the
                                    // record's next snapshot arrives.
                                    if(myModel.isPayAdmin()!=null && myModel.isPayAdmin()){
                                        binding.payNowButton.setVisibility(View.GONE);
                                    }else {
                                        binding.payNowButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                        // The payment status image is active only when payAdmin and accountStatus
                        // are both true; null counts as false.
                        if(myModel.isPayAdmin()!=null && myModel.isPayAdmin()
                                && myModel.isAccountStatus()!=null && myModel.isAccountStatus()){
                            binding.imageViewStatus.setImageResource(R.drawable.active_payment);
                        }else {
                            binding.imageViewStatus.setImageResource(R.drawable.inactive_payment);
                        }

                        // The cashout status also needs a positive receiveBalanceAdmin. The same
                        // three checks gate the cashout button and the coin dialog.
                        if(myModel.isPayAdmin()!=null && myModel.isPayAdmin()
                                && myModel.isAccountStatus()!=null && myModel.isAccountStatus()
                                && myModel.getReceiveBalanceAdmin()!=null && myModel.getReceiveBalanceAdmin() > 0){
                            binding.imageViewStatusCashout.setImageResource(R.drawable.verifide);
                        }else {
                            binding.imageViewStatusCashout.setImageResource(R.drawable.unverifide);
                        }

                        // One fixed id gets a fixed level, rank and Active label, and no team
                        // listeners are attached for it.
                        if(myModel.getUserId().equals("77789473")){
                            binding.imageViewLevel.setImageResource(R.drawable.level_0);
                            binding.imageViewRank.setImageResource(R.drawable.diamond_rank);
                            binding.rankStatus.setText("Active");
                            binding.rankStatus.setTextColor(getResources().getColor(R.color.green));
                        }else {
                            // Each change of the record replaces the two team listeners of the one before.
                            if (activeG1Listener != null) {
                                activeG1Ref.removeEventListener(activeG1Listener);
                                activeG5Ref.removeEventListener(activeG5Listener);
                            }
                            // The path is Active/<month>/G_1/<this user>, which holds the users
                            // who named this user as g_1 this month. Its child count is the number
                            // of active direct members.
                            activeG1Ref = databaseReference.child("Generation_List").child("Active").child(monthFormat.format(adminMillsSecond))
                                    .child("G_1").child(myModel.getUserId()+"");
                            activeG1Listener = activeG1Ref.addValueEventListener(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            long memberCount = 0;
                                            if (snapshot.exists()){
                                                memberCount=snapshot.getChildrenCount();
                                            }
                                            // Example: 37 children shows "Active" with level_0,
                                            // and 9 shows "inActive" with level_new. 150 or more
                                            // shows level_3. The Active label and level_new both
                                            // split at 10.
                                            if(memberCount > 9){
                                                binding.rankStatus.setText("Active");
                                                binding.rankStatus.setTextColor(getResources().getColor(R.color.green));
                                            }else {
                                                binding.rankStatus.setText("inActive");
                                                binding.rankStatus.setTextColor(getResources().getColor(R.color.red));
                                            }
                                            if(memberCount < 10){
                                                binding.imageViewLevel.setImageResource(R.drawable.level_new);
                                            } else if (memberCount < 50){
                                                binding.imageViewLevel.setImageResource(R.drawable.level_0);
                                            } else if (memberCount < 100){
                                                binding.imageViewLevel.setImageResource(R.drawable.level_1);
                                            } else if (memberCount < 150){
                                                binding.imageViewLevel.setImageResource(R.drawable.level_2);
                                            }else {
                                                binding.imageViewLevel.setImageResource(R.drawable.level_3);
                                            }
                                            try {
                                                progressDialog.dismiss();
                                            }catch (Exception e){}

                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });


                            // The path is Active/<month>/G_5/<this user>, which holds the members
                            // five generations down who are active this month.
                            activeG5Ref = databaseReference.child("Generation_List").child("Active").child(monthFormat.format(adminMillsSecond))
                                    .child("G_5").child(myModel.getUserId()+"");
                            activeG5Listener = activeG5Ref.addValueEventListener(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            long memberCount = 0;
                                            if (snapshot.exists()){
                                                memberCount=snapshot.getChildrenCount();
                                            }

                                            // Each band is half-open, so exactly one of the first
                                            // five ifs or the final if/else sets the image. For
                                            // example, 750 sets silver and then fails both final
                                            // tests, leaving silver in place. 120 gets basic and
                                            // 60000 gets king.
                                            if (memberCount >= 200 && memberCount < 500){
                                                binding.imageViewRank.setImageResource(R.drawable.bronze_rank);
                                            }
                                            if (memberCount >= 500 && memberCount < 1000){
                                                binding.imageViewRank.setImageResource(R.drawable.silver_rank);
                                            }
                                            if (memberCount >= 1000 && memberCount < 5000){
                                                binding.imageViewRank.setImageResource(R.drawable.gold_rank);
                                            }
                                            if (memberCount >= 5000 && memberCount < 25000){
                                                binding.imageViewRank.setImageResource(R.drawable.platinum_rank);
                                            }
                                            if (memberCount >= 25000 && memberCount < 50000){
                                                binding.imageViewRank.setImageResource(R.drawable.diamond_rank);
                                            }
                                            if (memberCount >= 50000){
                                                binding.imageViewRank.setImageResource(R.drawable.king_rank);
                                            }else if (memberCount < 200){
                                                binding.imageViewRank.setImageResource(R.drawable.basic_rank);
                                            }
                                            try {
                                                progressDialog.dismiss();
                                            }catch (Exception e){}
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {

                                        }
                                    });
                        }
                        // Dismisses the spinner again after the whole pass, whether or not team
                        // listeners were attached.
                        progressDialog.dismiss();
                    }catch (Exception e){}
                }else {
                    // When the record is missing, nothing is drawn and the spinner is dismissed so
                    // the screen stays usable.
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){}
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                try {
                    progressDialog.dismiss();
                }catch (Exception e){}
            }
        });

        binding.createAccountForFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), Create_new_accountActivity.class));
            }
        });

        binding.rankInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), Rank_information_Activity.class));
            }
        });

        // Cashout opens only when payAdmin, accountStatus and a positive receiveBalanceAdmin are
        // all set. A null myModel, meaning no snapshot yet, falls through to the toast. Any
        // positive amount passes this check.
        binding.cashoutBtnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                if(myModel!=null && myModel.isPayAdmin()!=null && myModel.isPayAdmin()
                        && myModel.isAccountStatus()!=null && myModel.isAccountStatus()
                        && myModel.getReceiveBalanceAdmin()!=null && myModel.getReceiveBalanceAdmin() > 0){
                    startActivity(new Intent(getApplicationContext(), Cashout_search_agentActivity.class));
                }else {
                    Toast.makeText(HomeActivity.this, "Please receive minimun BDT 500 from your Leader. To active cashout option.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.balanceRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), EarnMoneyActivity.class));
            }
        });

        binding.myProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
            }
        });
        binding.agentList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), AgentListActivity.class));
            }
        });
        // Taps before the first snapshot are ignored. An unpaid user is sent to PayAdminActivity
        // and this screen finishes, so coming back starts a fresh HomeActivity that reads the
        // record again.
        binding.payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                if(myModel==null){
                    return;
                }
                if(myModel.isPayAdmin()!=null && myModel.isPayAdmin()){
                    Toast.makeText(HomeActivity.this, "Already pay", Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(getApplicationContext(), PayAdminActivity.class));
                    finish();
                }
            }
        });
        // Restarts this screen. The new instance attaches its own listeners, and this one finishes
        // so its onDestroy removes the old ones.
        binding.dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        });

        binding.buySell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), BuySellActivity.class));
            }
        });

        binding.marchentAreaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), Marchent_AreaActivity.class));
            }
        });

        // The event dialog needs myModel only as a sign that the record has loaded; the tag it
        // shows uses myUserId.
        binding.eventBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                if(myModel!=null){
                    eventDialog();
                }

            }
        });
        // The coin dialog requires the same three conditions as cashout. Without a loaded record
        // the tap does nothing.
        binding.leadCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                if(myModel!=null){
                    if(myModel.isAccountStatus()!=null && myModel.isAccountStatus()
                            && myModel.isPayAdmin()!=null && myModel.isPayAdmin()
                            && myModel.getReceiveBalanceAdmin()!=null && myModel.getReceiveBalanceAdmin() > 0){
                        lead_coinDialog();
                    }else {
                        Toast.makeText(HomeActivity.this, "Please active & verify your account first.", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        binding.viewLevelInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                levelInfoDialog();
            }
        });
        binding.viewRankInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                rankInfoDialog();
            }
        });
        binding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                shareDialog();
            }
        });

    }

    /**
     * Each call builds and shows a new dialog. The share button inside opens the system chooser
     * with a plain-text message and leaves the dialog open behind it.
     */
    public void shareDialog(){
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        DialogShareBinding itemBinding = DialogShareBinding.bind(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(itemBinding.getRoot());
        builder.create().show();

        itemBinding.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Share "+ getString(R.string.app_name) +" App\n");
                String sharemessage = "Download "+ getString(R.string.app_name) +" apk from this link: \nhttps://www.app-download.example/";
                intent.putExtra(Intent.EXTRA_TEXT, sharemessage);
                startActivity(Intent.createChooser(intent, "ShareVia"));
            }
        });
    }

    /**
     * levelInfoDialog and rankInfoDialog share the dialog_info layout and differ only in the image
     * set after the dialog is shown.
     */
    public void  levelInfoDialog(){
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_info, null);
        DialogInfoBinding itemBinding = DialogInfoBinding.bind(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(itemBinding.getRoot());
        builder.create().show();
        itemBinding.infoImage.setImageResource(R.drawable.level_info_img);
    }
    public void  rankInfoDialog(){
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_info, null);
        DialogInfoBinding itemBinding = DialogInfoBinding.bind(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(itemBinding.getRoot());
        builder.create().show();
        itemBinding.infoImage.setImageResource(R.drawable.rank_info_img);
    }

    /**
     * Builds the event dialog with a month tag from the admin time, a user tag and a fixed
     * message. The copy button joins the three texts with newlines and puts them on the clipboard.
     */
    public void eventDialog(){
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_event, null);
        DialogEventBinding itemBinding = DialogEventBinding.bind(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(itemBinding.getRoot());
        builder.create().show();

        // Example: an admin month of 05 gives "#LEAD_05_" followed by the four-digit year.
        itemBinding.eventDate.setText("#LEAD_"+monthFormat.format(adminMillsSecond)+"_"+yearFormat.format(adminMillsSecond));
        itemBinding.eventUserId.setText("#LEAD_"+myUserId);
        String eventFullText = "https://app-download.example\n" +
                "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u0995\u09b0\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995 \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u09aa\u0995\u09c7\u099f\u09c7 \u099f\u09be\u0995\u09be \u09a8\u09c7\u0987 ? \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u09aa\u09b0\u09bf\u09b8\u09b0\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09ae\u09c2\u09b2\u09a7\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 ?\n" +
                "\u0985\u09a5\u09ac\u09be, \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8 \u0987\u0989\u09a8\u09bf\u0995 \u09aa\u09a8\u09cd\u09af \u09ac\u09be \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8 ? \n" +
                "\u0995\u09bf\u0982\u09ac\u09be, \u09af\u09be\u09b0\u09be \u09aa\u09b0\u09cd\u09af\u09be\u09aa\u09cd\u09a4 \u09aa\u09b0\u09bf\u09ae\u09be\u09a8 \u09ae\u09c2\u09b2\u09a7\u09a8 \u09a8\u09bf\u09df\u09c7\u0993 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u09aa\u09be\u099a\u09cd\u099b\u09c7\u09a8 \u09a8\u09be, \n" +
                "\u09b6\u09c1\u09a7\u09c1\u09ae\u09be\u09a4\u09cd\u09b0 \u098f\u0995\u099f\u09bf \u09aa\u09cb\u09b8\u09cd\u099f \u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0987 \u09b8\u09ae\u09b8\u09cd\u09af\u09be\u09b0 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u0964\n" +
                "\u09a8\u09a4\u09c1\u09a8 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u09b6\u09c7\u09df\u09be\u09b0 \u0995\u09b0\u09c1\u09a8, LEAD \u098f\u09aa \u098f \u0985\u09a8\u09c7\u0995 \u0997\u09cd\u09b0\u09be\u09b9\u0995 \u09b0\u09df\u09c7\u099b\u09c7\u09a8 \u09af\u09be\u09b0\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09df \u0987\u09a8\u09ad\u09c7\u09b8\u09cd\u099f \u0995\u09b0\u09a4\u09c7 \u0985\u09a5\u09ac\u09be \u09aa\u09be\u09b0\u09cd\u099f\u09a8\u09be\u09b0 \u09b9\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995 \u098f\u09ac\u0982 \u0986\u09aa\u09a8\u09bf \u099a\u09be\u0987\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u0989\u09a8\u09bf\u0995 \u09aa\u09a8\u09cd\u09af \u09ac\u09be \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u09ac\u09bf\u0995\u09cd\u09b0\u09bf \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8, LEAD \u098f\u09aa \u098f \u0985\u09a8\u09c7\u0995 \u0997\u09cd\u09b0\u09be\u09b9\u0995 \u09b0\u09df\u09c7\u099b\u09c7\u09a8 \u09af\u09be\u09b0\u09be \u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09a8\u09cd\u09af \u09ac\u09be \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u0995\u09cd\u09b0\u09df \u0995\u09b0\u09c7 \u09a8\u09bf\u099c\u09c7\u09b0\u09be \u0989\u09a6\u09cd\u09a6\u09cb\u0995\u09cd\u09a4\u09be \u09b9\u09a4\u09c7 \u0987\u099a\u09cd\u099b\u09c1\u0995\u0964\n" +
                "\u09b8\u09c1\u09a4\u09b0\u09be\u0982, \u09b8\u09ae\u09df \u09a8\u09b8\u09cd\u099f \u09a8\u09be \u0995\u09b0\u09c7 \u0986\u099c\u0987 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09cb\u09a8 \u09a6\u09c7\u09b6\u09c7\u09b0 \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u09ac\u09dc \u0995\u09ae\u09bf\u0989\u09a8\u09bf\u099f\u09bf \u09aa\u09cd\u09b2\u09be\u099f\u09ab\u09b0\u09cd\u09ae LEAD \u098f\u09aa \u098f\u0964 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0964";
        itemBinding.eventFullText.setText(eventFullText);

        // Reads the views at tap time, so the copied text is whatever the dialog shows at that
        // moment.
        itemBinding.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibrator(getApplicationContext());
                copy(itemBinding.eventDate.getText() + "\n" + itemBinding.eventUserId.getText() +"\n"+ itemBinding.eventFullText.getText(), getApplicationContext());
            }
        });


    }
    /**
     * Shows the coin count from the latest loaded record. Unless coins were already collected on
     * the admin day, it lets the user add 500 once.
     */
    public void lead_coinDialog(){
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_lead_coin, null);
        DialogLeadCoinBinding itemBinding = DialogLeadCoinBinding.bind(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(itemBinding.getRoot());
        builder.create().show();

        // balance holds the count as read when the dialog opens. A missing count shows "0.00" and
        // counts as 0.
        Long balance;
        if(myModel.getAvailableCoin()!=null){
            itemBinding.availableCoin.setText(formatNumberWithCommas(myModel.getAvailableCoin()));
            balance=myModel.getAvailableCoin();
        }else {
            itemBinding.availableCoin.setText("0.00");
            balance=0l;
        }
        // Compares dd_MM_yyyy stamps. If today's stamp is already stored, no click listener is
        // attached, so the button only shows the collected image.
        if(myModel.getCoinCollectDate()!=null && myModel.getCoinCollectDate().equals(dayFormat.format(adminMillsSecond))){
            itemBinding.colectCoinBtn.setImageResource(R.drawable.collect_already);
        }else {
            itemBinding.colectCoinBtn.setImageResource(R.drawable.collect_btn_img);
            Long finalBalance = balance;
            itemBinding.colectCoinBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling the button and swapping its image before the write blocks a second
                    // tap from sending a second increment while the first is pending.
                    itemBinding.colectCoinBtn.setEnabled(false);
                    itemBinding.colectCoinBtn.setImageResource(R.drawable.collect_already);
                    vibrator(getApplicationContext());
                    if(mediaPlayer!=null){
                        mediaPlayer.start();
                    }

                    HashMap<String, Object> hashMap = new HashMap();
                    // ServerValue.increment adds on the server, so the stored count grows by 500
                    // from its current stored value, not from the number shown here.
                    hashMap.put("availableCoin", ServerValue.increment(500));
                    hashMap.put("coinCollectDate", ""+dayFormat.format(adminMillsSecond));
                    try {
                        progressDialog.show();
                    }catch (Exception e){}
                    // Writing to the user record also fires the user listener, which replaces
                    // myModel. This dialog does not read again, so it updates its own label
                    // instead.
                    databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if(task.isSuccessful()){
                                itemBinding.colectCoinBtn.setImageResource(R.drawable.collect_already);
                                Toast.makeText(HomeActivity.this, "Collected", Toast.LENGTH_SHORT).show();
                                // Shows the opening count plus 500, so 1000 becomes "1,500". On
                                // failure the button is enabled again so the user can retry.
                                itemBinding.availableCoin.setText(formatNumberWithCommas(finalBalance +500));
                            }else {
                                itemBinding.colectCoinBtn.setEnabled(true);
                                itemBinding.colectCoinBtn.setImageResource(R.drawable.collect_btn_img);
                            }
                            try {
                                progressDialog.dismiss();
                            }catch (Exception e){}
                        }
                    });
                }
            });
        }

    }
    /**
     * Puts the text on the clipboard under the label "msg" and echoes the whole text in a toast.
     */
    public void copy( String copyText, Context context){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("msg", copyText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, ""+copyText, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs the same check as the admin listener each time the screen becomes visible, using
        // the last serverVersion held. Before the first admin snapshot that value is still the
        // 1000000 default.
        if (appVersion < serverVersion) {
            if (dialogUpdate == null) {
                update();
            }
            else {
                if (!dialogUpdate.isShowing()) {
                    update();
                }
                else {
                    dialogUpdate.dismiss();
                    update();
                }
            }
        } else {
            if (dialogUpdate != null && dialogUpdate.isShowing()) {
                dialogUpdate.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fixed listeners were added in onCreate. They must be removed here, or they would
        // keep calling into this destroyed screen's views.
        adminRef.removeEventListener(adminListener);
        myRef.removeEventListener(myListener);
        // The team listeners exist only after a user snapshot took the non-fixed-id path. They are
        // always set as a pair, so one null check covers both.
        if (activeG1Listener != null) {
            activeG1Ref.removeEventListener(activeG1Listener);
            activeG5Ref.removeEventListener(activeG5Listener);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, so the back press and outside touches do not close
     * it. It goes away only through a button or a later dismiss from the version check.
     */
    public void update(){
        try {
            // Any exception while building or showing is caught and no dialog appears. This
            // includes a null URL field before admin data has arrived.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Update Available..!");
            // The message depends on which URLs are non-empty. Both non-empty gives a generic
            // line, only one gives a line naming that source, and neither leaves the dialog
            // without a message.
            if (!(playstoryUrl.isEmpty() || siteUrl.isEmpty())){
                builder.setMessage("Please update new version app from");
            }
            else if (!playstoryUrl.isEmpty()) {
                builder.setMessage("Please update new version app from play store.");
            }
            else if (!siteUrl.isEmpty()) {
                builder.setMessage("Please update new version app from browser");
            }
            // A button is added for each non-empty URL, and each opens its URL in a viewing app
            // through ACTION_VIEW.
            if (!playstoryUrl.isEmpty()) {
                builder.setPositiveButton("Open play store", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(playstoryUrl));
                        startActivity(intent);
                    }
                });
            }

            if (!siteUrl.isEmpty()) {
                builder.setNeutralButton("Open website", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(siteUrl));
                        startActivity(intent);
                    }
                });
            }

            // Stored in dialogUpdate so the next version check can find it and dismiss or replace
            // it.
            dialogUpdate = builder.create();
            dialogUpdate.show();
        }catch (Exception e){}
    }

}
