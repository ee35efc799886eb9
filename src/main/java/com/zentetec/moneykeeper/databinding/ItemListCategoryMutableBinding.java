/*
 * Gives typed access to the views of the item_list_category_mutable layout. Both inflate overloads
 * end in bind. bind resolves four required views below the root, treats the root as clItem, and
 * only then builds the instance. Every field is therefore non-null, and clItem and rootView refer
 * to the same object.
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

public final class ItemListCategoryMutableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCategory;

  private ItemListCategoryMutableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheck, @NonNull ConstraintLayout clItem, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clCheck = clCheck;
    this.clItem = clItem;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemListCategoryMutableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container converts the root's layout attributes into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent shape layout params without adding the view; addView
    // follows only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_category_mutable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryMutableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_check;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      // Assigned from the root directly, so it has no missing-id case, and id keeps the last
      // looked-up value.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemListCategoryMutableBinding((ConstraintLayout) rootView, clCheck, clItem,
          ivCheck, ivIcon, tvCategory);
    }
    // Example: if cl_check and iv_check are found but iv_icon is not, id equals R.id.iv_icon and
    // the exception names it. tv_category is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
