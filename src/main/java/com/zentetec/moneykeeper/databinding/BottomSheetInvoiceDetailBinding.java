/*
 * Binds the views of the bottom_sheet_invoice_detail layout to typed final fields, so callers can
 * reach them without their own id lookups. Both inflate overloads create the view tree and pass
 * its root to bind. bind resolves every required child by id in a fixed order. It then either
 * builds an instance holding all of them or throws, naming the first id it could not find. An
 * instance never changes after construction and refers to the views of one inflated tree only.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; all fields are set once
 * in the private constructor, which only bind calls.
 */
public final class BottomSheetInvoiceDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the view bind received, stored from the rootView
   * parameter; getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomRecLayout;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout detailTitleLayout;

  @NonNull
  public final ConstraintLayout topRecLayout;

  @NonNull
  public final ConstraintLayout totalLayout;

  /**
   * Resolved from gl_top_rec_55; a Guideline only positions its ConstraintLayout siblings and
   * draws nothing, but bind still requires it to exist.
   */
  @NonNull
  public final Guideline topRecGuideline;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView invCategoryImage;

  @NonNull
  public final ImageView invSellerBanImage;

  @NonNull
  public final ImageView invSourceImage;

  @NonNull
  public final ImageView invTimeImage;

  @NonNull
  public final LinearLayout invCategoryLayout;

  @NonNull
  public final LinearLayout invSellerBanLayout;

  @NonNull
  public final LinearLayout invSourceLayout;

  @NonNull
  public final LinearLayout invTimeLayout;

  /**
   * Resolved from rv_detail; bind only finds it, so a caller must attach its own adapter and
   * layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final TextView invCategoryText;

  @NonNull
  public final TextView invNumberText;

  @NonNull
  public final TextView invSellerBanText;

  @NonNull
  public final TextView invSourceText;

  @NonNull
  public final TextView invTimeText;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView totalTitleText;

  /**
   * Resolved from v_div_only_white and kept as a plain View, so bind assigns it with no cast and
   * accepts any view class under that id.
   */
  @NonNull
  public final View divider;

  /**
   * Receives the root and every child after bind has checked each for null; the parameter order
   * must match the argument order of the call in bind, since many parameters share a type and a
   * swap would still compile.
   */
  private BottomSheetInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRecLayout, @NonNull ConstraintLayout closeLayout,
      @NonNull ConstraintLayout detailTitleLayout, @NonNull ConstraintLayout topRecLayout,
      @NonNull ConstraintLayout totalLayout, @NonNull Guideline topRecGuideline,
      @NonNull ImageView closeImage, @NonNull ImageView invCategoryImage,
      @NonNull ImageView invSellerBanImage, @NonNull ImageView invSourceImage,
      @NonNull ImageView invTimeImage, @NonNull LinearLayout invCategoryLayout,
      @NonNull LinearLayout invSellerBanLayout, @NonNull LinearLayout invSourceLayout,
      @NonNull LinearLayout invTimeLayout, @NonNull RecyclerView detailList,
      @NonNull TextView detailTitleText, @NonNull TextView invCategoryText,
      @NonNull TextView invNumberText, @NonNull TextView invSellerBanText,
      @NonNull TextView invSourceText, @NonNull TextView invTimeText,
      @NonNull TextView sellerNameText, @NonNull TextView totalCountText,
      @NonNull TextView totalTitleText, @NonNull View divider) {
    this.rootLayout = rootView;
    this.bottomRecLayout = bottomRecLayout;
    this.closeLayout = closeLayout;
    this.detailTitleLayout = detailTitleLayout;
    this.topRecLayout = topRecLayout;
    this.totalLayout = totalLayout;
    this.topRecGuideline = topRecGuideline;
    this.closeImage = closeImage;
    this.invCategoryImage = invCategoryImage;
    this.invSellerBanImage = invSellerBanImage;
    this.invSourceImage = invSourceImage;
    this.invTimeImage = invTimeImage;
    this.invCategoryLayout = invCategoryLayout;
    this.invSellerBanLayout = invSellerBanLayout;
    this.invSourceLayout = invSourceLayout;
    this.invTimeLayout = invTimeLayout;
    this.detailList = detailList;
    this.detailTitleText = detailTitleText;
    this.invCategoryText = invCategoryText;
    this.invNumberText = invNumberText;
    this.invSellerBanText = invSellerBanText;
    this.invSourceText = invSourceText;
    this.invTimeText = invTimeText;
    this.sellerNameText = sellerNameText;
    this.totalCountText = totalCountText;
    this.totalTitleText = totalTitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction rather than looking anything up, so repeated calls
    // yield the same view.
    return rootLayout;
  }

  @NonNull
  public static BottomSheetInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; with no parent the inflater builds no layout params from
    // the root's layout_ attributes, so the container the caller later uses decides the root's
    // size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is asked for, so the inflater
    // returns the layout's own root rather than the parent; a given parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_invoice_detail, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true with a null parent,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the optional attach, so a missing child still throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Each required child is found with ViewBindings.findChildViewById, which searches below
   * rootView by id; the root itself must be a ConstraintLayout or the cast in the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static BottomSheetInvoiceDetailBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception below.
    int id;
    // Each step stores the id it is about to search for before the lookup, so breaking out of this
    // labeled block leaves id naming the view that was null. For example, if cl_close is absent,
    // the block exits at that check with id still R.id.cl_close, and no later lookup runs.
    missingId: {
      id = R.id.cl_bottom_rec;
      // The cast runs before the null test, so a view with this id but another class raises
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout bottomRecLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRecLayout == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout closeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.cl_detail_title;
      ConstraintLayout detailTitleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailTitleLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_rec;
      ConstraintLayout topRecLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRecLayout == null) {
        break missingId;
      }

      id = R.id.cl_total;
      ConstraintLayout totalLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Same pattern as above; the order of the checks only decides which id is reported when
      // several are missing, not whether binding succeeds.
      id = R.id.gl_top_rec_55;
      Guideline topRecGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topRecGuideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_inv_category;
      ImageView invCategoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invCategoryImage == null) {
        break missingId;
      }

      id = R.id.iv_inv_seller_ban;
      ImageView invSellerBanImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invSellerBanImage == null) {
        break missingId;
      }

      id = R.id.iv_inv_source;
      ImageView invSourceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invSourceImage == null) {
        break missingId;
      }

      id = R.id.iv_inv_time;
      ImageView invTimeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (invTimeImage == null) {
        break missingId;
      }

      id = R.id.ll_inv_category;
      LinearLayout invCategoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invCategoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_inv_seller_ban;
      LinearLayout invSellerBanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invSellerBanLayout == null) {
        break missingId;
      }

      id = R.id.ll_inv_source;
      LinearLayout invSourceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invSourceLayout == null) {
        break missingId;
      }

      id = R.id.ll_inv_time;
      LinearLayout invTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invTimeLayout == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView detailTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.tv_inv_category;
      TextView invCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invCategoryText == null) {
        break missingId;
      }

      id = R.id.tv_inv_number;
      TextView invNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invNumberText == null) {
        break missingId;
      }

      id = R.id.tv_inv_seller_ban;
      TextView invSellerBanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invSellerBanText == null) {
        break missingId;
      }

      id = R.id.tv_inv_source;
      TextView invSourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invSourceText == null) {
        break missingId;
      }

      id = R.id.tv_inv_time;
      TextView invTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invTimeText == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView sellerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerNameText == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView totalCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView totalTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTitleText == null) {
        break missingId;
      }

      id = R.id.v_div_only_white;
      // Last of the lookups, with no cast because the field is typed View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; rootView is cast only here, so the root's
      // class is checked after every child.
      return new BottomSheetInvoiceDetailBinding((ConstraintLayout) rootView, bottomRecLayout,
          closeLayout, detailTitleLayout, topRecLayout, totalLayout, topRecGuideline, closeImage,
          invCategoryImage, invSellerBanImage, invSourceImage, invTimeImage, invCategoryLayout,
          invSellerBanLayout, invSourceLayout, invTimeLayout, detailList, detailTitleText,
          invCategoryText, invNumberText, invSellerBanText, invSourceText, invTimeText,
          sellerNameText, totalCountText, totalTitleText, divider);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
