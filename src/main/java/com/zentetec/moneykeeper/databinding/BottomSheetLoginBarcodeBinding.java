/*
 * Declares the typed view holder for the barcode-login bottom sheet layout: one final field per
 * view that carries an id, plus the bindable LoginBarcodeViewModel reference. The constructor only
 * stores views handed in by a subclass, so which view lands in which field depends entirely on
 * argument position. Callers get an instance through the static inflate or bind methods, and all
 * of them funnel into ViewDataBinding with R.layout.bottom_sheet_login_barcode. setViewModel is
 * left abstract so the concrete subclass can mark dirty state and schedule a rebind.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel;

public abstract class BottomSheetLoginBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSectionLayout;

  @NonNull
  public final ConstraintLayout captchaImgLayout;

  @NonNull
  public final ConstraintLayout captchaInputLayout;

  @NonNull
  public final EditText captchaInputEdit;

  @NonNull
  public final ImageView captchaDownloadImage;

  @NonNull
  public final ImageView captchaRefreshImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout despLayout;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final EditText passwordInputEdit;

  @NonNull
  public final Guideline password70Guideline;

  @NonNull
  public final ImageView passwordImage;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView barcodeLoginText;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView forgotVerifyText;

  @NonNull
  public final TextView linkMsgText;

  @NonNull
  public final TextView linkRegisterText;

  @NonNull
  public final ConstraintLayout outsideLayout;

  @NonNull
  public final ConstraintLayout passwordInputLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView passwordTitleText;

  @NonNull
  public final EditText phoneInputEdit;

  @NonNull
  public final ConstraintLayout phoneInputLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline verify60Guideline;

  @NonNull
  public final ConstraintLayout verifyLayout;

  @NonNull
  public final ImageView verifyCodeImage;

  @NonNull
  public final TextView verifyTitleText;

  /**
   * Current view model, read by getViewModel and by the subclass when it binds; it is null until
   * setViewModel is called, and null is accepted.
   */
  @Bindable
  public LoginBarcodeViewModel mViewModel;

  /**
   * Stores each view in its field. The parameter order (layouts, then edits, guidelines, images,
   * progress bar, texts) differs from the field declaration order, so a subclass must pass views
   * in exactly this positional order; two views of the same type passed in swapped positions would
   * compile and run but sit in the wrong fields.
   */
  public BottomSheetLoginBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomSection, ConstraintLayout clCaptchaImg,
      ConstraintLayout clCaptchaInput, ConstraintLayout clClose, ConstraintLayout clDesp,
      ConstraintLayout clInfo, ConstraintLayout clLink, ConstraintLayout clLogin,
      ConstraintLayout clOutside, ConstraintLayout clPassword, ConstraintLayout clPasswordInput,
      ConstraintLayout clPhone, ConstraintLayout clPhoneInput, ConstraintLayout clVerify,
      EditText editCaptchaInput, EditText editPasswordInput, EditText editPhoneInput,
      Guideline glPassword70, Guideline glVerify60, ImageView ivCaptchaDownload,
      ImageView ivCaptchaRefresh, ImageView ivClose, ImageView ivInfo, ImageView ivPassword,
      ImageView ivPhone, ImageView ivVerifyCode, ProgressBar pbBarcodeLoginProgress,
      TextView tvBarcodeLogin, TextView tvForgotVerify, TextView tvLinkMsg,
      TextView tvLinkRegister, TextView tvPasswordTitle, TextView tvPhoneTitle, TextView tvTitle,
      TextView tvVerifyTitle) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSectionLayout = clBottomSection;
    this.captchaImgLayout = clCaptchaImg;
    this.captchaInputLayout = clCaptchaInput;
    this.closeLayout = clClose;
    this.despLayout = clDesp;
    this.infoLayout = clInfo;
    this.linkLayout = clLink;
    this.loginLayout = clLogin;
    this.outsideLayout = clOutside;
    this.passwordLayout = clPassword;
    this.passwordInputLayout = clPasswordInput;
    this.phoneLayout = clPhone;
    this.phoneInputLayout = clPhoneInput;
    this.verifyLayout = clVerify;
    this.captchaInputEdit = editCaptchaInput;
    this.passwordInputEdit = editPasswordInput;
    this.phoneInputEdit = editPhoneInput;
    this.password70Guideline = glPassword70;
    this.verify60Guideline = glVerify60;
    this.captchaDownloadImage = ivCaptchaDownload;
    this.captchaRefreshImage = ivCaptchaRefresh;
    this.closeImage = ivClose;
    this.infoImage = ivInfo;
    this.passwordImage = ivPassword;
    this.phoneImage = ivPhone;
    this.verifyCodeImage = ivVerifyCode;
    this.loginProgressBar = pbBarcodeLoginProgress;
    this.barcodeLoginText = tvBarcodeLogin;
    this.forgotVerifyText = tvForgotVerify;
    this.linkMsgText = tvLinkMsg;
    this.linkRegisterText = tvLinkRegister;
    this.passwordTitleText = tvPasswordTitle;
    this.phoneTitleText = tvPhoneTitle;
    this.titleText = tvTitle;
    this.verifyTitleText = tvVerifyTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; assigning
   * mViewModel directly would skip that.
   */
  public abstract void setViewModel(@Nullable LoginBarcodeViewModel viewModel);

  @Nullable
  public LoginBarcodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true and a non-null root the inflated
   * view is added to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static BottomSheetLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-taking inflation ends here, handing the fixed layout resource to inflateInternal,
   * which creates the view tree and its binding together.
   */
  @NonNull
  @Deprecated
  public static BottomSheetLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLoginBarcodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_login_barcode, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and gets no parent layout params.
   */
  @NonNull
  public static BottomSheetLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the root-taking overload with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BottomSheetLoginBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetLoginBarcodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_login_barcode, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static BottomSheetLoginBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLoginBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout and casts it to this type.
    return (BottomSheetLoginBarcodeBinding)bind(component, view, R.layout.bottom_sheet_login_barcode);
  }
}
