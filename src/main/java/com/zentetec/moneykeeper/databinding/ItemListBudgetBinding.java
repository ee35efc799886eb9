/*
 * Gives typed access to the views of the item_list_budget layout. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up eleven required child views in a fixed order and
 * stores them in final fields. getRoot returns the root ConstraintLayout. Because the constructor
 * is private and only bind calls it, every field is non-null once an instance exists, and a layout
 * lacking any listed id fails at bind time.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListBudgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBudget;

  @NonNull
  public final ConstraintLayout clChildBudget;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBudget;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  /**
   * Private so that bind, which has already null-checked every view, is the only way to build an
   * instance.
   */
  private ItemListBudgetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout clBudget, @NonNull ConstraintLayout clChildBudget,
      @NonNull ImageView ivDown, @NonNull ImageView ivPic, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBudget, @NonNull TextView tvBudget, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clBudget = clBudget;
    this.clChildBudget = clChildBudget;
    this.ivDown = ivDown;
    this.ivPic = ivPic;
    this.progressBar = progressBar;
    this.rvBudget = rvBudget;
    this.tvBudget = tvBudget;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemListBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to turn them into
    // layout params; use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params, and attaching
    // happens separately below. A true attachToParent therefore needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_list_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBudgetBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so an early exit from the block still knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out to the error path below and skips the constructor. Reaching
    // the return means all eleven views were found.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_budget;
      ConstraintLayout clBudget = ViewBindings.findChildViewById(rootView, id);
      if (clBudget == null) {
        break missingId;
      }

      id = R.id.cl_child_budget;
      ConstraintLayout clChildBudget = ViewBindings.findChildViewById(rootView, id);
      if (clChildBudget == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_budget;
      RecyclerView rvBudget = ViewBindings.findChildViewById(rootView, id);
      if (rvBudget == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemListBudgetBinding((ConstraintLayout) rootView, cardView, clBudget,
          clChildBudget, ivDown, ivPic, progressBar, rvBudget, tvBudget, tvMoney, tvName, view);
    }
    // Example: if card_view is found but cl_budget is not, id still equals R.id.cl_budget, so the
    // message carries cl_budget's full resource name. Only the first missing view in check order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
