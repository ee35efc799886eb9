/*
 * Binds the barcode scanning layout into one holder of typed fields. Its root is a ScanView, and
 * the holder also reaches a camera preview, a surface, a journeyapps DecoratedBarcodeView scanner,
 * a mask view and the flash and notice labels. inflate creates the tree from the layout and passes
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind looks up every required child
 * by id in a fixed order. It builds the holder only if all nine are found; otherwise it throws,
 * naming the first absent id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.lib_java.barcode_reader.camera.CameraSourcePreview;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.MaskView;
import com.zentetec.moneykeeper.lib_java.invoice_lib.view.ScanView;

public final class CwViewScanBinding implements ViewBinding {
  /**
   * The root view, typed as ScanView; bind casts to it only after every child lookup succeeds, so
   * a root of another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScanView root;

  @NonNull
  public final ConstraintLayout clScanArea;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Typed as the platform Switch; the view found at switch_is_ZXing must be one, because the
   * generic lookup's result is cast when assigned in bind.
   */
  @NonNull
  public final Switch switchIsZXing;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final DecoratedBarcodeView zxingScanner;

  private CwViewScanBinding(@NonNull ScanView rootView, @NonNull ConstraintLayout clScanArea,
      @NonNull ImageView imageView, @NonNull MaskView maskView,
      @NonNull CameraSourcePreview preview, @NonNull SurfaceView surfaceView,
      @NonNull Switch switchIsZXing, @NonNull TextView tvFlash, @NonNull TextView tvNotice,
      @NonNull DecoratedBarcodeView zxingScanner) {
    this.root = rootView;
    this.clScanArea = clScanArea;
    this.imageView = imageView;
    this.maskView = maskView;
    this.preview = preview;
    this.surfaceView = surfaceView;
    this.switchIsZXing = switchIsZXing;
    this.tvFlash = tvFlash;
    this.tvNotice = tvNotice;
    this.zxingScanner = zxingScanner;
  }

  @Override
  @NonNull
  public ScanView getRoot() {
    return root;
  }

  @NonNull
  public static CwViewScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwViewScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching to the explicit addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cw_view_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwViewScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, carrying that lookup's id,
    // while full success returns from inside and never reaches the throw. Lookups run in the order
    // written, so when several views are absent the earliest one, starting with cl_scan_area, is
    // the one reported.
    missingId: {
      id = R.id.cl_scan_area;
      ConstraintLayout clScanArea = ViewBindings.findChildViewById(rootView, id);
      if (clScanArea == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.switch_is_ZXing;
      Switch switchIsZXing = ViewBindings.findChildViewById(rootView, id);
      if (switchIsZXing == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.zxing_scanner;
      DecoratedBarcodeView zxingScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingScanner == null) {
        break missingId;
      }

      // All nine children were found, so every field of the holder is non-null.
      return new CwViewScanBinding((ScanView) rootView, clScanArea, imageView, maskView, preview,
          surfaceView, switchIsZXing, tvFlash, tvNotice, zxingScanner);
    }
    // getResourceName turns the integer id into its full resource name; for example, a layout
    // without tv_notice yields a message ending in id/tv_notice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
