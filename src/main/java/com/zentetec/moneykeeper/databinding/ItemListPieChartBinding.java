/*
 * Binds the item_list_pie_chart layout to typed fields for its root, an icon, money and name
 * texts, and a colour view. inflate builds the view tree and hands it to bind, which looks up each
 * child by ID in a fixed order. bind then either builds the binding or throws for the first child
 * it cannot find.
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
 * item_list_pie_chart布局对应的View绑定类。用于将布局文件中的各个视图与代码中定义的变量建立绑定，简化视图操作。
 */
public final class ItemListPieChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final View color;

  private ItemListPieChartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView icon, @NonNull TextView money, @NonNull TextView name,
      @NonNull View color) {
    this.rootView = rootView;
    this.item = item;
    this.icon = icon;
    this.money = money;
    this.name = name;
    this.color = color;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPieChartBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource ID.
    int id;
    missingId: {
      // The root doubles as item, so it needs no lookup or null check; the cast requires a
      // ConstraintLayout root.
      ConstraintLayout item = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break reports the lookup that just failed; with
      // tv_money and tv_name both absent, the message names tv_money, the earlier of the two.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_color;
      View color = ViewBindings.findChildViewById(rootView, R.id.view_color);
      if (color == null) {
        break missingId;
      }

      return new ItemListPieChartBinding((ConstraintLayout) rootView, item, icon, money, name,
          color);
    }
    // getResourceName gives the package:type/entry form, so a missing view_color yields a message
    // ending in com.zentetec.moneykeeper:id/view_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
