/*
 * Declares the data-binding type for the bottom_sheet_invoice_list layout: typed final fields for
 * its views, set once through the constructor, plus static factories that inflate or bind that
 * layout. Every factory passes the layout id and a binding component to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, then casts the result to this type. The
 * concrete object therefore comes from the data binding library's lookup for that layout rather
 * than from this class, which is abstract.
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

/**
 * Abstract, so only a subclass supplies the views; ViewDataBinding holds the root and the
 * rebinding machinery these fields sit beside.
 */
public abstract class BottomSheetInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final ConstraintLayout outsideLayout;

  @NonNull
  public final ConstraintLayout periodLayout;

  @NonNull
  public final ConstraintLayout preLayout;

  @NonNull
  public final ConstraintLayout statisticalLayout;

  @NonNull
  public final ConstraintLayout statistical1Layout;

  @NonNull
  public final ConstraintLayout statistical2Layout;

  @NonNull
  public final ConstraintLayout statistical3Layout;

  @NonNull
  public final ConstraintLayout topRecLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView preImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView invCountText;

  @NonNull
  public final TextView invCountTitleText;

  @NonNull
  public final TextView invNextDrawText;

  @NonNull
  public final TextView invNextDrawDateText;

  @NonNull
  public final TextView invTotalMoneyText;

  @NonNull
  public final TextView invTotalMoneyCountText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final View divider;

  /**
   * Public so a subclass can pass in views it has already located; _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged, and the views are stored as given with no
   * null check.
   */
  public BottomSheetInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout closeLayout, ConstraintLayout descriptionLayout,
      ConstraintLayout listLayout, ConstraintLayout nextLayout, ConstraintLayout outsideLayout,
      ConstraintLayout periodLayout, ConstraintLayout preLayout,
      ConstraintLayout statisticalLayout, ConstraintLayout statistical1Layout,
      ConstraintLayout statistical2Layout, ConstraintLayout statistical3Layout,
      ConstraintLayout topRecLayout, ImageView closeImage, ImageView nextImage,
      ImageView preImage, RecyclerView listView, TextView invCountText,
      TextView invCountTitleText, TextView invNextDrawText, TextView invNextDrawDateText,
      TextView invTotalMoneyText, TextView invTotalMoneyCountText, TextView periodText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.descriptionLayout = descriptionLayout;
    this.listLayout = listLayout;
    this.nextLayout = nextLayout;
    this.outsideLayout = outsideLayout;
    this.periodLayout = periodLayout;
    this.preLayout = preLayout;
    this.statisticalLayout = statisticalLayout;
    this.statistical1Layout = statistical1Layout;
    this.statistical2Layout = statistical2Layout;
    this.statistical3Layout = statistical3Layout;
    this.topRecLayout = topRecLayout;
    this.closeImage = closeImage;
    this.nextImage = nextImage;
    this.preImage = preImage;
    this.listView = listView;
    this.invCountText = invCountText;
    this.invCountTitleText = invCountTitleText;
    this.invNextDrawText = invNextDrawText;
    this.invNextDrawDateText = invNextDrawDateText;
    this.invTotalMoneyText = invTotalMoneyText;
    this.invTotalMoneyCountText = invTotalMoneyCountText;
    this.periodText = periodText;
    this.divider = divider;
  }

  public static BottomSheetInvoiceListBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInvoiceListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // ViewDataBinding.bind builds the binding for this layout id over an existing view tree; the
    // cast assumes that layout id maps to a subclass of this type.
    return (BottomSheetInvoiceListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_invoice_list);
  }

  @NonNull
  public static BottomSheetInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so it behaves like the deprecated four-argument overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for it.
    return (BottomSheetInvoiceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_invoice_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BottomSheetInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and no attach, so the root gets no layout
    // params from its layout_ attributes until it is added to a container.
    return (BottomSheetInvoiceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_invoice_list, null, false, bindingComponent);
  }
}
