/*
 * Binds the activity_rank_information layout, whose root is a ScrollView, to typed references for
 * six child views, including an ImageView and a RecyclerView. The inflate overloads create the
 * view tree and pass it to bind. bind finds each required id in order and returns a complete
 * binding, or throws naming the first id that was not found.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

/**
 * Only bind can create instances, so every public field is non-null once a caller holds one.
 */
public final class ActivityRankInformationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewRank;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView rankStatus;

  /**
   * Only the RecyclerView itself is held here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView userid;

  /**
   * The three TextView parameters must keep this order in the call from bind, because a swap would
   * compile.
   */
  private ActivityRankInformationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageViewRank, @NonNull LinearLayout linearLayout2, @NonNull TextView month,
      @NonNull TextView rankStatus, @NonNull RecyclerView recyclerView, @NonNull TextView userid) {
    this.rootView = rootView;
    this.imageViewRank = imageViewRank;
    this.linearLayout2 = linearLayout2;
    this.month = month;
    this.rankStatus = rankStatus;
    this.recyclerView = recyclerView;
    this.userid = userid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ActivityRankInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate returns the ScrollView root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_rank_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the failed lookup's id. For example, a missing month view
    // leaves id at R.id.month after imageViewRank and linearLayout2 succeed.
    missingId: {
      id = R.id.imageViewRank;
      ImageView imageViewRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRank == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rankStatus;
      TextView rankStatus = ViewBindings.findChildViewById(rootView, id);
      if (rankStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The RecyclerView is found the same way as the plain widgets, so a missing one stops bind
      // like any other.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      // The layout root must be a ScrollView, or this cast throws ClassCastException.
      return new ActivityRankInformationBinding((ScrollView) rootView, imageViewRank,
          linearLayout2, month, rankStatus, recyclerView, userid);
    }
    // For the example above, the message ends in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
