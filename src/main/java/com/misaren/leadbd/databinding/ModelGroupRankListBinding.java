/*
 * Wraps an inflated model_group_rank_list layout, whose root must be a LinearLayout, and exposes
 * its four TextViews as final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws on the first one it cannot find. Callers then fill the fields and use getRoot
 * to place the row in a view hierarchy.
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

/**
 * Instances come only from bind, so every field is non-null once construction finishes.
 */
public final class ModelGroupRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupAllActive;

  @NonNull
  public final TextView groupAllInactive;

  @NonNull
  public final TextView groupAllTotal;

  @NonNull
  public final TextView groupName;

  private ModelGroupRankListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupAllActive, @NonNull TextView groupAllInactive,
      @NonNull TextView groupAllTotal, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupAllActive = groupAllActive;
    this.groupAllInactive = groupAllInactive;
    this.groupAllTotal = groupAllTotal;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGroupRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGroupRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from that
    // parent while staying detached. It is added by hand only when asked, so root is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.model_group_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGroupRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the failing id. For example, if groupAllInactive is absent, groupAllTotal
    // and groupName are never searched.
    missingId: {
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ModelGroupRankListBinding((LinearLayout) rootView, groupAllActive,
          groupAllInactive, groupAllTotal, groupName);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
