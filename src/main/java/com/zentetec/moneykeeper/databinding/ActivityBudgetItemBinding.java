/*
 * Holds typed references to the views of the activity_budget_item layout. Both inflate overloads
 * inflate that layout and end in bind, and bind can also be called directly on a view that is
 * already inflated. bind resolves 16 children by resource id in a fixed order and builds the
 * object only when every one is found; the first missing id aborts with a NullPointerException
 * that names it. A returned instance therefore has every public field non-null, and allLayout is
 * the same ConstraintLayout as the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Instances never change after construction: every field is final and is set once in the private
 * constructor.
 */
public final class ActivityBudgetItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes this same object again as allLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout leftArrowLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout rightArrowLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout budgetLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView budgetText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView balanceText;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView detailList;

  /**
   * Private, so every instance comes from bind after all 16 child lookups have returned non-null.
   */
  private ActivityBudgetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull ConstraintLayout leftArrowLayout,
      @NonNull ImageView leftIcon, @NonNull TextView durationText,
      @NonNull ConstraintLayout rightArrowLayout, @NonNull ImageView rightIcon,
      @NonNull ConstraintLayout budgetLayout, @NonNull ImageView iconImage,
      @NonNull TextView categoryText, @NonNull TextView budgetText, @NonNull TextView itemText,
      @NonNull TextView balanceText, @NonNull RecyclerView detailList) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.topLayout = topLayout;
    this.backLayout = backLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.leftArrowLayout = leftArrowLayout;
    this.leftIcon = leftIcon;
    this.durationText = durationText;
    this.rightArrowLayout = rightArrowLayout;
    this.rightIcon = rightIcon;
    this.budgetLayout = budgetLayout;
    this.iconImage = iconImage;
    this.categoryText = categoryText;
    this.budgetText = budgetText;
    this.itemText = itemText;
    this.balanceText = balanceText;
    this.detailList = detailList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the layout_*
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ActivityBudgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view by hand, because LayoutInflater with
   * attachToRoot true returns the parent rather than the new root, and bind needs the new root. A
   * non-null parent still supplies LayoutParams when attachToParent is false. attachToParent true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityBudgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_budget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id before the lookup, so breaking out of the labeled block leaves id
   * holding the first missing view, and later views are not checked. For example, if only
   * back_icon is absent, top_layout and back_layout succeed, id is R.id.back_icon at the break,
   * and the message ends with its resource name, such as <package>:id/back_icon. If a view is
   * found under an id but is of another class, the assignment throws ClassCastException instead.
   */
  @NonNull
  public static ActivityBudgetItemBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not by lookup, because ViewBindings.findChildViewById searches
    // only the root's descendants. A root that is not a ConstraintLayout fails here, before any
    // lookup.
    ConstraintLayout allLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.back_layout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.left_arrow_layout;
      ConstraintLayout leftArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowLayout == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.right_arrow_layout;
      ConstraintLayout rightArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowLayout == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.budget_layout;
      ConstraintLayout budgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (budgetLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.budget_text;
      TextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; rootView is passed twice, once as the root and
      // once as allLayout.
      return new ActivityBudgetItemBinding((ConstraintLayout) rootView, allLayout, topLayout,
          backLayout, backIcon, titleText, leftArrowLayout, leftIcon, durationText,
          rightArrowLayout, rightIcon, budgetLayout, iconImage, categoryText, budgetText, itemText,
          balanceText, detailList);
    }
    // Turns the numeric id left by the failed step into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
