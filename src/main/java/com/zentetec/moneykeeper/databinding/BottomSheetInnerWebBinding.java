/*
 * Inflates the bottom_sheet_inner_web layout, or binds one that is already inflated, and exposes
 * its URL bar, back and close images, URL text, close tab view and WebView as final fields. The
 * root ConstraintLayout is stored both as rootView and as clOutside. Both inflate overloads end in
 * bind, which checks six children by id in order and throws on the first that is absent.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class BottomSheetInnerWebBinding implements ViewBinding {
  /**
   * This is the same object as clOutside. getRoot returns it for use as the sheet's content view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clOutside is not looked up. bind fills it with the root itself, so it and rootView refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final ConstraintLayout clUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final View vCloseTab;

  @NonNull
  public final WebView wv;

  /**
   * The constructor is private and receives the root twice, as rootView and as clOutside, both
   * from the same cast in bind.
   */
  private BottomSheetInnerWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOutside, @NonNull ConstraintLayout clUrl,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvUrl,
      @NonNull View vCloseTab, @NonNull WebView wv) {
    this.rootView = rootView;
    this.clOutside = clOutside;
    this.clUrl = clUrl;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvUrl = tvUrl;
    this.vCloseTab = vCloseTab;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInnerWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a ViewGroup, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInnerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. The addView below does the attaching,
    // which needs a parent that is not null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_inner_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInnerWebBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Casting the root comes before any id is assigned. That is allowed because no break can
      // occur until id holds cl_url, and a non-ConstraintLayout root throws ClassCastException
      // here first.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.cl_url;
      ConstraintLayout clUrl = ViewBindings.findChildViewById(rootView, id);
      if (clUrl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // v_close_tab is bound as a plain View, so any view type with this id passes the check.
      id = R.id.v_close_tab;
      View vCloseTab = ViewBindings.findChildViewById(rootView, id);
      if (vCloseTab == null) {
        break missingId;
      }

      id = R.id.wv;
      // wv is checked last. If both tv_url and wv are absent, the message names tv_url.
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new BottomSheetInnerWebBinding((ConstraintLayout) rootView, clOutside, clUrl, ivBack,
          ivClose, tvUrl, vCloseTab, wv);
    }
    // The resource name has the package:id/entry form. A missing close image, for example, yields
    // a message that ends in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
