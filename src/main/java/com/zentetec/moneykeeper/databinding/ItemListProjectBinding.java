/*
 * Binds the item_list_project layout to typed fields: a row with icon, item, income and expense
 * texts, a divider, and a swipe area holding edit and delete controls. The inflate overloads build
 * the view tree and both end in bind, which may also be given a row inflated elsewhere. bind
 * checks the required child views one by one in a fixed order. It then either returns a binding
 * with every field set or throws naming the first absent ID.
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

/**
 * item_list_project布局对应的View绑定类。用于将布局文件中的各个视图与代码中定义的变量建立绑定，简化视图操作。
 */
public final class ItemListProjectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ConstraintLayout edit;

  /**
   * Aliases rootView, because bind fills it by casting the root instead of searching for a child,
   * so both fields point to one view.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView expense;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final View divider;

  private ItemListProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout delete, @NonNull ConstraintLayout edit,
      @NonNull ConstraintLayout item, @NonNull ConstraintLayout swipe,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull ImageView icon,
      @NonNull LinearLayout swipeLayout, @NonNull TextView expense, @NonNull TextView income,
      @NonNull TextView itemText, @NonNull View divider) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.item = item;
    this.swipe = swipe;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.icon = icon;
    this.swipeLayout = swipeLayout;
    this.expense = expense;
    this.income = income;
    this.itemText = itemText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the row
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies matching LayoutParams at inflation; adding to it is the next step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProjectBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource ID.
    int id;
    missingId: {
      // Lookups run from cl_delete through view3 in the order written; if both iv_edit and
      // tv_income are missing, iv_edit is reported because it is checked first.
      id = R.id.cl_delete;
      // findChildViewById searches below rootView, so a view nested anywhere under the root is
      // found, but the root itself is not matched.
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, R.id.cl_delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout edit = ViewBindings.findChildViewById(rootView, R.id.cl_edit);
      if (edit == null) {
        break missingId;
      }

      // This cast runs after the cl_delete and cl_edit checks; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.cl_swipe;
      ConstraintLayout swipe = ViewBindings.findChildViewById(rootView, R.id.cl_swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_swipe;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_swipe);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_expense;
      TextView expense = ViewBindings.findChildViewById(rootView, R.id.tv_expense);
      if (expense == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView income = ViewBindings.findChildViewById(rootView, R.id.tv_income);
      if (income == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (divider == null) {
        break missingId;
      }

      // The root is cast again; because item came from the same cast, item and rootView end up
      // identical.
      return new ItemListProjectBinding((ConstraintLayout) rootView, delete, edit,
          item, swipe, deleteIcon, editIcon, icon, swipeLayout, expense,
          income, itemText, divider);
    }
    // Reached only through a break; the resource name reads like
    // com.zentetec.moneykeeper:id/cl_swipe, and no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
