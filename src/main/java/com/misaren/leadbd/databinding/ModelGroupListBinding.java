/*
 * Binds the model_group_list layout: a LinearLayout root with text views for an account and for
 * counts, a nested LinearLayout and a RecyclerView. Both inflate overloads end in bind. bind
 * resolves all thirteen children by id, in the same order as the constructor parameters, and
 * returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.misaren.leadbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misaren.leadbd.R;

public final class ModelGroupListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountID;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountStatus;

  /**
   * activeCount, inactiveCount and totalCount are three separate text views with their own ids.
   * Each is found independently, and nothing here keeps their contents consistent.
   */
  @NonNull
  public final TextView activeCount;

  /**
   * A LinearLayout nested inside the root. bind requires it by id like every other field, even
   * though it holds other views.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * groupAllActive, groupAllInactive and groupAllTotal form a triple distinct from the
   * activeCount, inactiveCount and totalCount views, with separate ids and lookups.
   */
  @NonNull
  public final TextView groupAllActive;

  @NonNull
  public final TextView groupAllInactive;

  @NonNull
  public final TextView groupAllTotal;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView inactiveCount;

  /**
   * The only list-capable child. The binding just holds the reference; any adapter or layout
   * manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView verificationStatus;

  /**
   * Private, so every instance comes from bind. Twelve of the thirteen child parameters are
   * TextView or LinearLayout, so argument order, not type, decides which view lands in which
   * field.
   */
  private ModelGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView accountID,
      @NonNull TextView accountName, @NonNull TextView accountStatus,
      @NonNull TextView activeCount, @NonNull LinearLayout detailsLayout,
      @NonNull TextView groupAllActive, @NonNull TextView groupAllInactive,
      @NonNull TextView groupAllTotal, @NonNull TextView groupName,
      @NonNull TextView inactiveCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalCount, @NonNull TextView verificationStatus) {
    this.rootView = rootView;
    this.accountID = accountID;
    this.accountName = accountName;
    this.accountStatus = accountStatus;
    this.activeCount = activeCount;
    this.detailsLayout = detailsLayout;
    this.groupAllActive = groupAllActive;
    this.groupAllInactive = groupAllInactive;
    this.groupAllTotal = groupAllTotal;
    this.groupName = groupName;
    this.inactiveCount = inactiveCount;
    this.recyclerView = recyclerView;
    this.totalCount = totalCount;
    this.verificationStatus = verificationStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent only shapes the root's layout
    // parameters here.
    View root = inflater.inflate(R.layout.model_group_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Lookups follow constructor order, so the reported id is always the earliest missing one in
      // this sequence.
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

      id = R.id.activeCount;
      TextView activeCount = ViewBindings.findChildViewById(rootView, id);
      if (activeCount == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.groupAllActive;
      TextView groupAllActive = ViewBindings.findChildViewById(rootView, id);
      if (groupAllActive == null) {
        break missingId;
      }

      id = R.id.groupAllInactive;
      TextView groupAllInactive = ViewBindings.findChildViewById(rootView, id);
      if (groupAllInactive == null) {
        break missingId;
      }

      id = R.id.groupAllTotal;
      TextView groupAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupAllTotal == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.inactiveCount;
      TextView inactiveCount = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCount == null) {
        break missingId;
      }

      // Typed lookup: the view with id recyclerView must be a RecyclerView for the assignment to
      // hold.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.verificationStatus;
      TextView verificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatus == null) {
        break missingId;
      }

      // The argument list mirrors the constructor. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root class.
      return new ModelGroupListBinding((LinearLayout) rootView, accountID, accountName,
          accountStatus, activeCount, detailsLayout, groupAllActive, groupAllInactive,
          groupAllTotal, groupName, inactiveCount, recyclerView, totalCount, verificationStatus);
    }
    // For example, if detailsLayout and recyclerView are both absent, the break happens at
    // detailsLayout, so the message ends in ":id/detailsLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
