/*
 * Binds the item_list_icon_choose layout, whose root is a ConstraintLayout holding one ImageView
 * with ID imageView, to typed fields. Both inflate overloads build the view tree and hand it to
 * bind, which can also take a view inflated elsewhere. bind throws if the image view cannot be
 * found.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * item_list_icon_choose布局对应的View绑定类。用于将布局文件中的各个视图与代码中定义的变量建立绑定，简化视图操作。
 */
public final class ItemListIconChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  private ItemListIconChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListIconChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListIconChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams at inflation; attaching happens in the separate addView
    // step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_icon_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListIconChooseBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource ID.
    int id;
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (icon == null) {
        // id is set only on this failure path, just before leaving the block.
        id = R.id.imageView;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemListIconChooseBinding((ConstraintLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
