/*
 * Data-binding class for the invoice scanning screen. It exposes the camera preview, a
 * SurfaceView, a barcode scanner view, four QR frame corners, light and back controls, and message
 * text, plus a bindable view model. Every inflate and bind overload routes to ViewDataBinding with
 * the activity_scan_invoice layout, using DataBindingUtil's default component unless one is
 * passed. setViewModel has no body here, so storing and applying the model is left to a concrete
 * subclass.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.ScanInvoiceActivityViewModel;

public abstract class ActivityScanInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final ConstraintLayout lightLayout;

  @NonNull
  public final ConstraintLayout msg1Layout;

  @NonNull
  public final ConstraintLayout topRecLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView leftQrIcon;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final ImageView qrBotLeftFrame;

  @NonNull
  public final ImageView qrBotRightFrame;

  @NonNull
  public final ImageView qrTopLeftFrame;

  @NonNull
  public final ImageView qrTopRightFrame;

  @NonNull
  public final ImageView rightQrIcon;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView msg1Text;

  @NonNull
  public final TextView msg2Text;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  @Bindable
  public ScanInvoiceActivityViewModel mViewModel;

  /**
   * Parameters keep layout-style names, such as clBack, ivLeftQr and zxingScanner, and are stored
   * under different field names. For example, cameraSourcePreview goes into cameraPreview and
   * zxingScanner into scannerView, so the caller's argument order decides which view lands in
   * which field.
   */
  public ActivityScanInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraSourcePreview, ConstraintLayout clBack, ConstraintLayout clCamera,
      ConstraintLayout clLight, ConstraintLayout clMsg1, ConstraintLayout clTopRec,
      Guideline glV50, ImageView ivBack, ImageView ivLeftQr, ImageView ivLight,
      ImageView ivQrBotLeftFrame, ImageView ivQrBotRightFrame, ImageView ivQrTopLeftFrame,
      ImageView ivQrTopRightFrame, ImageView ivRightQr, SurfaceView surfaceView, TextView tvLight,
      TextView tvMsg1, TextView tvMsg2, DecoratedBarcodeView zxingScanner) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraSourcePreview;
    this.backLayout = clBack;
    this.cameraLayout = clCamera;
    this.lightLayout = clLight;
    this.msg1Layout = clMsg1;
    this.topRecLayout = clTopRec;
    this.guideline = glV50;
    this.backIcon = ivBack;
    this.leftQrIcon = ivLeftQr;
    this.lightIcon = ivLight;
    this.qrBotLeftFrame = ivQrBotLeftFrame;
    this.qrBotRightFrame = ivQrBotRightFrame;
    this.qrTopLeftFrame = ivQrTopLeftFrame;
    this.qrTopRightFrame = ivQrTopRightFrame;
    this.rightQrIcon = ivRightQr;
    this.surfaceView = surfaceView;
    this.lightText = tvLight;
    this.msg1Text = tvMsg1;
    this.msg2Text = tvMsg2;
    this.scannerView = zxingScanner;
  }

  /**
   * Abstract, so how the model is stored and applied is decided by the concrete subclass;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable ScanInvoiceActivityViewModel viewModel);

  @Nullable
  public ScanInvoiceActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScanInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the Object overload, which inflates with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, with root and
    // attachToRoot passed through as given.
    return ViewDataBinding.<ActivityScanInvoiceBinding>inflateInternal(inflater, R.layout.activity_scan_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanInvoiceBinding>inflateInternal(inflater, R.layout.activity_scan_invoice, null, false, component);
  }

  public static ActivityScanInvoiceBinding bind(@NonNull View view) {
    // Supplies the default component so callers without one still reach the same lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Component comes first here, matching ViewDataBinding's static bind rather than this class's
    // overloads. The result is cast to this type for the activity_scan_invoice layout.
    return (ActivityScanInvoiceBinding)bind(component, view, R.layout.activity_scan_invoice);
  }
}
