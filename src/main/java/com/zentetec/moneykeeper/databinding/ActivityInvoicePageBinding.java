/*
 * Looks up the views of the activity_invoice_page layout and keeps them with its root. inflate
 * always inflates detached and attaches by hand, then both inflate paths end in bind. bind checks
 * each required id in turn and throws an exception naming the first one that is absent, and the
 * root itself must be a ConstraintLayout.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityInvoicePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNfc;

  @NonNull
  public final WebView invoiceMainWebView;

  private ActivityInvoicePageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnNfc, @NonNull WebView invoiceMainWebView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNfc = btnNfc;
    this.invoiceMainWebView = invoiceMainWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent still supplies layout params but the inflated root is
    // returned instead of the parent. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicePageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found; for
    // example, a missing btn_NFC leaves id at R.id.btn_NFC.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_NFC;
      Button btnNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnNfc == null) {
        break missingId;
      }

      id = R.id.wv_invoice_main;
      WebView invoiceMainWebView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMainWebView == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityInvoicePageBinding((ConstraintLayout) rootView, btnBack, btnNfc,
          invoiceMainWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
