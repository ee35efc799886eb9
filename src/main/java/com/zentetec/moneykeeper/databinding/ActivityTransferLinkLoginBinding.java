/*
 * Declares the view references and the model slot for bindings of the transfer-link login layout,
 * together with the static factories that build one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_transfer_link_login, and each bind
 * overload ends in ViewDataBinding.bind with that same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel and the
 * logic that keeps the views in step with mViewModel.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel;

public abstract class ActivityTransferLinkLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout barcodeLayout;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ConstraintLayout outsideLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout verifyLayout;

  @NonNull
  public final EditText verifyEdit;

  @NonNull
  public final Guideline verifyGuideline;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView forgotVerifyText;

  @NonNull
  public final TextView msg1Text;

  @NonNull
  public final TextView phoneText;

  @Bindable
  public TransferLinkLoginActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; each view
   * argument is stored as given in the matching final field.
   */
  public ActivityTransferLinkLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allLayout, ConstraintLayout barcodeLayout,
      ConstraintLayout confirmLayout, ConstraintLayout outsideLayout,
      ConstraintLayout phoneLayout, ConstraintLayout verifyLayout, EditText verifyEdit,
      Guideline verifyGuideline, ImageView closeIcon, TextView barcodeText, TextView confirmText,
      TextView forgotVerifyText, TextView msg1Text, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.barcodeLayout = barcodeLayout;
    this.confirmLayout = confirmLayout;
    this.outsideLayout = outsideLayout;
    this.phoneLayout = phoneLayout;
    this.verifyLayout = verifyLayout;
    this.verifyEdit = verifyEdit;
    this.verifyGuideline = verifyGuideline;
    this.closeIcon = closeIcon;
    this.barcodeText = barcodeText;
    this.confirmText = confirmText;
    this.forgotVerifyText = forgotVerifyText;
    this.msg1Text = msg1Text;
    this.phoneText = phoneText;
  }

  public abstract void setViewModel(
      @Nullable TransferLinkLoginActivityViewModel viewModel);

  @Nullable
  public TransferLinkLoginActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTransferLinkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given and attachToRoot false, the root only supplies layout parameters to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferLinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferLinkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class that DataBindingUtil has
    // registered for that layout id.
    return ViewDataBinding.<ActivityTransferLinkLoginBinding>inflateInternal(
        inflater, R.layout.activity_transfer_link_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferLinkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferLinkLoginBinding>inflateInternal(
        inflater, R.layout.activity_transfer_link_login, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id lets the lookup pick this binding
   * type.
   */
  public static ActivityTransferLinkLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferLinkLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityTransferLinkLoginBinding)bind(component, view, R.layout.activity_transfer_link_login);
  }
}
