/*
 * Wraps the activity_home layout so callers reach its 29 named child views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_home and hands its root to bind. bind finds each child by id, casts the root
 * to ConstraintLayout and passes everything to the private constructor. Callers can also call bind
 * directly on a tree they already hold. Binding is all or nothing: the first id not found under
 * the root ends it with a NullPointerException, so a returned binding never carries a null field.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so that getRoot lets the whole layout be passed wherever a ViewBinding is
 * expected; every field is final, so an instance never changes after construction.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agentList;

  @NonNull
  public final LinearLayout balanceRenew;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView buySell;

  @NonNull
  public final LinearLayout cashoutBtnActive;

  @NonNull
  public final LinearLayout createAccountForFriends;

  @NonNull
  public final TextView dashboard;

  @NonNull
  public final TextView eventBtn;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewLevel;

  @NonNull
  public final ImageView imageViewRank;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final ImageView imageViewStatusCashout;

  @NonNull
  public final CardView leadCoin;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CardView marchentAreaBtn;

  @NonNull
  public final TextView myBalance;

  @NonNull
  public final LinearLayout myProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView payNowButton;

  @NonNull
  public final LinearLayout payNowLayout;

  @NonNull
  public final TextView profileButton;

  @NonNull
  public final LinearLayout rankInformation;

  @NonNull
  public final TextView rankStatus;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView uid;

  @NonNull
  public final TextView viewLevelInfo;

  @NonNull
  public final TextView viewRankInfo;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agentList,
      @NonNull LinearLayout balanceRenew, @NonNull LinearLayout bottom, @NonNull TextView buySell,
      @NonNull LinearLayout cashoutBtnActive, @NonNull LinearLayout createAccountForFriends,
      @NonNull TextView dashboard, @NonNull TextView eventBtn, @NonNull CircleImageView imageLogo,
      @NonNull ImageView imageView2, @NonNull ImageView imageViewLevel,
      @NonNull ImageView imageViewRank, @NonNull ImageView imageViewStatus,
      @NonNull ImageView imageViewStatusCashout, @NonNull CardView leadCoin,
      @NonNull LinearLayout linearLayout2, @NonNull CardView marchentAreaBtn,
      @NonNull TextView myBalance, @NonNull LinearLayout myProfile, @NonNull TextView name,
      @NonNull CardView payNowButton, @NonNull LinearLayout payNowLayout,
      @NonNull TextView profileButton, @NonNull LinearLayout rankInformation,
      @NonNull TextView rankStatus, @NonNull TextView shareBtn, @NonNull TextView uid,
      @NonNull TextView viewLevelInfo, @NonNull TextView viewRankInfo) {
    // Each argument is stored as is; these are the live views inside the tree, so changing text or
    // visibility through a field changes what the layout shows.
    this.rootView = rootView;
    this.agentList = agentList;
    this.balanceRenew = balanceRenew;
    this.bottom = bottom;
    this.buySell = buySell;
    this.cashoutBtnActive = cashoutBtnActive;
    this.createAccountForFriends = createAccountForFriends;
    this.dashboard = dashboard;
    this.eventBtn = eventBtn;
    this.imageLogo = imageLogo;
    this.imageView2 = imageView2;
    this.imageViewLevel = imageViewLevel;
    this.imageViewRank = imageViewRank;
    this.imageViewStatus = imageViewStatus;
    this.imageViewStatusCashout = imageViewStatusCashout;
    this.leadCoin = leadCoin;
    this.linearLayout2 = linearLayout2;
    this.marchentAreaBtn = marchentAreaBtn;
    this.myBalance = myBalance;
    this.myProfile = myProfile;
    this.name = name;
    this.payNowButton = payNowButton;
    this.payNowLayout = payNowLayout;
    this.profileButton = profileButton;
    this.rankInformation = rankInformation;
    this.rankStatus = rankStatus;
    this.shareBtn = shareBtn;
    this.uid = uid;
    this.viewLevelInfo = viewLevelInfo;
    this.viewRankInfo = viewRankInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, with the return type narrowed from
    // View so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until
    // the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build the root's LayoutParams for
    // that parent type without attaching it. Attaching by hand afterwards means bind always
    // receives the layout's own root; inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all 29 ids. A root of another type
   * passes every lookup and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // For example, if agentList is found but balanceRenew is not, the break leaves id holding
      // R.id.balanceRenew, and that name appears in the exception.
      id = R.id.agentList;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the id; that null is the only failure signal checked here.
      LinearLayout agentList = ViewBindings.findChildViewById(rootView, id);
      if (agentList == null) {
        break missingId;
      }

      id = R.id.balanceRenew;
      LinearLayout balanceRenew = ViewBindings.findChildViewById(rootView, id);
      if (balanceRenew == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buySell;
      TextView buySell = ViewBindings.findChildViewById(rootView, id);
      if (buySell == null) {
        break missingId;
      }

      id = R.id.cashoutBtnActive;
      LinearLayout cashoutBtnActive = ViewBindings.findChildViewById(rootView, id);
      if (cashoutBtnActive == null) {
        break missingId;
      }

      id = R.id.createAccountForFriends;
      LinearLayout createAccountForFriends = ViewBindings.findChildViewById(rootView, id);
      if (createAccountForFriends == null) {
        break missingId;
      }

      id = R.id.dashboard;
      TextView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.eventBtn;
      TextView eventBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventBtn == null) {
        break missingId;
      }

      // The layout id image_logo differs in form from the field name imageLogo; only the R.id
      // constant is used to find the view, so the field name plays no part in the lookup.
      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewLevel;
      ImageView imageViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLevel == null) {
        break missingId;
      }

      id = R.id.imageViewRank;
      ImageView imageViewRank = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRank == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      ImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imageViewStatusCashout;
      ImageView imageViewStatusCashout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusCashout == null) {
        break missingId;
      }

      id = R.id.leadCoin;
      CardView leadCoin = ViewBindings.findChildViewById(rootView, id);
      if (leadCoin == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.marchentAreaBtn;
      CardView marchentAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (marchentAreaBtn == null) {
        break missingId;
      }

      id = R.id.myBalance;
      TextView myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      id = R.id.myProfile;
      LinearLayout myProfile = ViewBindings.findChildViewById(rootView, id);
      if (myProfile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      CardView payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payNowLayout;
      LinearLayout payNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNowLayout == null) {
        break missingId;
      }

      id = R.id.profileButton;
      TextView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.rankInformation;
      LinearLayout rankInformation = ViewBindings.findChildViewById(rootView, id);
      if (rankInformation == null) {
        break missingId;
      }

      id = R.id.rankStatus;
      TextView rankStatus = ViewBindings.findChildViewById(rootView, id);
      if (rankStatus == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.viewLevelInfo;
      TextView viewLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLevelInfo == null) {
        break missingId;
      }

      id = R.id.viewRankInfo;
      TextView viewRankInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRankInfo == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The argument order must match the
      // constructor's parameter order exactly: many neighbouring arguments share a type such as
      // TextView, so a swap would still compile but bind the wrong views.
      return new ActivityHomeBinding((ConstraintLayout) rootView, agentList, balanceRenew, bottom,
          buySell, cashoutBtnActive, createAccountForFriends, dashboard, eventBtn, imageLogo,
          imageView2, imageViewLevel, imageViewRank, imageViewStatus, imageViewStatusCashout,
          leadCoin, linearLayout2, marchentAreaBtn, myBalance, myProfile, name, payNowButton,
          payNowLayout, profileButton, rankInformation, rankStatus, shareBtn, uid, viewLevelInfo,
          viewRankInfo);
    }
    // getResourceName turns the numeric id into its full resource name, a string ending in
    // id/agentList for example, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never null-check the binding; the failure
    // surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
