/*
 * Binds R.layout.view_invoice_barcode_collapsible_content, whose root is a ConstraintLayout, to
 * typed fields. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then call bind. bind finds the three child views and exposes the
 * root twice: as getRoot() and as clBarcodeCollapsible.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ViewInvoiceBarcodeCollapsibleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBarcodeCollapsible;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final SwitchCompat swLight;

  @NonNull
  public final TextView tvBarcode;

  private ViewInvoiceBarcodeCollapsibleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBarcodeCollapsible, @NonNull ImageView ivBarcode,
      @NonNull SwitchCompat swLight, @NonNull TextView tvBarcode) {
    this.rootView = rootView;
    this.clBarcodeCollapsible = clBarcodeCollapsible;
    this.ivBarcode = ivBarcode;
    this.swLight = swLight;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params; the addView call
    // below does any attaching.
    View root = inflater.inflate(R.layout.view_invoice_barcode_collapsible_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so on failure id names the first missing view in this order:
    // iv_barcode, sw_light, tv_barcode.
    int id = R.id.iv_barcode;
    ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
    if (ivBarcode != null) {
      id = R.id.sw_light;
      SwitchCompat swLight = ViewBindings.findChildViewById(rootView, id);
      if (swLight != null) {
        id = R.id.tv_barcode;
        TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
        if (tvBarcode != null) {
          // The root itself is the clBarcodeCollapsible view. The cast throws ClassCastException
          // if the root is not a ConstraintLayout.
          ConstraintLayout clBarcodeCollapsible = (ConstraintLayout) rootView;
          return new ViewInvoiceBarcodeCollapsibleContentBinding((ConstraintLayout) rootView,
              clBarcodeCollapsible, ivBarcode, swLight, tvBarcode);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
