/*
 * Binds the item_list_account layout, a CardView root holding a RecyclerView and two text views.
 * The inflate overloads produce the tree and call bind. bind takes the root as cardView, then
 * looks up the three children in order and throws on the first one that is missing.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListAccountBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvAccountDetails;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountMoney;

  private ItemListAccountBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView rvAccountDetails, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountMoney) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rvAccountDetails = rvAccountDetails;
    this.tvAccount = tvAccount;
    this.tvAccountMoney = tvAccountMoney;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding to it is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // cardView and rootView end up as the same CardView object. This is a cast rather than a
      // lookup because the child search never matches rootView.
      CardView cardView = (CardView) rootView;

      id = R.id.rv_account_details;
      // Only the RecyclerView instance is found here; giving it an adapter and a layout manager is
      // left to the caller.
      RecyclerView rvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_money;
      TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMoney == null) {
        break missingId;
      }

      // If rv_account_details is present but tv_account is missing, the code never gets this far:
      // id holds R.id.tv_account and the exception names it.
      return new ItemListAccountBinding((CardView) rootView, cardView, rvAccountDetails, tvAccount,
          tvAccountMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
