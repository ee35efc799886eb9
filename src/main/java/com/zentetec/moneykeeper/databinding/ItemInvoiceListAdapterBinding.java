/*
 * Binds the seventeen views of the item_invoice_list_adapter layout: two nested ConstraintLayouts,
 * seven guidelines, two image views and five text views under a ConstraintLayout root. The inflate
 * overloads build the view tree and hand it to bind. bind resolves every child in a fixed order
 * and throws on the first one that cannot be found. A returned instance therefore always holds
 * non-null references, and callers can use any field without checking it.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemInvoiceListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested container found by id among the descendants; unlike some other bindings, it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clMiddle;

  /**
   * The guideline fields are kept even though they draw nothing, and bind requires all seven to
   * exist.
   */
  @NonNull
  public final Guideline glAllVEnd;

  @NonNull
  public final Guideline glAllVStart;

  @NonNull
  public final Guideline glDateHorizHalf;

  @NonNull
  public final Guideline glMiddleHorizHalf;

  @NonNull
  public final Guideline glMiddleVEnd;

  @NonNull
  public final Guideline glMiddleVLeft;

  @NonNull
  public final Guideline glMiddleVTvAmountStart;

  @NonNull
  public final ImageView ivInvoiceType;

  @NonNull
  public final ImageView ivPrizeShow;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNum;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSellerName;

  private ItemInvoiceListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clMiddle,
      @NonNull Guideline glAllVEnd, @NonNull Guideline glAllVStart,
      @NonNull Guideline glDateHorizHalf, @NonNull Guideline glMiddleHorizHalf,
      @NonNull Guideline glMiddleVEnd, @NonNull Guideline glMiddleVLeft,
      @NonNull Guideline glMiddleVTvAmountStart, @NonNull ImageView ivInvoiceType,
      @NonNull ImageView ivPrizeShow, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvInvoiceNum, @NonNull TextView tvMonth, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clMiddle = clMiddle;
    this.glAllVEnd = glAllVEnd;
    this.glAllVStart = glAllVStart;
    this.glDateHorizHalf = glDateHorizHalf;
    this.glMiddleHorizHalf = glMiddleHorizHalf;
    this.glMiddleVEnd = glMiddleVEnd;
    this.glMiddleVLeft = glMiddleVLeft;
    this.glMiddleVTvAmountStart = glMiddleVTvAmountStart;
    this.ivInvoiceType = ivInvoiceType;
    this.ivPrizeShow = ivPrizeShow;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvInvoiceNum = tvInvoiceNum;
    this.tvMonth = tvMonth;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so a list
    // host normally uses the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating. A true value with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // There are fifteen lookups, tried from cl_date down to tv_seller_name. Each one overwrites id
    // before it runs, so after a break id names exactly the first missing view. For example, if
    // the first ten are found but iv_prize_show is absent, the eleventh lookup breaks and
    // tv_amount through tv_seller_name are never searched. The order of these blocks therefore
    // decides which missing view gets reported when several are absent.
    missingId: {
      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.gl_all_v_end;
      Guideline glAllVEnd = ViewBindings.findChildViewById(rootView, id);
      if (glAllVEnd == null) {
        break missingId;
      }

      id = R.id.gl_all_v_start;
      Guideline glAllVStart = ViewBindings.findChildViewById(rootView, id);
      if (glAllVStart == null) {
        break missingId;
      }

      id = R.id.gl_date_horiz_half;
      Guideline glDateHorizHalf = ViewBindings.findChildViewById(rootView, id);
      if (glDateHorizHalf == null) {
        break missingId;
      }

      id = R.id.gl_middle_horiz_half;
      Guideline glMiddleHorizHalf = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleHorizHalf == null) {
        break missingId;
      }

      id = R.id.gl_middle_v_end;
      Guideline glMiddleVEnd = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleVEnd == null) {
        break missingId;
      }

      id = R.id.gl_middle_v_left;
      Guideline glMiddleVLeft = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleVLeft == null) {
        break missingId;
      }

      id = R.id.gl_middle_v_tv_amount_start;
      Guideline glMiddleVTvAmountStart = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleVTvAmountStart == null) {
        break missingId;
      }

      id = R.id.iv_invoice_type;
      ImageView ivInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceType == null) {
        break missingId;
      }

      id = R.id.iv_prize_show;
      ImageView ivPrizeShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeShow == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_num;
      TextView tvInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws a ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ItemInvoiceListAdapterBinding((ConstraintLayout) rootView, clDate, clMiddle,
          glAllVEnd, glAllVStart, glDateHorizHalf, glMiddleHorizHalf, glMiddleVEnd, glMiddleVLeft,
          glMiddleVTvAmountStart, ivInvoiceType, ivPrizeShow, tvAmount, tvDate, tvInvoiceNum,
          tvMonth, tvSellerName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
