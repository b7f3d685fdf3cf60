/*
 * Binds the model_agent_list layout: a LinearLayout root with an image, four account-related text
 * views and fifteen text views arranged as five groups of Active, Inactive and Total. inflate
 * creates the tree and hands it to bind. bind resolves all twenty children by id before building
 * the binding, so every public field is non-null on any returned instance. A layout missing any
 * one id makes bind throw and name that id, with no partial binding returned.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelAgentListBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first four text fields describe the account as a whole and are looked up before the group
   * counters.
   */
  @NonNull
  public final TextView accountID;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountStatus;

  /**
   * First of five triples, group1 through group5, each with Active, Inactive and Total text views.
   * Each of the fifteen has its own id and its own required lookup in bind.
   */
  @NonNull
  public final TextView group1Active;

  @NonNull
  public final TextView group1Inactive;

  @NonNull
  public final TextView group1Total;

  @NonNull
  public final TextView group2Active;

  @NonNull
  public final TextView group2Inactive;

  @NonNull
  public final TextView group2Total;

  @NonNull
  public final TextView group3Active;

  @NonNull
  public final TextView group3Inactive;

  @NonNull
  public final TextView group3Total;

  @NonNull
  public final TextView group4Active;

  @NonNull
  public final TextView group4Inactive;

  @NonNull
  public final TextView group4Total;

  @NonNull
  public final TextView group5Active;

  @NonNull
  public final TextView group5Inactive;

  @NonNull
  public final TextView group5Total;

  /**
   * The only non-TextView child. Its field type is CircleImageView, so the view with id image_logo
   * in the layout must be of that class.
   */
  @NonNull
  public final CircleImageView imageLogo;

  /**
   * Last field in constructor and lookup order, so it is reported as missing only when all
   * nineteen earlier lookups succeeded.
   */
  @NonNull
  public final TextView verificationStatus;

  /**
   * Private, so instances come only from bind after all twenty lookups succeed. Parameters are
   * positional and share the TextView type, so swapping two group arguments would compile but bind
   * the wrong views.
   */
  private ModelAgentListBinding(@NonNull LinearLayout rootView, @NonNull TextView accountID,
      @NonNull TextView accountName, @NonNull TextView accountStatus,
      @NonNull TextView group1Active, @NonNull TextView group1Inactive,
      @NonNull TextView group1Total, @NonNull TextView group2Active,
      @NonNull TextView group2Inactive, @NonNull TextView group2Total,
      @NonNull TextView group3Active, @NonNull TextView group3Inactive,
      @NonNull TextView group3Total, @NonNull TextView group4Active,
      @NonNull TextView group4Inactive, @NonNull TextView group4Total,
      @NonNull TextView group5Active, @NonNull TextView group5Inactive,
      @NonNull TextView group5Total, @NonNull CircleImageView imageLogo,
      @NonNull TextView verificationStatus) {
    this.rootView = rootView;
    this.accountID = accountID;
    this.accountName = accountName;
    this.accountStatus = accountStatus;
    this.group1Active = group1Active;
    this.group1Inactive = group1Inactive;
    this.group1Total = group1Total;
    this.group2Active = group2Active;
    this.group2Inactive = group2Inactive;
    this.group2Total = group2Total;
    this.group3Active = group3Active;
    this.group3Inactive = group3Inactive;
    this.group3Total = group3Total;
    this.group4Active = group4Active;
    this.group4Inactive = group4Inactive;
    this.group4Total = group4Total;
    this.group5Active = group5Active;
    this.group5Inactive = group5Inactive;
    this.group5Total = group5Total;
    this.imageLogo = imageLogo;
    this.verificationStatus = verificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent-derived layout parameters. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When a parent is given, it only informs the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.model_agent_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAgentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Checks run strictly in field order: the four account views, then groups 1 to 5 with
      // Active, Inactive and Total in each, then image_logo and verificationStatus.
      id = R.id.accountID;
      TextView accountID = ViewBindings.findChildViewById(rootView, id);
      if (accountID == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountStatus;
      TextView accountStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountStatus == null) {
        break missingId;
      }

      // Group lookups start here. For example, if group2Total and group4Active are both missing,
      // the break happens at group2Total and only that id is reported.
      id = R.id.group1Active;
      TextView group1Active = ViewBindings.findChildViewById(rootView, id);
      if (group1Active == null) {
        break missingId;
      }

      id = R.id.group1Inactive;
      TextView group1Inactive = ViewBindings.findChildViewById(rootView, id);
      if (group1Inactive == null) {
        break missingId;
      }

      id = R.id.group1Total;
      TextView group1Total = ViewBindings.findChildViewById(rootView, id);
      if (group1Total == null) {
        break missingId;
      }

      id = R.id.group2Active;
      TextView group2Active = ViewBindings.findChildViewById(rootView, id);
      if (group2Active == null) {
        break missingId;
      }

      id = R.id.group2Inactive;
      TextView group2Inactive = ViewBindings.findChildViewById(rootView, id);
      if (group2Inactive == null) {
        break missingId;
      }

      id = R.id.group2Total;
      TextView group2Total = ViewBindings.findChildViewById(rootView, id);
      if (group2Total == null) {
        break missingId;
      }

      id = R.id.group3Active;
      TextView group3Active = ViewBindings.findChildViewById(rootView, id);
      if (group3Active == null) {
        break missingId;
      }

      id = R.id.group3Inactive;
      TextView group3Inactive = ViewBindings.findChildViewById(rootView, id);
      if (group3Inactive == null) {
        break missingId;
      }

      id = R.id.group3Total;
      TextView group3Total = ViewBindings.findChildViewById(rootView, id);
      if (group3Total == null) {
        break missingId;
      }

      id = R.id.group4Active;
      TextView group4Active = ViewBindings.findChildViewById(rootView, id);
      if (group4Active == null) {
        break missingId;
      }

      id = R.id.group4Inactive;
      TextView group4Inactive = ViewBindings.findChildViewById(rootView, id);
      if (group4Inactive == null) {
        break missingId;
      }

      id = R.id.group4Total;
      TextView group4Total = ViewBindings.findChildViewById(rootView, id);
      if (group4Total == null) {
        break missingId;
      }

      id = R.id.group5Active;
      TextView group5Active = ViewBindings.findChildViewById(rootView, id);
      if (group5Active == null) {
        break missingId;
      }

      id = R.id.group5Inactive;
      TextView group5Inactive = ViewBindings.findChildViewById(rootView, id);
      if (group5Inactive == null) {
        break missingId;
      }

      id = R.id.group5Total;
      TextView group5Total = ViewBindings.findChildViewById(rootView, id);
      if (group5Total == null) {
        break missingId;
      }

      // The id here is image_logo, with an underscore, while the field is named imageLogo; a
      // layout that renames the id breaks binding at this step.
      id = R.id.image_logo;
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast assumes the layout root is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ModelAgentListBinding((LinearLayout) rootView, accountID, accountName,
          accountStatus, group1Active, group1Inactive, group1Total, group2Active, group2Inactive,
          group2Total, group3Active, group3Inactive, group3Total, group4Active, group4Inactive,
          group4Total, group5Active, group5Inactive, group5Total, imageLogo, verificationStatus);
    }
    // The numeric id from the failed step becomes its resource name, for example ending in
    // ":id/group2Total", and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
