/*
 * Shows the signed-in user's UID, the current month, an active/inactive status, a rank badge and
 * per-group member counts, all read from the LEAD_ALL_DATA/ALL tree of the Firebase Realtime
 * Database. onCreate reads the user id from preferences and loads that user's record. Only once
 * the record arrives does it set up the five-row group list and two live listeners on the month's
 * Active counts for G_1 and G_5. Every month key and the month label come from the shared
 * HomeActivity.adminMillsSecond timestamp. One blocking progress dialog covers loading, and
 * onDestroy detaches the persistent listeners.
 */
package com.misaren.leadbd;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityRankInformationBinding;
import com.misaren.leadbd.databinding.ModelGroupRankListBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Rank_information_Activity extends AppCompatActivity {
    /**
     * Two-digit month only; it is the key under Generation_List/Active, so the key carries no
     * year.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private final SimpleDateFormat allFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.getDefault());
    /**
     * Formats the month label as the two-digit month, a comma and the four-digit year.
     */
    private final SimpleDateFormat yer_month = new SimpleDateFormat("MM,yyyy", Locale.getDefault());
    private ActivityRankInformationBinding binding;
    private DatabaseReference databaseReference;
    private ProgressDialog progressDialog;
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    private UserDataModel myModel;
    private HashMap<String, String> grooupSetList = new HashMap<>();
    private DatabaseReference myRef, activeG1Ref, activeG5Ref;
    /**
     * Handles kept so onDestroy can detach the persistent listeners; the G_1 and G_5 pairs are
     * assigned only after the user record loads.
     */
    private ValueEventListener myListener, activeG1Listener, activeG5Listener;
    /**
     * Static, so it outlives this activity; it starts as the stored preference value and is
     * replaced by the record's userId once the record loads.
     */
    public static String myUserId ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRankInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Not cancelable, so the screen stays blocked until some callback dismisses it.
        progressDialog.setCancelable(false);

        // Initialize Firebase and SharedPreferences
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        // Falls back to an empty string when no id has been stored.
        myUserId = sharedPref.getString("userId", "");

// Set month text
        try {
            // Dialog calls are wrapped so that any exception from showing or dismissing is
            // swallowed rather than ending the screen.
            progressDialog.show();
        }catch (Exception e){
        }
        binding.month.setText("Month : "+yer_month.format(HomeActivity.adminMillsSecond));

        // Firebase listener for user data

        myRef = databaseReference.child("User_List").child(myUserId);
        // Persistent listener: refreshes the UID label each time the user record changes, and
        // closes the dialog whether or not the record exists.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.userid.setText("UID : "+myModel.getUserId());
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                    }
                }else {
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                try {
                    progressDialog.dismiss();
                }catch (Exception e){
                }            }
        });



        // One-shot read of the same record. Everything that needs myModel starts from here,
        // because the adapter rows and both Active paths read myModel.getUserId().
        databaseReference.child("User_List").child(myUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.userid.setText("UID : "+myModel.getUserId());
                    // The adapter is created only after myModel is set, since each row's bind
                    // reads myModel from the activity.
                    binding.recyclerView.setAdapter(new Adepter_Agent_List(myModel.getUserId(),"G_1"));
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                    }


                    // group Ranking status chake
                    activeG1Ref = databaseReference.child("Generation_List").child("Active") .child(dateFormat.format(HomeActivity.adminMillsSecond)).child("G_1").child(""+myModel.getUserId());
                    // Live count of the user's G_1 Active children for the current month; it
                    // updates the status text on every change.
                    activeG1Listener = activeG1Ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            long count = 0;
                            if (snapshot.exists()) {
                                count = snapshot.getChildrenCount();
                            }
                            // Active needs at least 10 children. With 10 the status reads Active
                            // in green, with 9 it reads inActive in red, and a missing node counts
                            // as 0.
                            if (count > 9){
                                binding.rankStatus.setText(" : Active");
                                binding.rankStatus.setTextColor(getResources().getColor(R.color.green));
                            }else {
                                binding.rankStatus.setText(" : inActive");
                                binding.rankStatus.setTextColor(getResources().getColor(R.color.red));
                            }

                            try {
                                progressDialog.dismiss();
                            }catch (Exception e){
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });


                    // User rawnk check
                    activeG5Ref = databaseReference.child("Generation_List").child("Active") .child(dateFormat.format(HomeActivity.adminMillsSecond)).child("G_5").child(""+myModel.getUserId());
                    // Live count of the user's G_5 Active children for the month; it picks the
                    // rank badge.
                    activeG5Listener = activeG5Ref.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            long count = 0;
                            if (snapshot.exists()) {
                                count = snapshot.getChildrenCount();
                            }

                            // Bronze Rank
                            if (count >= 200 && count < 500) {
                                binding.imageViewRank.setImageResource(R.drawable.bronze_rank);
                            }

                            // Silver Rank
                            if (count >= 500 && count < 1000) {
                                binding.imageViewRank.setImageResource(R.drawable.silver_rank);
                            }

                            // Gold Rank
                            if (count >= 1000 && count < 5000) {
                                binding.imageViewRank.setImageResource(R.drawable.gold_rank);
                            }

                            // Platinum Rank
                            if (count >= 5000 && count < 25000) {
                                binding.imageViewRank.setImageResource(R.drawable.platinum_rank);
                            }

                            // Diamond Rank
                            if (count >= 25000 && count < 50000) {
                                binding.imageViewRank.setImageResource(R.drawable.diamond_rank);
                            }

                            // King Rank
                            if (count >= 50000) {
                                binding.imageViewRank.setImageResource(R.drawable.king_rank);
                            }
                            else if (count < 200) {
                                // Reached only when count is under 200, including a missing node
                                // (0). The else pairs with the king test alone, so counts from 200
                                // to 49999 keep the badge set above.
                                binding.imageViewRank.setImageResource(R.drawable.basic_rank);
                            }

                            // Dismiss progress dialog safely
                            try {
                                progressDialog.dismiss();
                            } catch (Exception ignored) {}
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                        }
                    });
                }else {
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                    }                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                try {
                    progressDialog.dismiss();
                }catch (Exception e){
                }            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myRef is always set in onCreate. The G_1 and G_5 listeners are assigned together in one
        // branch, so one null check covers both. They stay null when the user record was missing.
        myRef.removeEventListener(myListener);
        if (activeG1Listener != null) {
            activeG1Ref.removeEventListener(activeG1Listener);
            activeG5Ref.removeEventListener(activeG5Listener);
        }
    }
    public String formatNumberWithCommas(long number) {
        // For example, 12345678 becomes 1,23,45,678; the grouping comes from the en-IN locale, not
        // the device locale.
        NumberFormat formatter = NumberFormat.getInstance(new Locale("en", "IN"));

        // 'IN' locale uses Indian grouping format (like 1,00,000)
        return formatter.format(number);
    }
    public void vibrator(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // Vibrate for 50 milliseconds with default strength
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }
    /**
     * Replaces the primary clipboard content with the text under the label msg, then echoes the
     * same text in a short toast.
     */
    public void copy(String text, Context context) {
        // Get Clipboard service
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Create a new ClipData
        ClipData clip = ClipData.newPlainText("msg", text);

        // Set clipboard content
        clipboard.setPrimaryClip(clip);

        // Show toast
        Toast.makeText(context, text+"", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fixed five-row list, one row per generation key from G_1 to G_5; each row fetches its own
     * counts when it is bound.
     */
    public class Adepter_Agent_List extends RecyclerView.Adapter<Adepter_Agent_List.ViewHolderClass> {
        private String userid;
        private String group;
        /**
         * Rows follow insertion order, so position 0 is G_1 and position 4 is G_5.
         */
        private List<String> stringList = new ArrayList<>();
        public Adepter_Agent_List(String userid, String group) {
            this.userid = userid;
            this.group = group;
            stringList.add("G_1");
            stringList.add("G_2");
            stringList.add("G_3");
            stringList.add("G_4");
            stringList.add("G_5");
        }

        @NonNull
        @Override
        public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ViewHolderClass(ModelGroupRankListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
            String s = stringList.get(position);


            try {
                // Each bind shows the shared dialog again; it is closed by the first of this row's
                // callbacks to run.
                progressDialog.show();
            }catch (Exception e){
            }
            // Group all status check
            databaseReference.child("Generation_List").child("Total").child(s).child(""+myModel.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot total) {
                    // Total/<group>/<uid> holds the row's whole membership. The month's Active
                    // read runs only when that node exists; otherwise all three counts show 0.
                    if (total.exists()) {
                        // group Ranking status chake
                        databaseReference.child("Generation_List").child("Active") .child(dateFormat.format(HomeActivity.adminMillsSecond)).child(s).child(""+myModel.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // Both branches write the same values, because a missing Active
                                // node has no children. Total 12 with no Active node shows 12, 0,
                                // 12; total 12 with 5 active shows 12, 5, 7.
                                if (snapshot.exists()) {
                                    holder.listBinding.groupAllTotal.setText(""+total.getChildrenCount());
                                    holder.listBinding.groupAllActive.setText(""+snapshot.getChildrenCount());
                                    holder.listBinding.groupAllInactive.setText(""+(total.getChildrenCount()-snapshot.getChildrenCount()));
                                }else {
                                    holder.listBinding.groupAllTotal.setText(""+total.getChildrenCount());
                                    holder.listBinding.groupAllActive.setText(""+snapshot.getChildrenCount());
                                    holder.listBinding.groupAllInactive.setText(""+(total.getChildrenCount()-snapshot.getChildrenCount()));
                                }

                                progressDialog.dismiss();
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {
                                progressDialog.dismiss();
                            }
                        });
                    }else {

                        holder.listBinding.groupAllTotal.setText(""+0);
                        holder.listBinding.groupAllActive.setText(""+0);
                        holder.listBinding.groupAllInactive.setText(""+0);
                    }
                    // Runs as soon as the Total read returns, before the nested Active read
                    // completes.
                    progressDialog.dismiss();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    progressDialog.dismiss();
                }
            });

            // SubGroup Name


            if (s.equals("G_1")){
                // Maps the key to a display name. The five checks are independent, and because the
                // list holds only G_1 to G_5, exactly one of them matches.
                holder.listBinding.groupName.setText("Group 1");
            }
            if (s.equals("G_2")){
                holder.listBinding.groupName.setText("Group 2");
            }
            if (s.equals("G_3")){
                holder.listBinding.groupName.setText("Group 3");
            }
            if (s.equals("G_4")){
                holder.listBinding.groupName.setText("Group 4");
            }
            if (s.equals("G_5")){
                holder.listBinding.groupName.setText("Group 5");
            }


        }

        @Override
        public int getItemCount() {
            // Always 5, the size of the fixed key list.
            return stringList.size();
        }

        public class ViewHolderClass extends RecyclerView.ViewHolder {
            /**
             * Kept so bind can reach the row's count and name views directly.
             */
            private final ModelGroupRankListBinding listBinding;

            private ViewHolderClass(@NonNull ModelGroupRankListBinding listBinding) {
                super(listBinding.getRoot());
                this.listBinding = listBinding;
            }
        }






    }


}
