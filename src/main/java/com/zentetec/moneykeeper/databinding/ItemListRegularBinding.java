/*
 * Binds the item_list_regular layout to typed fields: an icon, three text views and a
 * SwitchCompat. The inflate overloads build the view tree and hand its root to bind. bind casts
 * the root to ConstraintLayout and looks up each child by id. It then returns the binding or
 * throws with the first id it did not find. clItem refers to the root itself, not to a separate
 * child.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListRegularBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object as clItem.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root cast in bind, so it and rootView are one view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchCompat switchRegular;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemListRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivIcon,
      @NonNull SwitchCompat switchRegular, @NonNull TextView tvInformation,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivIcon = ivIcon;
    this.switchRegular = switchRegular;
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
  public static ItemListRegularBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_icon, switch_regular, tv_information, tv_money, tv_name. The exception
   * names the earliest of these that is absent.
   */
  @NonNull
  public static ItemListRegularBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast comes before any id check, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child is reported.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.switch_regular;
      SwitchCompat switchRegular = ViewBindings.findChildViewById(rootView, id);
      if (switchRegular == null) {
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

      return new ItemListRegularBinding((ConstraintLayout) rootView, clAll, ivIcon, switchRegular,
          tvInformation, tvMoney, tvName);
    }
    // Only reached after a break. The id left in id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
