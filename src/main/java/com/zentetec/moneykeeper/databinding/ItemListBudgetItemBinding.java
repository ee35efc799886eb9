/*
 * Gives typed access to the views of the item_list_budget_item layout. Inflation and binding
 * follow one path: inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * resolves five required views below the root before constructing the instance, so all fields are
 * non-null afterwards.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListBudgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBudget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemListBudgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBudget, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBudget, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBudget = clBudget;
    this.progressBar = progressBar;
    this.tvBudget = tvBudget;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemListBudgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBudgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attachToRoot is false. Adding to the
    // parent is done by hand and only when asked, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_budget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBudgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the view being sought. The
    // return inside is reached only when all five views exist.
    missingId: {
      id = R.id.cl_budget;
      ConstraintLayout clBudget = ViewBindings.findChildViewById(rootView, id);
      if (clBudget == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemListBudgetItemBinding((ConstraintLayout) rootView, clBudget, progressBar,
          tvBudget, tvMoney, tvName);
    }
    // Example: with cl_budget and progress_bar present but tv_budget absent, the exception names
    // tv_budget. Views checked later are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
