/*
 * Holds typed references to the views of the item_account_switch layout: a switch, two text views
 * and a plain view, all under a ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. Either way, bind looks up every child once and fails at once if one is absent.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Switch switchNormal;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final View view;

  private ItemAccountSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch switchNormal, @NonNull TextView tvItem, @NonNull TextView tvNotify,
      @NonNull View view) {
    this.rootView = rootView;
    this.switchNormal = switchNormal;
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
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that parent. Attaching
    // happens separately below, so passing true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups search only the descendants of rootView. The first null result breaks out with id
    // still holding that view's id. For example, if switch_normal is found but tv_item is not, the
    // message names tv_item and later ids are never checked.
    missingId: {
      id = R.id.switch_normal;
      Switch switchNormal = ViewBindings.findChildViewById(rootView, id);
      if (switchNormal == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemAccountSwitchBinding((ConstraintLayout) rootView, switchNormal, tvItem,
          tvNotify, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
