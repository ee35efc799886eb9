/*
 * Holds typed references to nine views of the view_side_sheet layout and provides static factories
 * that build the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. bind casts the result of binding an existing view to the same layout. The overloads
 * without a component argument supply DataBindingUtil's default component. Because the class is
 * abstract, instances come only through these factories or a subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.moneykeeper.R;

public abstract class ViewSideSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoginData;

  @NonNull
  public final ConstraintLayout clSideBtns;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipUpdate;

  @NonNull
  public final RecyclerView rvSideItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipDate;

  /**
   * Receives views that the subclass has already located and stores each one in its final field.
   * The local field count is passed to the parent unchanged.
   */
  public ViewSideSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginData, ConstraintLayout clSideBtns, ConstraintLayout constraintLayout,
      ImageView ivProfile, ImageView ivVip, ImageView ivVipUpdate, RecyclerView rvSideItem,
      TextView tvName, TextView tvVipDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginData = clLoginData;
    this.clSideBtns = clSideBtns;
    this.constraintLayout = constraintLayout;
    this.ivProfile = ivProfile;
    this.ivVip = ivVip;
    this.ivVipUpdate = ivVipUpdate;
    this.rvSideItem = rvSideItem;
    this.tvName = tvName;
    this.tvVipDate = tvVipDate;
  }

  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates view_side_sheet and attaches it to root only when attachToRoot is true. root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSideSheetBinding>inflateInternal(inflater, R.layout.view_side_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSideSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached to anything.
    return ViewDataBinding.<ViewSideSheetBinding>inflateInternal(inflater, R.layout.view_side_sheet, null, false, component);
  }

  public static ViewSideSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSideSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_side_sheet layout.
    return (ViewSideSheetBinding)bind(component, view, R.layout.view_side_sheet);
  }
}
