/*
 * Binds the item_side_sheet layout, two images and a text view under a ConstraintLayout root, to
 * typed fields. inflate builds the view tree and hands its root to bind. bind casts the root,
 * finds iv_down, iv_side and tv_side in that order, and returns the binding or throws naming the
 * first one missing. clItem is the root itself.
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

public final class ItemSideSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same view is also held in clItem.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a child: bind sets it to the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivSide;

  @NonNull
  public final TextView tvSide;

  private ItemSideSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivDown, @NonNull ImageView ivSide,
      @NonNull TextView tvSide) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivDown = ivDown;
    this.ivSide = ivSide;
    this.tvSide = tvSide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. The attach happens below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_side_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails here with ClassCastException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_side;
      ImageView ivSide = ViewBindings.findChildViewById(rootView, id);
      if (ivSide == null) {
        break missingId;
      }

      id = R.id.tv_side;
      TextView tvSide = ViewBindings.findChildViewById(rootView, id);
      if (tvSide == null) {
        break missingId;
      }

      return new ItemSideSheetBinding((ConstraintLayout) rootView, clAll, ivDown, ivSide, tvSide);
    }
    // Reached only after a break. It names the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
