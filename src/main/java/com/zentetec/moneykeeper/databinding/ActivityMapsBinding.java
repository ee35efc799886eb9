/*
 * Holds typed references to the map screen's top bar, the back, confirm and location containers
 * with their icons, and the location text view. The inflate overloads build the tree from
 * R.layout.activity_maps and pass its root to bind. bind looks up the eight required children in a
 * fixed order and constructs the holder only when every one is found; at the first missing view it
 * throws NullPointerException carrying that view's resource name. The root view must be a
 * ConstraintLayout because bind casts it when constructing the holder.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clCorrect;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvWhere;

  private ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clCorrect, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivLocation, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clCorrect = clCorrect;
    this.clLocation = clLocation;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivCorrect = ivCorrect;
    this.ivLocation = ivLocation;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflater returns the layout's own root; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and reaches the throw with id still holding
    // the id that failed; for example, a missing tv_where leaves id set to R.id.tv_where.
    missingId: {
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_correct;
      ConstraintLayout clCorrect = ViewBindings.findChildViewById(rootView, id);
      if (clCorrect == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = ViewBindings.findChildViewById(rootView, id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityMapsBinding((ConstraintLayout) rootView, clBack, clCorrect, clLocation,
          clTop, ivBack, ivCorrect, ivLocation, tvWhere);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
