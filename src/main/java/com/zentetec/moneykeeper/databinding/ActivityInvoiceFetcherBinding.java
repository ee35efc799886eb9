/*
 * Holds typed references to the views of the activity_invoice_fetcher layout together with one
 * bindable view model slot, mVm. The static inflate and bind overloads are the entry points. Those
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which hand this layout's id to ViewDataBinding, so every path resolves the
 * same layout. A concrete subclass supplies setVm and passes the view references through the
 * constructor; this class only stores them and reads mVm back.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.InvoiceFetcherActivityViewModel;

/**
 * Abstract because setVm and the binding steps it inherits from ViewDataBinding are left to a
 * subclass that knows how the layout's views are laid out in slots.
 */
public abstract class ActivityInvoiceFetcherBinding extends ViewDataBinding {
  @NonNull
  public final Button flowButton;

  @NonNull
  public final Button resetLastSuccessButton;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final LinearLayoutCompat letDetailFailLayout;

  @NonNull
  public final LinearLayoutCompat letHeaderFailLayout;

  @NonNull
  public final LinearLayoutCompat switchLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final SwitchCompat letDetailFailSwitch;

  @NonNull
  public final SwitchCompat letHeaderFailSwitch;

  @NonNull
  public final TextView letDetailFailText;

  @NonNull
  public final TextView letHeaderFailText;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final TextView syncProgressEventText;

  @NonNull
  public final TextView syncProgressPercentText;

  /**
   * Set through setVm in the subclass and null until a view model is supplied, so getVm can return
   * null.
   */
  @Bindable
  public InvoiceFetcherActivityViewModel mVm;

  /**
   * Receives views the caller has already looked up and keeps each in a final field without
   * checks; _localFieldCount tells ViewDataBinding how many observable local fields the subclass
   * tracks.
   */
  public ActivityInvoiceFetcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button flowButton, Button resetLastSuccessButton, ConstraintLayout progressLayout,
      LinearLayoutCompat buttonLayout, LinearLayoutCompat letDetailFailLayout,
      LinearLayoutCompat letHeaderFailLayout, LinearLayoutCompat switchLayout,
      NestedScrollView scrollView, ProgressBar syncProgressBar, SwitchCompat letDetailFailSwitch,
      SwitchCompat letHeaderFailSwitch, TextView letDetailFailText, TextView letHeaderFailText,
      TextView responseText, TextView syncProgressEventText, TextView syncProgressPercentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowButton = flowButton;
    this.resetLastSuccessButton = resetLastSuccessButton;
    this.progressLayout = progressLayout;
    this.buttonLayout = buttonLayout;
    this.letDetailFailLayout = letDetailFailLayout;
    this.letHeaderFailLayout = letHeaderFailLayout;
    this.switchLayout = switchLayout;
    this.scrollView = scrollView;
    this.syncProgressBar = syncProgressBar;
    this.letDetailFailSwitch = letDetailFailSwitch;
    this.letHeaderFailSwitch = letHeaderFailSwitch;
    this.letDetailFailText = letDetailFailText;
    this.letHeaderFailText = letHeaderFailText;
    this.responseText = responseText;
    this.syncProgressEventText = syncProgressEventText;
    this.syncProgressPercentText = syncProgressPercentText;
  }

  public abstract void setVm(@Nullable InvoiceFetcherActivityViewModel vm);

  /**
   * Returns the field directly, so the result is whatever the last setVm call stored, or null.
   */
  @Nullable
  public InvoiceFetcherActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvoiceFetcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceFetcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the new view gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceFetcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceFetcherBinding>inflateInternal(inflater, R.layout.activity_invoice_fetcher, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceFetcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id, which decides which binding class is
    // created for the inflated tree.
    return ViewDataBinding.<ActivityInvoiceFetcherBinding>inflateInternal(inflater, R.layout.activity_invoice_fetcher, root, attachToRoot, component);
  }

  /**
   * For a view tree that was already inflated: the view should be the root of an
   * activity_invoice_fetcher layout so the lookup by layout id yields this binding.
   */
  public static ActivityInvoiceFetcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceFetcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding of this type for the layout id; any other type
    // would fail here with ClassCastException.
    return (ActivityInvoiceFetcherBinding)bind(component, view, R.layout.activity_invoice_fetcher);
  }
}
