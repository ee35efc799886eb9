/*
 * Gives typed, final access to twelve views of the item_list_booking_comman layout. Both inflate
 * overloads pass the inflated root to bind, which resolves eleven children by id in a fixed order
 * and takes the root itself as clItem. It constructs the instance only after every lookup has
 * succeeded, so no field is ever null.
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

public final class ItemListBookingCommanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEdit;

  /**
   * Same object as rootView; bind fills it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemListBookingCommanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clMove, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMove, @NonNull TextView tvInformation,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clDelete = clDelete;
    this.clEdit = clEdit;
    this.clItem = clItem;
    this.clMove = clMove;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivMove = ivMove;
    this.tvInformation = tvInformation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBookingCommanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the layout params on the XML root
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBookingCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_list_booking_comman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBookingCommanBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is missing the break leaves id on that
    // view; later lookups are skipped and the constructor is never reached.
    missingId: {
      id = R.id.cl_choose;
      // A child with this id but of a class other than ConstraintLayout fails this assignment with
      // ClassCastException instead of returning null.
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      // clItem is the root cast to ConstraintLayout, not an id lookup; if the first three lookups
      // succeed and the root is another type, ClassCastException is thrown here.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cl_move;
      ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
      if (clMove == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and clItem refer to the same view.
      return new ItemListBookingCommanBinding((ConstraintLayout) rootView, clChoose, clDelete,
          clEdit, clItem, clMove, ivDelete, ivEdit, ivIcon, ivMove, tvInformation, tvMoney, tvName);
    }
    // Only the first missing id is reported; e.g. with iv_edit and tv_name both absent, the
    // message ends in :id/iv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
