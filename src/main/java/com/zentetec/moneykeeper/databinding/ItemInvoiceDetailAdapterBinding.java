/*
 * Gives typed access to the item_invoice_detail_adapter layout: a ConstraintLayout root holding a
 * guideline and two text views. Both inflate overloads route into bind, which resolves the three
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemInvoiceDetailAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVTvDiv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  private ItemInvoiceDetailAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVTvDiv, @NonNull TextView tvAmount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.glVTvDiv = glVTvDiv;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDetailAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The guideline is looked up like any other child, so removing it from the layout makes bind
    // throw even though it draws nothing. If gl_v_tv_div is present but tv_amount is absent, id
    // stays at R.id.tv_amount and the message names it.
    missingId: {
      id = R.id.gl_v_tv_div;
      Guideline glVTvDiv = ViewBindings.findChildViewById(rootView, id);
      if (glVTvDiv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child lookup never matches rootView
      // itself.
      return new ItemInvoiceDetailAdapterBinding((ConstraintLayout) rootView, glVTvDiv, tvAmount,
          tvName);
    }
    // The resource name has the form package:type/entry, so the message ends in something like
    // id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
