/*
 * Binds the item_list_rec layout to typed fields: a row with icon, name, information, money and
 * rate texts, plus a swipe area with a delete control. The inflate overloads create the view tree
 * and pass it to bind, which can also take a row inflated elsewhere. bind resolves the children by
 * ID in a fixed order. It returns a fully populated binding or throws naming the first ID it could
 * not resolve.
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
 * item_list_rec布局对应的View绑定类。用于将布局文件中的各个视图与代码中定义的变量建立绑定，简化视图操作。
 */
public final class ItemListRecBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout delete;

  /**
   * Refers to the same view as rootView, since bind takes it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ConstraintLayout swipe;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView information;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  private ItemListRecBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout delete,
      @NonNull ConstraintLayout item, @NonNull ConstraintLayout swipe,
      @NonNull ImageView deleteIcon, @NonNull ImageView icon, @NonNull LinearLayout swipeLayout,
      @NonNull TextView information, @NonNull TextView money, @NonNull TextView name,
      @NonNull TextView rate) {
    this.rootView = rootView;
    this.delete = delete;
    this.item = item;
    this.swipe = swipe;
    this.deleteIcon = deleteIcon;
    this.icon = icon;
    this.swipeLayout = swipeLayout;
    this.information = information;
    this.money = money;
    this.name = name;
    this.rate = rate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached row whose root has no parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is a separate addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means a required view is missing; id holds its resource ID.
    int id;
    missingId: {
      // Checks go cl_delete, cl_swipe, iv_delete, iv_icon, ll_swipe, tv_information, tv_money,
      // tv_name, tv_rate; with tv_money and tv_rate both missing, tv_money is reported.
      id = R.id.cl_delete;
      // Lookups search beneath rootView, so nesting depth does not matter, but the root itself is
      // never returned.
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, R.id.cl_delete);
      if (delete == null) {
        break missingId;
      }

      // item needs no lookup because it is the root; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException instead of the missing-view exception.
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

      id = R.id.tv_information;
      TextView information = ViewBindings.findChildViewById(rootView, R.id.tv_information);
      if (information == null) {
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

      id = R.id.tv_rate;
      TextView rate = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (rate == null) {
        break missingId;
      }

      return new ItemListRecBinding((ConstraintLayout) rootView, delete, item, swipe, deleteIcon,
          icon, swipeLayout, information, money, name, rate);
    }
    // Reached only by a break; the name has the package:type/entry form, such as
    // com.zentetec.moneykeeper:id/tv_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
