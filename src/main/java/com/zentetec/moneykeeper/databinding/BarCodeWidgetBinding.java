/*
 * Inflates the bar_code_widget layout, or binds an existing view tree of it, and exposes two
 * images, a LinearLayout, three TextViews and the RelativeLayout root as final fields. The root
 * appears twice, as rootView and as rlAll. bind checks five children by id in a fixed order and
 * throws on the first one missing.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class BarCodeWidgetBinding implements ViewBinding {
  /**
   * This is the same object as rlAll. Both come from the one view handed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBarcode;

  /**
   * This field is not found by id but is the root cast to RelativeLayout, so writes through rlAll
   * and through rootView affect the same view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvNoBarcode;

  @NonNull
  public final TextView tvTop;

  /**
   * The constructor is private and takes the root twice, once as rootView and once as rlAll. bind
   * passes the same reference for both.
   */
  private BarCodeWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBarcode, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvBarcode, @NonNull TextView tvNoBarcode, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.ivTitle = ivTitle;
    this.llBarcode = llBarcode;
    this.rlAll = rlAll;
    this.tvBarcode = tvBarcode;
    this.tvNoBarcode = tvNoBarcode;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a ViewGroup and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarCodeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is left to addView, which
    // needs a parent that is not null when attachToParent is true.
    View root = inflater.inflate(R.layout.bar_code_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarCodeWidgetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // iv_barcode is checked first, so if it and tv_top are both absent, the message names
      // iv_barcode.
      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      // No lookup is needed here because rlAll is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining TextViews are
      // checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_no_barcode;
      TextView tvNoBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBarcode == null) {
        break missingId;
      }

      // tv_top is checked last. A layout missing only this view still fails, and the message names
      // tv_top.
      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new BarCodeWidgetBinding((RelativeLayout) rootView, ivBarcode, ivTitle, llBarcode,
          rlAll, tvBarcode, tvNoBarcode, tvTop);
    }
    // getResourceName returns the package:id/name form. For example, a missing tv_no_barcode
    // yields a message that ends in id/tv_no_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
