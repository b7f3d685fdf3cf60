/*
 * Shows a feed of buy/sell posts and lets an active account publish or answer one. In onCreate,
 * two realtime listeners start under LEAD_ALL_DATA/ALL. One keeps the signed-in user's record in
 * myModel. The other rebuilds childrenList and the list adapter on every change. myModel is then
 * used to gate posting and contacting, and to check the balance. A new post is written only after
 * 500 is taken off the user's balance. Both listeners are removed in onDestroy.
 */
package com.misaren.leadbd;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.misaren.leadbd.databinding.ActivityBuySellBinding;
import com.misaren.leadbd.databinding.DialogPostContactBinding;
import com.misaren.leadbd.databinding.DialogPostIdeasBinding;
import com.misaren.leadbd.databinding.ModelPostListBinding;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BuySellActivity extends AppCompatActivity {
    private FirebaseAuth mAuth;
    private SharedPreferences sharedPref;
    /**
     * Starts as the id saved in shared preferences and is replaced by the id inside the loaded
     * user record. It is static, so other classes can read the last value.
     */
    public static String myUserId = "";
    private DatabaseReference databaseReference;
    private ActivityBuySellBinding binding;
    private AlgorithmAdapter adapter;
    private ArrayList<String> algorithmItems = new ArrayList<>();
    /**
     * Shared by the posts listener, which refills it, and the list adapter, which reads it
     * directly by position.
     */
    private final List<Buy_Sell_Model> childrenList = new ArrayList<>();

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private ProgressDialog progressDialog;
    /**
     * Stays null until the first user snapshot arrives. Until then the post button shows the "must
     * be active" dialog.
     */
    private UserDataModel myModel;
    /**
     * The references and listeners are kept as fields so that onDestroy can detach exactly the
     * listeners added here.
     */
    private DatabaseReference myRef, postsRef;
    private ValueEventListener myListener, postsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuySellBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);

        FirebaseApp.initializeApp(getApplicationContext());
        // All reads and writes in this screen are relative to this node: User_List/<id> for the
        // user and User_Buy_Sell_Posts for posts.
        databaseReference = FirebaseDatabase.getInstance().getReference("LEAD_ALL_DATA").child("ALL");
        mAuth = FirebaseAuth.getInstance();
        sharedPref = getSharedPreferences("AppOpenData", Context.MODE_PRIVATE);


        myUserId = sharedPref.getString("userId", "");
        // The dialog is shown once and dismissed by whichever listener reports first. Because it
        // is not cancelable, the screen stays blocked until then.
        try {
            progressDialog.show();
        } catch (Exception e) {
        }
        myRef = databaseReference.child("User_List").child(myUserId);
        // addValueEventListener fires once with the current data and again after every change. A
        // balance deducted in spinneerDialog therefore flows back into myModel.
        myListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // When the record is missing, myModel keeps its previous value, which is null
                    // on first load.
                    myModel = snapshot.getValue(UserDataModel.class);
                    myUserId = myModel.getUserId();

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


        postsRef = databaseReference.child("User_Buy_Sell_Posts");
        postsListener = postsRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first makes each snapshot a full replacement rather than an append, so
                // a deleted post disappears from the list.
                childrenList.clear();
                if (snapshot.exists()) {
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                        // Each child is one post. Posts are written under the poster's user id, so
                        // there is at most one entry per user.
                        Buy_Sell_Model buySellModel = dataSnapshot.getValue(Buy_Sell_Model.class);
                        childrenList.add(buySellModel);
                    }
                }
                // A fresh adapter is set on every change instead of notifying the old one, so the
                // whole list is rebound each time.
                binding.recyclerView.setAdapter(new Adepter_Membears_List());
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });


        binding.dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        });

        // Starts a new copy of this activity and finishes the current one, which reloads both
        // listeners from scratch.
        binding.buySell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.vibrator(getApplicationContext());
                startActivity(new Intent(getApplicationContext(), BuySellActivity.class));
                finish();
            }
        });

        binding.postNewIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.vibrator(getApplicationContext());


                // Posting needs payAdmin to be true and receiveBalanceAdmin to be above zero. Both
                // are boxed, so a null in either counts as inactive. For example, payAdmin=true
                // with receiveBalanceAdmin=0 shows the dialog.
                if (myModel != null && myModel.isPayAdmin() != null && myModel.isPayAdmin() && myModel.getReceiveBalanceAdmin() != null && myModel.getReceiveBalanceAdmin() > 0) {
                    spinneerDialog();                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
                    builder.setTitle("Your account must be active & verified  to create any post.");
                    builder.setMessage("Please pay the subscription fee to active  your account and contact your leader to verify your account.");
                    builder.setPositiveButton("Go to dashboard", (dialog, which) -> {
                        vibrator(getApplicationContext());
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                        dialog.dismiss();
                    });
                    final AlertDialog dialogUpdate = builder.create();
                    dialogUpdate.show();
                }


            }
        });

        binding.myPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.vibrator(getApplicationContext());
                // The "my posts" button only vibrates and shows a short toast.
                Toast.makeText(BuySellActivity.this, "Wait", Toast.LENGTH_SHORT).show();
            }
        });


    }

    //    ==================================Spinner List view=============================

    public void spinneerDialog() {

        // Builds the compose dialog with a type spinner and a text box. It checks length and
        // balance, asks for confirmation, then deducts and writes the post.
        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_ideas, null);
        DialogPostIdeasBinding itemBinding = DialogPostIdeasBinding.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
        builder.setView(itemBinding.getRoot());

        final AlertDialog spnnertDialog = builder.create();
        spnnertDialog.show();


        // The list is a field reused on every open, so it is cleared first to avoid duplicate
        // spinner entries.
        algorithmItems.clear();
        algorithmItems.add("\u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u09ac\u09be \u09aa\u09a8\u09cd\u09af\u09c7\u09b0 \u0986\u0987\u09a1\u09bf\u09df\u09be \u098f\u09ac\u0982 \u09aa\u09cd\u09b2\u09be\u09a8 \u09ac\u09bf\u0995\u09cd\u09b0\u09df \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u0987");
        algorithmItems.add("\u09a8\u09a4\u09c1\u09a8 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be \u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u09be \u09ac\u09be \u099a\u09b2\u09ae\u09be\u09a8 \u09ac\u09cd\u09af\u09be\u09ac\u09b8\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09bf\u09a8\u09bf\u09df\u09cb\u0997\u0995\u09be\u09b0\u09c0 \u099a\u09be\u0987");


        Spinner spinner = itemBinding.spinnerAlgorithm;

        itemBinding.name.setText(""+myModel.getName());

        adapter = new AlgorithmAdapter(BuySellActivity.this, algorithmItems);
        spinner.setAdapter(adapter);

        // A one-element array lets the anonymous listener below change the chosen type, since a
        // captured local must be effectively final. It stays empty until the spinner reports a
        // selection.
        final String[] clickedItem = {""};

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                clickedItem[0] = adapterView.getItemAtPosition(i).toString();
                // Handle item selection here

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        itemBinding.postNewIdea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns the Editable into a String snapshot of the text at
                // click time.
                String post = "" + itemBinding.postEditText.getText();
                HomeActivity.vibrator(getApplicationContext());

                // Fewer than 10 characters is rejected. A 9-character text shows "Required", and a
                // 10-character text passes.
                if (post.length() < 10) {
                    itemBinding.postEditText.setError("Required");
                    itemBinding.postEditText.requestFocus();
                } else  {
                    // The check uses the cached myModel balance, and exactly 500 is enough. For
                    // example, a balance of 499 goes to the "Not enough balance" dialog.
                    if (myModel.getMyBalance() != null && myModel.getMyBalance() >= 500) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        // ServerValue.increment applies the change on the server rather than
                        // writing a computed value. A balance of 1200 becomes 700 even if the
                        // cached copy is stale.
                        hashMap.put("myBalance", ServerValue.increment(-500));
                        try {
                            // The progress dialog appears while the confirmation is open. The NO
                            // button dismisses it, and on YES it is dismissed when the deduction
                            // succeeds.
                            progressDialog.show();
                        } catch (Exception e) {
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
                        builder.setTitle("Are you sure..? ");
                        builder.setMessage("you want to create a post.\nit will be cost BDT 500/- from\nYour account balance. ");
                        builder.setPositiveButton("YES", (dialog, which) -> {
                            // The deduction runs first, and the post is written only in its
                            // success callback. If the update fails, nothing is posted and the
                            // progress dialog stays up.
                            databaseReference.child("User_List").child(myUserId).updateChildren(hashMap).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void unused) {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }


                                    // The timestamp is device time in epoch milliseconds. The list
                                    // adapter later formats it.
                                    Buy_Sell_Model buySellModel = new Buy_Sell_Model(myModel.getName(), myModel.getCity(), myModel.getPhone(), clickedItem[0], post, "" + myModel.getUserId(), System.currentTimeMillis());
                                    progressDialog.show();
                                    // setValue on the user's own key replaces any earlier post by
                                    // the same user instead of adding a second one.
                                    databaseReference.child("User_Buy_Sell_Posts").child(myUserId).setValue(buySellModel).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void unused) {
                                            progressDialog.dismiss();
                                            spnnertDialog.dismiss();

                                        }
                                    });

                                }
                            });
                            // The confirmation closes right after the writes start. Completion is
                            // shown only by the progress dialog and the compose dialog closing.
                            dialog.dismiss();
                        });
                        builder.setNegativeButton("NO", (dialog, which) -> {
                            progressDialog.dismiss();
                            dialog.dismiss();
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();

                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
                        builder.setTitle("Not enough balance");
                        builder.setMessage("Please cheaque your account balance and try again");
                        builder.setPositiveButton("Ok", (dialog, which) -> {
                            // Declining the low-balance notice is not possible; its only button
                            // leaves this screen for HomeActivity.
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            finish();
                            dialog.dismiss();
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }


                }
            }
        });
    }

    /**
     * Shows a post's author details in a dialog and offers to open the dialer with their number.
     * Null fields show as blank text.
     */
    public void contactDialog(Buy_Sell_Model buySellModel) {

        vibrator(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_post_contact, null);
        DialogPostContactBinding itemBinding = DialogPostContactBinding.bind(view);
        AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
        builder.setView(itemBinding.getRoot());

        builder.create().show();

        if (buySellModel.getName() != null) {
            itemBinding.name.setText("" + buySellModel.getName());
        } else {
            itemBinding.name.setText("");
        }
        if (buySellModel.getCity() != null) {
            itemBinding.city.setText(" : " + buySellModel.getCity());
        } else {
            itemBinding.city.setText("");
        }
        if (buySellModel.getNumber() != null) {
            itemBinding.number.setText("" + buySellModel.getNumber());
        } else {
            itemBinding.number.setText("");
        }
        itemBinding.country.setText(" : Bangladesh");


        itemBinding.callNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibrator(getApplicationContext());
                String phoneNumber = "" + buySellModel.getNumber();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. If the number is null, the concatenation above yields the text "null".
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(dialIntent);
            }
        });

    }

    /**
     * Spinner adapter that uses one inflated row layout both for the closed spinner and for each
     * drop-down row.
     */
    public class AlgorithmAdapter extends ArrayAdapter<String> {

        public AlgorithmAdapter(android.content.Context context, ArrayList<String> algorithmList) {
            // Passing 0 as the resource is harmless because initView inflates its own layout
            // instead of using the default.
            super(context, 0, algorithmList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        private View initView(int position, View convertView, ViewGroup parent) {
            // convertView is only inflated when no recycled row is offered. Otherwise the existing
            // row is reused and just gets new text.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.algorithm_spinner, parent, false);
            }

            TextView textViewName = convertView.findViewById(R.id.text_view);

            String currentItem = getItem(position);
            if (currentItem != null) {
                textViewName.setText(currentItem);

            }

            return convertView;
        }
    }

    /**
     * RecyclerView adapter over childrenList. Each row shows the author, date, post type and text,
     * plus a contact button gated the same way as posting.
     */
    public class Adepter_Membears_List extends RecyclerView.Adapter<Adepter_Membears_List.ViewHolderClass> {
        /**
         * Pattern gives full weekday, day-month-year and 12-hour time with AM/PM. Locale.ENGLISH
         * keeps the day names in English on any device.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd-MM-yyyy, hh:mm a", Locale.ENGLISH);

        @NonNull
        @Override
        public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolderClass(ModelPostListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
            Buy_Sell_Model buySellModel = childrenList.get(position);

            if (buySellModel.getName() != null) {
                holder.listBinding.name.setText("" + buySellModel.getName());
            } else {
                holder.listBinding.name.setText("");
            }
            if (buySellModel.getDate() != null) {
                // The date is a Long of epoch milliseconds. SimpleDateFormat.format accepts a
                // Number and treats it as milliseconds.
                holder.listBinding.date.setText("" + sdf.format(buySellModel.getDate()));
            } else {
                holder.listBinding.date.setText("");
            }
            if (buySellModel.getSelectItem() != null) {
                holder.listBinding.postType.setText("\u09aa\u09cb\u09b8\u09cd\u099f \u098f\u09b0 \u09a7\u09b0\u09a8 : " + buySellModel.getSelectItem());
            } else {
                holder.listBinding.postType.setText("");
            }
            if (buySellModel.getPost() != null) {
                holder.listBinding.post.setText("" + buySellModel.getPost());
            } else {
                holder.listBinding.post.setText("");
            }

            // The click listener is set again on every bind because holders are recycled across
            // positions. Each row's button must capture its current post.
            holder.listBinding.contactBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vibrator(getApplicationContext());


                    // This uses the same activity rule as posting: payAdmin must be true and
                    // receiveBalanceAdmin must be above zero.
                    if (myModel.isPayAdmin() != null && myModel.isPayAdmin() && myModel.getReceiveBalanceAdmin() != null && myModel.getReceiveBalanceAdmin() > 0) {
                        contactDialog(buySellModel);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuySellActivity.this);
                        builder.setTitle("Your account must be active & verified  to contact this person.");
                        builder.setMessage("Please pay the subscription fee to active  your account and contact your leader to verify your account.");
                        builder.setPositiveButton("Go to dashboard", (dialog, which) -> {
                            vibrator(getApplicationContext());
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            finish();
                            dialog.dismiss();
                        });
                        final AlertDialog dialogUpdate = builder.create();
                        dialogUpdate.show();
                    }


                }
            });


        }

        @Override
        public int getItemCount() {
            // The count is read live from childrenList, which the posts listener refills before it
            // sets a new adapter.
            return childrenList.size();
        }

        public class ViewHolderClass extends RecyclerView.ViewHolder {
            private final ModelPostListBinding listBinding;


            private ViewHolderClass(ModelPostListBinding itemView) {
                super(itemView.getRoot());
                this.listBinding = itemView;
            }
        }


    }


    /**
     * Removing both listeners stops further snapshots from reaching this activity's views and
     * dialogs after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(myListener);
        postsRef.removeEventListener(postsListener);
    }

    /**
     * Uses Indian digit grouping from the en-IN locale. For example, 1234567 is formatted as
     * "12,34,567" and 1000 as "1,000".
     */
    public String formatNumberWithCommas(long n) {
        Locale locale = new Locale("en", "IN");
        NumberFormat numberFormat = NumberFormat.getInstance(locale);
        return numberFormat.format(n);
    }

    public void vibrator(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A 50 ms one-shot pulse at default strength. VibrationEffect needs API 26 or higher.
        v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
    }
}
