/*
 * Inflates the activity_web layout, or wraps an existing instance of it. It exposes two
 * ConstraintLayouts, the back image, a LinearLayout, the title text and the WebView as final
 * fields. Each inflate overload delegates to bind. bind resolves the six children in a fixed
 * order, and if any is absent it throws before an instance exists, so a caller holds either a
 * complete binding or none.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast and not looked up. getRoot hands it back for
   * setContentView or for adding to a parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNewWebview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvInput;

  /**
   * The constructor is reachable only from bind, after all six lookups have returned views that
   * are not null.
   */
  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNewWebview, @NonNull TextView tvTitle, @NonNull WebView wvInput) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llNewWebview = llNewWebview;
    this.tvTitle = tvTitle;
    this.wvInput = wvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload shares the two-argument path with a null parent and no attachment, so the root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root itself. The parent still supplies
    // layout params, and attachment happens only through the explicit addView. attachToParent true
    // requires a parent that is not null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // cl_back is checked first, so when several views are absent, its name wins the error
      // message ahead of the others.
      id = R.id.cl_back;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_new_webview;
      LinearLayout llNewWebview = ViewBindings.findChildViewById(rootView, id);
      if (llNewWebview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_input;
      // The WebView is checked last. A layout that lacks only wv_input still fails, and the
      // message names wv_input.
      WebView wvInput = ViewBindings.findChildViewById(rootView, id);
      if (wvInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout whose root is another ViewGroup throws
      // ClassCastException even when every child was found.
      return new ActivityWebBinding((ConstraintLayout) rootView, clBack, clTop, ivBack, llNewWebview,
          tvTitle, wvInput);
    }
    // The resource name reads like package:id/ll_new_webview, which lets the failure be traced to
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
