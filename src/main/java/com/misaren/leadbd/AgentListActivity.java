/*
 * Shows a five-level drill-down of the signed-in user's downline, read from the Firebase Realtime
 * Database under LEAD_ALL_DATA/ALL. onCreate reads the user id saved in preferences, loads that
 * user's record from User_List, maps it to group "G_1" and installs the outer five-row group
 * adapter. Each group row that has a mapped user reads that user's Generation_List counts and
 * nests a member adapter that lists the user's direct members, with per-generation counts for each
 * member. Tapping a member maps it to the next group key, drops deeper keys and rebuilds the outer
 * list. The shared map grooupSetList carries this path between both adapters.
 */
package com.misaren.leadbd;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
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
import com.misaren.leadbd.databinding.ActivityAgentlistBinding;
import com.misaren.leadbd.databinding.ModelAgentListBinding;
import com.misaren.leadbd.databinding.ModelGroupListBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen that owns the database reference, the shared group-to-user map and the helpers that both
 * inner adapters call. The inner adapters are non-static, so they reach these fields and the
 * binding directly.
 */
@SuppressLint("NotifyDataSetChanged")
public class AgentListActivity extends AppCompatActivity {
    /**
     * Starts as the id stored in preferences and is then overwritten with the userId field of the
     * loaded record. It is public and static, so its value outlives this instance and can be seen
     * from other classes.
     */
    public static String myUserId = "";
    private ActivityAgentlistBinding binding;
    /**
     * Base node for all reads on this screen: user records sit under User_List and the per-user
     * counts under Generation_List.
     */
    private DatabaseReference databaseReference;
    private FirebaseAuth mAuth;
    /**
     * The signed-in user's record, set by either listener in onCreate; the Group 1 row's click
     * handler reads its id to reset the drill-down to the root.
     */
    private UserDataModel myModel;
    /**
     * One shared, non-cancelable dialog, shown before the first reads and again each time a mapped
     * group row starts its count queries.
     */
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPref;
    /**
     * Has the same "MM" pattern as monthFormat; the member adapter uses this one for the month key
     * under Generation_List/Active, so both paths and the status checks compare the same two-digit
     * month.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private final SimpleDateFormat allFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.getDefault());
    /**
     * Formats HomeActivity.adminMillsSecond as a two-digit month, such as "03", used both as a
     * path key and to compare with a user's payAdminMonth.
     */
    private final SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    /**
     * Maps a group key ("G_1" to "G_5") to the user whose direct members that row shows. Keys
     * always form an unbroken run from G_1, because each click that sets one key removes every
     * deeper key. For example, with root u0, tapping u1 in Group 1 and then u2 in Group 2 gives
     * {G_1=u0, G_2=u1, G_3=u2}.
     */
    private HashMap<String, String> grooupSetList = new HashMap<>();
    /**
     * Kept as fields so onDestroy can detach exactly the persistent listener that onCreate
     * attached.
     */
    private DatabaseReference myRef;
    private ValueEventListener myListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgentlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressDialog = new ProgressDialog(AgentListActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        // Initializes the default Firebase app before getInstance is called on the next lines.
        FirebaseApp.initializeApp(getApplicationContext());
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);
        // Both reads below use this preference value as the key of the user's record.
        myUserId = sharedPref.getString("userId", "");

        try {
            // The show call is wrapped so that an exception from the dialog does not stop setup;
            // every callback path below dismisses it.
            progressDialog.show();
        } catch (Exception ignored) {
        }
        // This listener stays attached until the screen is destroyed and refreshes the UID label
        // whenever the user record changes. It does not build the list.
        myRef = databaseReference.child("User_List").child(myUserId);
        // Holds on to the returned listener so that onDestroy can remove it.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    // Replaces the static id with the id stored in the record itself.
                    myUserId = myModel.getUserId();
                    binding.userid.setText("UID : " + myModel.getUserId());
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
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
        // The only place that installs the first adapter, so a missing record or a cancelled read
        // leaves the list empty.
        databaseReference.child("User_List").child(myUserId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();
                    binding.userid.setText("UID : " + myModel.getUserId());
                    // Seeds the path with the signed-in user as the Group 1 root before the
                    // adapter is created, because binding reads this map.
                    grooupSetList.put("G_1", myModel.getUserId());
                    // The adapter's rows take their users from grooupSetList, not from these
                    // constructor arguments.
                    binding.recyclerView.setAdapter(new Adepter_Agent_List(myModel.getUserId(), "G_1"));
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
                } else {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {
                    }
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the listener would keep firing and writing to the label of a destroyed
        // screen.
        myRef.removeEventListener(myListener);
    }


    /**
     * Outer list with one row per group key. A row whose key is mapped in grooupSetList shows that
     * user's details, counts and direct members. Every click handler replaces the whole adapter
     * rather than notifying changes, so each change rebinds all five rows and reruns their
     * queries.
     */
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public class Adepter_Agent_List extends RecyclerView.Adapter<Adepter_Agent_List.ViewHolderClass> {
        private List<String> stringList = new ArrayList<>();
        private String userid;
        private String group;

        // Stores the user and group it was built for; binding itself reads the user for each row
        // from grooupSetList.
        public Adepter_Agent_List(String userid, String group) {
            this.userid = userid;
            this.group = group;
            // Fixed order: position 0 is G_1 up to position 4 is G_5, so the item count is always
            // five.
            stringList.add("G_1");
            stringList.add("G_2");
            stringList.add("G_3");
            stringList.add("G_4");
            stringList.add("G_5");
        }

        @NonNull
        @Override
        public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolderClass(ModelGroupListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint({"UseCompatLoadingForColorStateLists", "SetTextI18n", "SuspiciousIndentation"})
        @Override
        public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
            // The group key for this position, which is also the key used in grooupSetList.
            String listString = stringList.get(position);
            // Rows whose group has no mapped user skip every query below; only their group name is
            // set.
            if (grooupSetList.containsKey(listString)) {
                holder.listBinding.detailsLayout.setVisibility(View.VISIBLE);
                // Shadows the adapter's userid field; this row shows the user that is mapped to
                // its own group key.
                String userid = grooupSetList.get(listString);
                // Read once per bind, so a row shows the user that it was last bound to.
                databaseReference.child("User_List").child(userid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            UserDataModel model = snapshot.getValue(UserDataModel.class);
                            if (model!=null) {
                                if (model.getUserId() != null) {
                                    // Each missing field is shown as a bare " : " so that an older
                                    // value does not stay in a reused row.
                                    holder.listBinding.accountID.setText(" : " + model.getUserId());
                                } else {
                                    holder.listBinding.accountID.setText(" : ");
                                }
                                if (model.getName() != null) {
                                    holder.listBinding.accountName.setText(" : " + model.getName());
                                } else {
                                    holder.listBinding.accountName.setText(" : ");
                                }
                                // Active means that payAdmin and accountStatus are both true and
                                // payAdminMonth equals the current month. For example, with
                                // adminMillsSecond in March, "03" passes and "02" shows inActive.
                                // Each Boolean is null-checked before unboxing.
                                if (model.isPayAdmin() != null
                                        && model.isPayAdmin()
                                        && model.isAccountStatus() != null
                                        && model.isAccountStatus()
                                        && model.getPayAdminMonth() != null
                                        && model.getPayAdminMonth().equals("" + monthFormat.format(HomeActivity.adminMillsSecond))) {
                                    holder.listBinding.accountStatus.setTextColor(getResources().getColor(R.color.green));
                                    holder.listBinding.accountStatus.setText(" : Active");
                                } else {
                                    holder.listBinding.accountStatus.setTextColor(getResources().getColor(R.color.red));
                                    holder.listBinding.accountStatus.setText(" : inActive");
                                }
                                // Verification uses the same payAdmin and month checks as the
                                // status above, but needs a positive receiveBalanceAdmin in place
                                // of accountStatus.
                                if (model.isPayAdmin() != null
                                        && model.isPayAdmin()
                                        && model.getReceiveBalanceAdmin() != null
                                        && model.getReceiveBalanceAdmin() > 0
                                        && model.getPayAdminMonth() != null
                                        && model.getPayAdminMonth().equals("" + monthFormat.format(HomeActivity.adminMillsSecond))) {
                                    holder.listBinding.verificationStatus.setTextColor(getResources().getColor(R.color.green));
                                    holder.listBinding.verificationStatus.setText(" : Active");
                                } else {
                                    holder.listBinding.verificationStatus.setTextColor(getResources().getColor(R.color.red));
                                    holder.listBinding.verificationStatus.setText(" : inActive");
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed user read only closes the dialog; the row keeps whatever text
                        // it had.
                        try {
                            progressDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                });
                // Shown for each mapped row that binds; the count callbacks below dismiss it.
                progressDialog.show();
                // The path uses "G_1" for every row, so each row counts only the direct members of
                // its own mapped user, not that user's deeper generations.
                databaseReference.child("Generation_List").child("Total").child("G_1").child("" + userid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot total) {
                        if (total.exists()) {
                            // Same user, but under the current month's Active node; its children
                            // are the members counted as active this month.
                            databaseReference.child("Generation_List").child("Active").child("" + monthFormat.format(HomeActivity.adminMillsSecond)).child("G_1").child("" + userid)
                                    .addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            if (snapshot.exists()) {
                                                holder.listBinding.groupAllTotal.setText("" + total.getChildrenCount());
                                                holder.listBinding.groupAllActive.setText("" + snapshot.getChildrenCount());
                                                // Inactive is the total minus the active children;
                                                // for example, 12 members with 5 active gives 7
                                                // inactive.
                                                holder.listBinding.groupAllInactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                holder.listBinding.totalCount.setText(" : " + total.getChildrenCount());
                                                holder.listBinding.activeCount.setText(" : " + snapshot.getChildrenCount());
                                                holder.listBinding.inactiveCount.setText(" : " + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                            } else {
                                                // With no Active node for this month, every member
                                                // is counted as inactive.
                                                holder.listBinding.groupAllTotal.setText("" + total.getChildrenCount());
                                                holder.listBinding.groupAllActive.setText("0");
                                                holder.listBinding.groupAllInactive.setText("" + total.getChildrenCount());
                                                holder.listBinding.totalCount.setText(" : " + total.getChildrenCount());
                                                holder.listBinding.activeCount.setText(" : 0");
                                                holder.listBinding.inactiveCount.setText(" : " + total.getChildrenCount());
                                            }
                                            // The members list is built from the Total snapshot's
                                            // children, so it holds every direct member, active or
                                            // not, and records which group row it belongs to for
                                            // the click handler.
                                            holder.listBinding.recyclerView.setAdapter(new Adepter_Agent_List_Members(total,listString));
                                            progressDialog.dismiss();
                                        }

                                        @Override
                                        public void onCancelled(@NonNull DatabaseError error) {
                                            progressDialog.dismiss();
                                        }
                                    });
                        } else {
                            // No Total node means that the user has no members; no nested adapter
                            // is set in this case.
                            holder.listBinding.groupAllTotal.setText("0");
                            holder.listBinding.groupAllActive.setText("0");
                            holder.listBinding.groupAllInactive.setText("0");
                            holder.listBinding.totalCount.setText(" : ");
                            holder.listBinding.activeCount.setText(" : 0");
                            holder.listBinding.inactiveCount.setText(" : 0");
                        }
                        // Runs as soon as the Total read returns, so the dialog can close before
                        // the inner Active read finishes.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        progressDialog.dismiss();
                    }
                });
            }
            // Group 1 always shows its details layout and is the only row with a click action.
            if (listString.equals("G_1")) {
                holder.listBinding.groupName.setText("Group 1");
                holder.listBinding.detailsLayout.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        vibrator(getApplicationContext());
                        // Resets the path to the signed-in user and removes every deeper group, so
                        // the list collapses back to the root.
                        grooupSetList.put("G_1", myModel.getUserId());
                        grooupSetList.remove("G_2");
                        grooupSetList.remove("G_3");
                        grooupSetList.remove("G_4");
                        grooupSetList.remove("G_5");
                        // Rebuilds the adapter so that all five rows rebind with the trimmed map.
                        binding.recyclerView.setAdapter(new Adepter_Agent_List(grooupSetList.get(listString), listString));
                    }
                });
            }
            // The other four rows only set their label here; their click actions come from the
            // member rows of the group above.
            if (listString.equals("G_2")) {
                holder.listBinding.groupName.setText("Group 2");
            }
            if (listString.equals("G_3")) {
                holder.listBinding.groupName.setText("Group 3");
            }
            if (listString.equals("G_4")) {
                holder.listBinding.groupName.setText("Group 4");
            }
            if (listString.equals("G_5")) {
                holder.listBinding.groupName.setText("Group 5");
            }
        }

        @Override
        public int getItemCount() {
            // Always five, the fixed group keys from the constructor.
            return stringList.size();
        }

        @SuppressLint("SetTextI18n")
        public class ViewHolderClass extends RecyclerView.ViewHolder {
            /**
             * Binding for one group row; binding code reaches its views through this field.
             */
            private final ModelGroupListBinding listBinding;

            private ViewHolderClass(ModelGroupListBinding listBinding) {
                super(listBinding.getRoot());
                this.listBinding = listBinding;
            }
        }
    }

    /**
     * Nested list inside one group row, with one entry per direct member of that row's user. Each
     * member row shows the member's record, the member's own member counts for all five
     * generations, and a click action that opens the member as the next group.
     */
    private class Adepter_Agent_List_Members extends RecyclerView.Adapter<Adepter_Agent_List_Members.viewHolderClass> {
        private List<String> stringList = new ArrayList<>();
        private String group;

        /**
         * Copies the child keys of the Total snapshot in the order the snapshot gives them; group
         * is the key of the outer row that holds this list.
         */
        public Adepter_Agent_List_Members(DataSnapshot snapshot, String group) {
            this.group = group;
            for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                stringList.add(dataSnapshot.getKey());
            }
        }

        @NonNull
        @Override
        public Adepter_Agent_List_Members.viewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new viewHolderClass(ModelAgentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @SuppressLint({"UseCompatLoadingForColorStateLists", "SetTextI18n"})
        @Override
        public void onBindViewHolder(@NonNull Adepter_Agent_List_Members.viewHolderClass holder, int position) {
            // The member's user id, used as the key of its record and of its count nodes.
            String listString = stringList.get(position);
            // Reads the member's record once per bind.
            databaseReference.child("User_List").child(listString).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        UserDataModel model = snapshot.getValue(UserDataModel.class);
                        // Null fields are shown as empty text, which also clears the values left
                        // in a reused row.
                        if (model.getUserId() != null) {
                            holder.listBinding.accountID.setText(" " + model.getUserId());
                        } else {
                            holder.listBinding.accountID.setText("");
                        }
                        if (model.getName() != null) {
                            holder.listBinding.accountName.setText("" + model.getName());
                        } else {
                            holder.listBinding.accountName.setText("");
                        }
                        // Same Active rule as the group rows: payAdmin and accountStatus true and
                        // payAdminMonth equal to the current month.
                        if (model.isPayAdmin() != null
                                && model.isPayAdmin()
                                && model.isAccountStatus() != null
                                && model.isAccountStatus()
                                && model.getPayAdminMonth() != null
                                && model.getPayAdminMonth().equals("" + monthFormat.format(HomeActivity.adminMillsSecond))) {
                            holder.listBinding.accountStatus.setTextColor(getResources().getColor(R.color.green));
                            holder.listBinding.accountStatus.setText(" : Active");
                        } else {
                            holder.listBinding.accountStatus.setTextColor(getResources().getColor(R.color.red));
                            holder.listBinding.accountStatus.setText(" : inActive");
                        }
                        // Same verification rule as the group rows: payAdmin true,
                        // receiveBalanceAdmin above zero, payAdminMonth for this month.
                        if (model.isPayAdmin() != null
                                && model.isPayAdmin()
                                && model.getReceiveBalanceAdmin() != null
                                && model.getReceiveBalanceAdmin() > 0
                                && model.getPayAdminMonth() != null
                                && model.getPayAdminMonth().equals("" + monthFormat.format(HomeActivity.adminMillsSecond))) {
                            holder.listBinding.verificationStatus.setTextColor(getResources().getColor(R.color.green));
                            holder.listBinding.verificationStatus.setText(" : Active");
                        } else {
                            holder.listBinding.verificationStatus.setTextColor(getResources().getColor(R.color.red));
                            holder.listBinding.verificationStatus.setText(" : inActive");
                        }
                        // Tapping the id copies it; the handler is set only after the record has
                        // loaded, so a missing record leaves the id without a click action.
                        holder.listBinding.accountID.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                vibrator(getApplicationContext());
                                copy(model.getUserId(),getApplicationContext());
                            }
                        });
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
            // Five pairs of reads follow, one for each generation key from G_1 to G_5. Each pair
            // reads this member's Total node and then, if it exists, the node for the same key
            // under the current month's Active node.
            databaseReference.child("Generation_List").child("Total").child("G_1").child("" + listString).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot total) {
                            if (total.exists()) {
                                // Uses dateFormat, which has the same "MM" pattern as the group
                                // rows' monthFormat.
                                databaseReference.child("Generation_List").child("Active").child("" + dateFormat.format(HomeActivity.adminMillsSecond)).child("G_1").child(listString)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    holder.listBinding.group1Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group1Active.setText("" + snapshot.getChildrenCount());
                                                    // Inactive is the total minus this month's active
                                                    // count; for example, 8 total with 3 active shows 5.
                                                    holder.listBinding.group1Inactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                } else {
                                                    // The Active node is missing here, so the inactive
                                                    // count takes the whole total.
                                                    holder.listBinding.group1Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group1Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group1Inactive.setText("" + total.getChildrenCount());
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                            } else {
                                // A missing Total node sets all three counts to zero and skips the
                                // Active read.
                                holder.listBinding.group1Total.setText("0");
                                holder.listBinding.group1Active.setText("0");
                                holder.listBinding.group1Inactive.setText("0");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // Same two-step count as for G_1, written to the group2 views.
                    databaseReference.child("Generation_List").child("Total").child("G_2").child("" + listString).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot total) {
                            if (total.exists()) {
                                databaseReference.child("Generation_List").child("Active").child("" + dateFormat.format(HomeActivity.adminMillsSecond)).child("G_2").child(listString)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    holder.listBinding.group2Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group2Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group2Inactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                } else {
                                                    holder.listBinding.group2Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group2Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group2Inactive.setText("" + total.getChildrenCount());
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                            } else {
                                holder.listBinding.group2Total.setText("0");
                                holder.listBinding.group2Active.setText("0");
                                holder.listBinding.group2Inactive.setText("0");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // Same two-step count as for G_1, written to the group3 views.
                    databaseReference.child("Generation_List").child("Total").child("G_3").child("" + listString).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot total) {
                            if (total.exists()) {
                                databaseReference.child("Generation_List").child("Active").child("" + dateFormat.format(HomeActivity.adminMillsSecond)).child("G_3").child(listString)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    holder.listBinding.group3Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group3Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group3Inactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                } else {
                                                    holder.listBinding.group3Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group3Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group3Inactive.setText("" + total.getChildrenCount());
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                            } else {
                                holder.listBinding.group3Total.setText("0");
                                holder.listBinding.group3Active.setText("0");
                                holder.listBinding.group3Inactive.setText("0");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // Same two-step count as for G_1, written to the group4 views.
                    databaseReference.child("Generation_List").child("Total").child("G_4").child("" + listString).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot total) {
                            if (total.exists()) {
                                databaseReference.child("Generation_List").child("Active").child("" + dateFormat.format(HomeActivity.adminMillsSecond)).child("G_4").child(listString)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    holder.listBinding.group4Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group4Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group4Inactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                } else {
                                                    holder.listBinding.group4Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group4Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group4Inactive.setText("" + total.getChildrenCount());
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                            } else {
                                holder.listBinding.group4Total.setText("0");
                                holder.listBinding.group4Active.setText("0");
                                holder.listBinding.group4Inactive.setText("0");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // Same two-step count as for G_1, written to the group5 views.
                    databaseReference.child("Generation_List").child("Total").child("G_5").child("" + listString).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot total) {
                            if (total.exists()) {
                                databaseReference.child("Generation_List").child("Active").child("" + dateFormat.format(HomeActivity.adminMillsSecond)).child("G_5").child(listString)
                                        .addListenerForSingleValueEvent(new ValueEventListener() {
                                            @Override
                                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                if (snapshot.exists()) {
                                                    holder.listBinding.group5Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group5Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group5Inactive.setText("" + (total.getChildrenCount() - snapshot.getChildrenCount()));
                                                } else {
                                                    holder.listBinding.group5Total.setText("" + total.getChildrenCount());
                                                    holder.listBinding.group5Active.setText("" + snapshot.getChildrenCount());
                                                    holder.listBinding.group5Inactive.setText("" + total.getChildrenCount());
                                                }
                                            }

                                            @Override
                                            public void onCancelled(@NonNull DatabaseError error) {

                                            }
                                        });
                            } else {
                                holder.listBinding.group5Total.setText("0");
                                holder.listBinding.group5Active.setText("0");
                                holder.listBinding.group5Inactive.setText("0");
                            }
                        }

                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {

                        }
                    });

                    // Opens the tapped member as the next group down: the member is mapped to the
                    // key after this list's group, every deeper key is removed, and the outer list
                    // is rebuilt.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            vibrator(getApplicationContext());
                            // From Group 1 the member becomes the Group 2 user; G_3 to G_5 are
                            // cleared so that older deeper choices do not remain.
                            if (group.equals("G_1")) {
                                grooupSetList.put("G_2", listString);
                                grooupSetList.remove("G_3");
                                grooupSetList.remove("G_4");
                                grooupSetList.remove("G_5");
                                // Replacing the adapter rebinds all five rows, so the new Group 2
                                // row reads this member's data from the map.
                                binding.recyclerView.setAdapter(new Adepter_Agent_List(listString, "G_2"));
                                // The scroll is posted for 1000 ms later, after the new adapter
                                // has been set; a fresh adapter always has five rows, so the
                                // target is position 4, the Group 5 row.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.smoothScrollToPosition(new Adepter_Agent_List(listString, "G_2").getItemCount() - 1); // Scroll to the last position
                                    }
                                }, 1000);
                            }
                            // From Group 2 the member becomes the Group 3 user, and G_4 and G_5
                            // are cleared.
                            if (group.equals("G_2")) {
                                grooupSetList.put("G_3", listString);
                                grooupSetList.remove("G_4");
                                grooupSetList.remove("G_5");
                                binding.recyclerView.setAdapter(new Adepter_Agent_List(listString, "G_3"));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.smoothScrollToPosition(new Adepter_Agent_List(listString, "G_3").getItemCount() - 1); // Scroll to the last position
                                    }
                                }, 1000);
                            }
                            // From Group 3 the member becomes the Group 4 user, and G_5 is
                            // cleared.
                            if (group.equals("G_3")) {
                                grooupSetList.put("G_4", listString);
                                grooupSetList.remove("G_5");
                                binding.recyclerView.setAdapter(new Adepter_Agent_List(listString, "G_4"));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.smoothScrollToPosition(new Adepter_Agent_List(listString, "G_4").getItemCount() - 1); // Scroll to the last position
                                    }
                                }, 1000);
                            }
                            // From Group 4 the member becomes the Group 5 user; no deeper key
                            // exists to clear.
                            if (group.equals("G_4")) {
                                grooupSetList.put("G_5", listString);
                                binding.recyclerView.setAdapter(new Adepter_Agent_List(listString, "G_5"));
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.smoothScrollToPosition(new Adepter_Agent_List(listString, "G_5").getItemCount() - 1); // Scroll to the last position
                                    }
                                }, 1000);
                            } if (group.equals("G_5")) {
                            }
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    // One row for each child key taken from the Total snapshot.
                    return stringList.size();
                }

                public class viewHolderClass extends RecyclerView.ViewHolder {
                    /**
                     * Binding for one member row; the bind code and its callbacks reach its views
                     * through this field.
                     */
                    private final ModelAgentListBinding listBinding;

                    private viewHolderClass(ModelAgentListBinding listBinding) {
                        super(listBinding.getRoot());
                        this.listBinding = listBinding;
                    }
                }
            }

            @SuppressLint("ServiceCast")
            public void vibrator(Context context) {
                // Gives a 50 ms one-shot vibration at the device's default amplitude as tap
                // feedback.
                Vibrator v = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            public void copy(String copyText,Context context) {
                // Puts the text on the clipboard as plain text with the label "msg", then shows
                // the same text in a short toast.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("msg", copyText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, ""+copyText, Toast.LENGTH_SHORT).show();
            }

            public String formatNumberWithCommas(long number) {
                // Formats the number with the digit grouping of the English (India) locale.
                NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "IN")); // Using Indian Locale for Comma style
                return numberFormat.format(number);
            }
        }
