package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentetec.moneykeeper.R;

public final class ViewInvoiceBarcodeCollapsibleContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBarcodeCollapsible;

  private ViewInvoiceBarcodeCollapsibleContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBarcodeCollapsible) {
    this.rootView = rootView;
    this.clBarcodeCollapsible = clBarcodeCollapsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_barcode_collapsible_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceBarcodeCollapsibleContentBinding bind(@NonNull View rootView) {
    ConstraintLayout clBarcodeCollapsible = (ConstraintLayout) rootView;
    return new ViewInvoiceBarcodeCollapsibleContentBinding((ConstraintLayout) rootView,
        clBarcodeCollapsible);
  }
}
