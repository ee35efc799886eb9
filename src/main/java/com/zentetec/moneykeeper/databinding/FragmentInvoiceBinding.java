/*
 * Declares the data-binding class for the fragment_invoice layout. Its fields hold the layout's
 * views, four nested binding objects and an observable view-model slot. The static inflate and
 * bind methods hand the layout id and a binding component to ViewDataBinding, which builds the
 * concrete instance; the overloads without a component use DataBindingUtil.getDefaultComponent().
 * Because setViewModel is abstract, storing and observing the view model happen in a subclass, and
 * getViewModel only returns the current field.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ViewInvoiceBarcodeToolbarBinding barcodeToolbar;

  @NonNull
  public final ViewInvoiceBarcodeCollapsibleContentBinding barcodeCollapsibleContent;

  @NonNull
  public final ConstraintLayout invoiceBottomBg;

  @NonNull
  public final ConstraintLayout invoiceData;

  @NonNull
  public final MotionLayout mainLayout;

  @NonNull
  public final ConstraintLayout maskInvoiceData;

  @NonNull
  public final ViewInvoicePeriodBinding period;

  @NonNull
  public final ViewInvoiceStatisticBinding statistical;

  @NonNull
  public final ConstraintLayout topRec;

  @NonNull
  public final FragmentContainerView loginContainer;

  @NonNull
  public final Guideline botEdgeBegin;

  @NonNull
  public final Guideline botEdgeEnd;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final ProgressBar syncProgress;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView syncPercent;

  @NonNull
  public final TextView syncProgressEvent;

  @NonNull
  public final View divOnlyWhite;

  @NonNull
  public final View divTheme;

  @NonNull
  public final View statisticDivider;

  @Bindable
  public InvoiceFragmentViewModel mViewModel;

  /**
   * Fields are assigned without null checks. The binding component, root and local field count go
   * unchanged to the ViewDataBinding constructor.
   */
  public FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewInvoiceBarcodeToolbarBinding barcodeToolbar,
      ViewInvoiceBarcodeCollapsibleContentBinding barcodeCollapsibleContent,
      ConstraintLayout invoiceBottomBg, ConstraintLayout invoiceData, MotionLayout mainLayout,
      ConstraintLayout maskInvoiceData, ViewInvoicePeriodBinding period,
      ViewInvoiceStatisticBinding statistical, ConstraintLayout topRec,
      FragmentContainerView loginContainer, Guideline botEdgeBegin, Guideline botEdgeEnd,
      Guideline guideline90, ProgressBar syncProgress, RecyclerView detailList, TextView msg,
      TextView syncPercent, TextView syncProgressEvent, View divOnlyWhite, View divTheme,
      View statisticDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeToolbar = barcodeToolbar;
    this.barcodeCollapsibleContent = barcodeCollapsibleContent;
    this.invoiceBottomBg = invoiceBottomBg;
    this.invoiceData = invoiceData;
    this.mainLayout = mainLayout;
    this.maskInvoiceData = maskInvoiceData;
    this.period = period;
    this.statistical = statistical;
    this.topRec = topRec;
    this.loginContainer = loginContainer;
    this.botEdgeBegin = botEdgeBegin;
    this.botEdgeEnd = botEdgeEnd;
    this.guideline90 = guideline90;
    this.syncProgress = syncProgress;
    this.detailList = detailList;
    this.msg = msg;
    this.syncPercent = syncPercent;
    this.syncProgressEvent = syncProgressEvent;
    this.divOnlyWhite = divOnlyWhite;
    this.divTheme = divTheme;
    this.statisticDivider = statisticDivider;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_invoice through DataBindingUtil, attaching to
    // root only when attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentInvoiceBinding>inflateInternal(inflater, R.layout.fragment_invoice, null, false, component);
  }

  public static FragmentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the given view and layout id; the cast assumes
    // that layout resolves to this class.
    return (FragmentInvoiceBinding)bind(component, view, R.layout.fragment_invoice);
  }

  @Nullable
  public InvoiceFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and whether bound views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable InvoiceFragmentViewModel viewModel);
}
