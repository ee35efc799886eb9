/*
 * Binds the views of the item_list_rec_home layout to typed final fields, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order. It either builds the binding or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and clItem
 * is that root itself rather than a child found by id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListRecHomeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind also stores this same object in clItem.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clSwipe;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSwipe;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  private ItemListRecHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clSwipe, @NonNull ImageView ivDelete, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSwipe, @NonNull TextView tvInformation, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clItem = clItem;
    this.clSwipe = clSwipe;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.llSwipe = llSwipe;
    this.tvInformation = tvInformation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. Attaching happens below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_rec_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in the order cl_delete, cl_swipe, iv_delete, iv_icon, ll_swipe,
   * tv_information, tv_money, tv_name, tv_rate. If both tv_name and tv_rate are absent, the
   * message names tv_name.
   */
  @NonNull
  public static ItemListRecHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      // This cast comes after the cl_delete check. A missing cl_delete is therefore reported
      // before a root of another type raises ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_swipe;
      ConstraintLayout clSwipe = ViewBindings.findChildViewById(rootView, id);
      if (clSwipe == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_swipe;
      LinearLayout llSwipe = ViewBindings.findChildViewById(rootView, id);
      if (llSwipe == null) {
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

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new ItemListRecHomeBinding((ConstraintLayout) rootView, clDelete, clRoot, clSwipe,
          ivDelete, ivIcon, llSwipe, tvInformation, tvMoney, tvName, tvRate);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
