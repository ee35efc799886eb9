/*
 * Inflates the activity_web_with_bar layout, or binds one that is already inflated, and exposes
 * its bar, two images, a LinearLayout and a WebView as final fields. Both inflate overloads funnel
 * into bind. bind checks five children by id in a fixed order and throws on the first that is
 * absent, so no partial binding is returned.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityWebWithBarBinding implements ViewBinding {
  /**
   * This is the layout's own root, cast inside bind. getRoot returns this reference unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNewWebview;

  @NonNull
  public final WebView wvInput;

  /**
   * The constructor is private, so instances come only from bind, with each argument already
   * checked for null.
   */
  private ActivityWebWithBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBar, @NonNull ImageView imageView2, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNewWebview, @NonNull WebView wvInput) {
    this.rootView = rootView;
    this.clBar = clBar;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.llNewWebview = llNewWebview;
    this.wvInput = wvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWithBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a ViewGroup, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWithBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. false defers attachment to
    // the addView below, which requires a parent that is not null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_with_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWithBarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // If both cl_bar and imageView2 are missing, only cl_bar is reported, because the block
      // exits on the first null.
      id = R.id.cl_bar;
      ConstraintLayout clBar = ViewBindings.findChildViewById(rootView, id);
      if (clBar == null) {
        break missingId;
      }

      // imageView2 is used as its id stands. It is a required child like the rest, so its absence
      // throws.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.wv_input;
      WebView wvInput = ViewBindings.findChildViewById(rootView, id);
      if (wvInput == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type throws ClassCastException
      // after the lookups pass.
      return new ActivityWebWithBarBinding((ConstraintLayout) rootView, clBar, imageView2, ivBack,
          llNewWebview, wvInput);
    }
    // For example, a missing wv_input gives a message that ends in id/wv_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
