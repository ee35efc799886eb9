/*
 * Binds the item_list_project_sort layout to typed fields: a row with an icon, item text, and a
 * move handle with its own icon. Both inflate overloads feed bind, which resolves five child views
 * by ID in a fixed order. bind throws on the first view it does not find.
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

/**
 * item_list_project_sort布局对应的View绑定类。用于将布局文件中的各个视图与代码中定义的变量建立绑定，简化视图操作。
 */
public final class ItemListProjectSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found as a child with ID cl_item, so unlike in bindings that cast the root, this is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ConstraintLayout move;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView itemText;

  private ItemListProjectSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ConstraintLayout move, @NonNull ImageView icon,
      @NonNull ImageView moveIcon, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.item = item;
    this.move = move;
    this.icon = icon;
    this.moveIcon = moveIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProjectSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProjectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes LayoutParams from parent but is attached only by the explicit addView below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_project_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProjectSortBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource ID.
    int id;
    missingId: {
      // The order of checks fixes the reported ID: with cl_move and iv_move both absent, the
      // exception names cl_move.
      id = R.id.cl_item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, R.id.cl_item);
      if (item == null) {
        break missingId;
      }

      id = R.id.cl_move;
      ConstraintLayout move = ViewBindings.findChildViewById(rootView, R.id.cl_move);
      if (move == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, R.id.iv_move);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView itemText = ViewBindings.findChildViewById(rootView, R.id.tv_item);
      if (itemText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast happens only after all five views were found.
      return new ItemListProjectSortBinding((ConstraintLayout) rootView, item, move, icon,
          moveIcon, itemText);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.zentetec.moneykeeper:id/tv_item when the item text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
