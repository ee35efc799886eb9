/*
 * Binds the item_account_notify layout: three TextViews (tvInformation, tvItem, tvNotify) and a
 * plain View named view beneath a ConstraintLayout root. Both inflate overloads inflate
 * unattached, optionally add the root to the parent, and hand it to bind. bind looks up
 * tv_information, tv_item, tv_notify and view in that order. The first absent one ends binding
 * with a NullPointerException naming that id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemAccountNotifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNotify;

  /**
   * Held only as View, so callers get generic View operations on it.
   */
  @NonNull
  public final View view;

  private ItemAccountNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInformation, @NonNull TextView tvItem, @NonNull TextView tvNotify,
      @NonNull View view) {
    this.rootView = rootView;
    this.tvInformation = tvInformation;
    this.tvItem = tvItem;
    this.tvNotify = tvNotify;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries only the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached below when requested, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_account_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the child that was not
    // found. With both tv_notify and view absent, the message names tv_notify.
    missingId: {
      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the lookups, so a wrong root type fails only
      // once every child was found.
      return new ItemAccountNotifyBinding((ConstraintLayout) rootView, tvInformation, tvItem,
          tvNotify, view);
    }
    // Converts the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
