/*
 * Gives typed access to the views of the item_list_category_edit layout. Either inflate overload
 * builds the tree and hands it to bind. bind checks nine required views below the root and takes
 * the root itself as clItem. The instance is built only after all of them resolve, so every field
 * is non-null and clItem is the same object as rootView.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListCategoryEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final TextView tvCategory;

  private ItemListCategoryEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clMove, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivEdit, @NonNull ImageView ivIcon, @NonNull ImageView ivMove,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.clChoose = clChoose;
    this.clDelete = clDelete;
    this.clEdit = clEdit;
    this.clItem = clItem;
    this.clMove = clMove;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivMove = ivMove;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemListCategoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container; pass the parent when
    // inflating rows for a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent contributes only layout params. addView runs only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_category_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the error path with id still naming the view just sought. Falling
    // through to the return means every lookup succeeded.
    missingId: {
      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it never triggers the missing-view error. It
      // does not update id, so a later failure still reports the right view.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.cl_move;
      ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
      if (clMove == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // The declared type is AppCompatImageView, so the layout's view for this id must be that
      // type or a subclass; a plain ImageView here would fail the assignment at runtime.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemListCategoryEditBinding((ConstraintLayout) rootView, clChoose, clDelete, clEdit,
          clItem, clMove, ivDelete, ivEdit, ivIcon, ivMove, tvCategory);
    }
    // Example: if cl_edit and cl_move exist but iv_delete does not, the message names iv_delete.
    // Only the first gap in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
