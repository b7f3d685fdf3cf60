/*
 * Wraps an inflated model_post_list layout with a LinearLayout root and exposes six required
 * children as final fields: five TextViews and one CircleImageView. Inflation and binding follow
 * the same path as for the group rank row. inflate builds the view tree and optionally attaches
 * it, then bind resolves every child by id in declaration order. bind returns a complete binding
 * or throws naming the first id it could not resolve.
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

/**
 * Every instance holds non-null references to all six children, because bind calls the constructor
 * only after all lookups succeed.
 */
public final class ModelPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactBtn;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView postType;

  private ModelPostListBinding(@NonNull LinearLayout rootView, @NonNull TextView contactBtn,
      @NonNull TextView date, @NonNull CircleImageView imageLogo, @NonNull TextView name,
      @NonNull TextView post, @NonNull TextView postType) {
    this.rootView = rootView;
    this.contactBtn = contactBtn;
    this.date = date;
    this.imageLogo = imageLogo;
    this.name = name;
    this.post = post;
    this.postType = postType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the root is added to it directly.
    // Otherwise the root stays detached and is placed by the caller.
    View root = inflater.inflate(R.layout.model_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPostListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in order contactBtn, date, image_logo, name, post, postType. If image_logo
    // is missing, id ends as R.id.image_logo and the three later views are not searched.
    missingId: {
      id = R.id.contactBtn;
      TextView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image_logo;
      // findChildViewById is generic and takes its type from the assignment. A view with this id
      // that is not a CircleImageView fails here with ClassCastException, not with the
      // missing-view error.
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.postType;
      TextView postType = ViewBindings.findChildViewById(rootView, id);
      if (postType == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so reordering either one silently
      // swaps fields of the same type.
      return new ModelPostListBinding((LinearLayout) rootView, contactBtn, date, imageLogo, name,
          post, postType);
    }
    // The resource name comes from the id left by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
