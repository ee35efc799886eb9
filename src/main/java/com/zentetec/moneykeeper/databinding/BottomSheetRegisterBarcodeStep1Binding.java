/*
 * Holds typed references to the identified views of the step-one barcode registration bottom
 * sheet, plus the bound RegisterBarcodeStep1ViewModel. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind for the bottom_sheet_register_barcode_step_1 layout.
 * When the caller gives no component, DataBindingUtil's default component is filled in. A concrete
 * subclass supplies setViewModel and the work of copying data into the views.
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
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel;

public abstract class BottomSheetRegisterBarcodeStep1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clPhoneInput;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final EditText editPhoneInput;

  @NonNull
  public final Guideline glH70;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current view model, null until setViewModel runs; getViewModel simply returns it, so a
   * subclass's setter must write this field.
   */
  @Bindable
  public RegisterBarcodeStep1ViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount
   * sizes the base class's table of observed objects, and the implementation passes 1 for its
   * single phone-number LiveData.
   */
  public BottomSheetRegisterBarcodeStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInput, ConstraintLayout clNext,
      ConstraintLayout clPhoneInput, ConstraintLayout clStep, EditText editPhoneInput,
      Guideline glH70, ImageView ivClose, ImageView ivPhone, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      TextView tvLink, TextView tvNext, TextView tvPhoneTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.clNext = clNext;
    this.clPhoneInput = clPhoneInput;
    this.clStep = clStep;
    this.editPhoneInput = editPhoneInput;
    this.glH70 = glH70;
    this.ivClose = ivClose;
    this.ivPhone = ivPhone;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvLink = tvLink;
    this.tvNext = tvNext;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable RegisterBarcodeStep1ViewModel viewModel);

  @Nullable
  public RegisterBarcodeStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetRegisterBarcodeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the component overload inflates with a null root and attachToRoot
    // false, so the returned root view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRegisterBarcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegisterBarcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; component may be null.
    return ViewDataBinding.<BottomSheetRegisterBarcodeStep1Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegisterBarcodeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRegisterBarcodeStep1Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_1, null, false, component);
  }

  public static BottomSheetRegisterBarcodeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRegisterBarcodeStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a bottom_sheet_register_barcode_step_1 inflation, since
    // that layout id selects which binding is returned.
    return (BottomSheetRegisterBarcodeStep1Binding)bind(component, view, R.layout.bottom_sheet_register_barcode_step_1);
  }
}
