/*
 * Binds the item_list_account_choose_type layout: a ConstraintLayout root holding an icon image
 * and a text view. Inflating goes through bind, which takes the root as clAccountChoose and then
 * looks up iv_icon and tv_item in that order.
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

public final class ItemListAccountChooseTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountChoose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItem;

  private ItemListAccountChooseTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountChoose, @NonNull ImageView ivIcon,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.clAccountChoose = clAccountChoose;
    this.ivIcon = ivIcon;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAccountChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both inflate overloads end here. attachToParent is handled after inflating, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_account_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountChooseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // clAccountChoose is the same object as rootView. It is cast from the root because the child
      // lookup searches only descendants, and a root of another type throws a ClassCastException.
      ConstraintLayout clAccountChoose = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // A missing iv_icon stops bind here, so a missing tv_item is only ever reported when the
      // icon was found.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemListAccountChooseTypeBinding((ConstraintLayout) rootView, clAccountChoose,
          ivIcon, tvItem);
    }
    // id holds whichever lookup failed last, and its package:type/entry name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
