/*
 * Holds typed references for the scan screen: a toolbar with back controls and title, input text,
 * two ConstraintLayout containers, and a nested binding for an included scan view. The inflate
 * overloads build activity_scan and pass it to bind. bind looks up eight ids in order, wraps the
 * scanView child in its own binding, and throws naming the first missing id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final ConstraintLayout clScanResult;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Holds a CwViewScanBinding rather than a View, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final CwViewScanBinding scanView;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clScan,
      @NonNull ConstraintLayout clScanResult, @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull CwViewScanBinding scanView, @NonNull TextView tvInput,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clScan = clScan;
    this.clScanResult = clScanResult;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.scanView = scanView;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView below does the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Unlike lookups that cast the root first, this one only casts rootView in the constructor
    // call. A root that is not a ConstraintLayout therefore fails there, after every lookup has
    // succeeded.
    missingId: {
      id = R.id.cl_scan;
      ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
      if (clScan == null) {
        break missingId;
      }

      id = R.id.cl_scan_result;
      ConstraintLayout clScanResult = ViewBindings.findChildViewById(rootView, id);
      if (clScanResult == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.scanView;
      // Looked up as a plain View because only its binding is kept. The null check must come
      // before the bind call below.
      View scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }
      // The nested binding is built between lookups, so anything it throws surfaces before
      // tv_input and tv_title are checked.
      CwViewScanBinding binding_scanView = CwViewScanBinding.bind(scanView);

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, clScan, clScanResult, clToolbar,
          ivBack, llBack, binding_scanView, tvInput, tvTitle);
    }
    // Names the first missing view by resource name, for example
    // "com.zentetec.moneykeeper:id/cl_scan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
