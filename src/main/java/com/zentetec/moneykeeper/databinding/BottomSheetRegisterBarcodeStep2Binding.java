/*
 * Gives typed access to the views of the step-two barcode registration bottom sheet, with its
 * email and captcha inputs, plus the bound RegisterBarcodeStep2ViewModel. Every static inflate and
 * bind overload routes to ViewDataBinding.inflateInternal or bind with the
 * bottom_sheet_register_barcode_step_2 layout. DataBindingUtil's default component is used when
 * none is passed. Copying view-model data into the views is left to a subclass through
 * setViewModel and the base class's binding pass.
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
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel;

/**
 * Fields are final and set once by the constructor, so a binding instance stays tied to one
 * inflated view tree.
 */
public abstract class BottomSheetRegisterBarcodeStep2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCaptchaDownload;

  @NonNull
  public final ConstraintLayout clCaptchaInput;

  @NonNull
  public final ConstraintLayout clEmailInput;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final EditText editCaptchaInput;

  @NonNull
  public final EditText editEmailInput;

  @NonNull
  public final Guideline glH70;

  @NonNull
  public final Guideline glV60;

  @NonNull
  public final ImageView ivCaptchaDownload;

  @NonNull
  public final ImageView ivCaptchaDownloadRefresh;

  @NonNull
  public final ImageView ivCaptchaIcon;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * The bound model, null until setViewModel runs; getViewModel returns this field unchanged.
   */
  @Bindable
  public RegisterBarcodeStep2ViewModel mViewModel;

  /**
   * The implementation passes 2 as _localFieldCount, one observed slot each for the captcha and
   * email LiveData. The view arguments arrive already cast from the mapped array.
   */
  public BottomSheetRegisterBarcodeStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCaptchaDownload, ConstraintLayout clCaptchaInput,
      ConstraintLayout clEmailInput, ConstraintLayout clInput, ConstraintLayout clMessage,
      ConstraintLayout clNext, ConstraintLayout clStep, ConstraintLayout clVerify,
      EditText editCaptchaInput, EditText editEmailInput, Guideline glH70, Guideline glV60,
      ImageView ivCaptchaDownload, ImageView ivCaptchaDownloadRefresh, ImageView ivCaptchaIcon,
      ImageView ivEmail, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      TextView tvEmailTitle, TextView tvLink, TextView tvNext, TextView tvTitle,
      TextView tvVerifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCaptchaDownload = clCaptchaDownload;
    this.clCaptchaInput = clCaptchaInput;
    this.clEmailInput = clEmailInput;
    this.clInput = clInput;
    this.clMessage = clMessage;
    this.clNext = clNext;
    this.clStep = clStep;
    this.clVerify = clVerify;
    this.editCaptchaInput = editCaptchaInput;
    this.editEmailInput = editEmailInput;
    this.glH70 = glH70;
    this.glV60 = glV60;
    this.ivCaptchaDownload = ivCaptchaDownload;
    this.ivCaptchaDownloadRefresh = ivCaptchaDownloadRefresh;
    this.ivCaptchaIcon = ivCaptchaIcon;
    this.ivEmail = ivEmail;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLink = tvLink;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind; views update on the next
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable RegisterBarcodeStep2ViewModel viewModel);

  @Nullable
  public RegisterBarcodeStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetRegisterBarcodeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRegisterBarcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegisterBarcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step-two layout and returns the binding built for it; component
    // may be null.
    return ViewDataBinding.<BottomSheetRegisterBarcodeStep2Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRegisterBarcodeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so no container layout params are applied and the view stays detached
    // until the caller adds it.
    return ViewDataBinding.<BottomSheetRegisterBarcodeStep2Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_2, null, false, component);
  }

  public static BottomSheetRegisterBarcodeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRegisterBarcodeStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a bottom_sheet_register_barcode_step_2 inflation, since
    // that layout id selects which binding is returned.
    return (BottomSheetRegisterBarcodeStep2Binding)bind(component, view, R.layout.bottom_sheet_register_barcode_step_2);
  }
}
