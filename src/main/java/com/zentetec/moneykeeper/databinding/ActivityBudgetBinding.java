/*
 * Binds the budget screen layout to twenty typed view references without data binding. inflate
 * builds R.layout.activity_budget and passes the root to bind, which runs nineteen ID lookups in a
 * fixed order. bind either returns a binding holding every view or throws naming the first ID it
 * could not find. allLayout is the root itself rather than a looked-up child, so it and getRoot
 * are the same object. The class only holds references; filling the texts, progress bar and list
 * is left to the caller.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityBudgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in allLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the root in bind, never searched for.
   */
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
  public final ImageView questionIcon;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ImageView rightIcon;

  /**
   * An AndroidX CardView; bind fails with ClassCastException if the view under card_view is
   * another class.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView budgetAllText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView editIcon;

  /**
   * Only the reference is held; bind sets no progress or max value.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView useText;

  @NonNull
  public final TextView remainText;

  /**
   * Only the reference is held; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView categoryList;

  /**
   * Takes all twenty views in a fixed order. Seven are TextViews, five are ImageViews and five are
   * ConstraintLayouts, so reordering arguments of the same type would compile and silently swap
   * views.
   */
  private ActivityBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout backLayout, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull ImageView questionIcon,
      @NonNull ConstraintLayout leftLayout, @NonNull ImageView leftIcon,
      @NonNull TextView durationText, @NonNull ConstraintLayout rightLayout,
      @NonNull ImageView rightIcon, @NonNull CardView cardView, @NonNull TextView budgetAllText,
      @NonNull TextView currencyText, @NonNull TextView moneyText, @NonNull ImageView editIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView useText, @NonNull TextView remainText,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.topLayout = topLayout;
    this.backLayout = backLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.questionIcon = questionIcon;
    this.leftLayout = leftLayout;
    this.leftIcon = leftIcon;
    this.durationText = durationText;
    this.rightLayout = rightLayout;
    this.rightIcon = rightIcon;
    this.cardView = cardView;
    this.budgetAllText = budgetAllText;
    this.currencyText = currencyText;
    this.moneyText = moneyText;
    this.editIcon = editIcon;
    this.progressBar = progressBar;
    this.useText = useText;
    this.remainText = remainText;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent, if given, only supplies layout params,
    // and attachment is done by the addView below.
    View root = inflater.inflate(R.layout.activity_budget, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here despite the @Nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws before any lookup runs.
    ConstraintLayout allLayout = (ConstraintLayout) rootView;
    // Each lookup writes its ID here first, so after a break this holds the ID of the missing
    // view.
    int id;
    // Any break skips the return and falls through to the exception. Lookups stop at the first
    // failure, so with both money_text and category_list absent, only money_text is reported. No
    // partial binding is ever returned.
    missingId: {
      id = R.id.top_layout;
      // findChildViewById searches beneath rootView and returns null when no view has the ID.
      // Because it is generic, a view of the wrong class fails with ClassCastException on
      // assignment instead.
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

      id = R.id.question_icon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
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

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.card_view;
      // A view with this ID that is not a CardView fails the cast here rather than producing null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.budget_all_text;
      TextView budgetAllText = ViewBindings.findChildViewById(rootView, id);
      if (budgetAllText == null) {
        break missingId;
      }

      id = R.id.currency_text;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The declared type must match the layout's view class; any other class under progress_bar
      // throws on assignment.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.use_text;
      TextView useText = ViewBindings.findChildViewById(rootView, id);
      if (useText == null) {
        break missingId;
      }

      id = R.id.remain_text;
      TextView remainText = ViewBindings.findChildViewById(rootView, id);
      if (remainText == null) {
        break missingId;
      }

      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root appears both as
      // rootView and as allLayout.
      return new ActivityBudgetBinding((ConstraintLayout) rootView, allLayout, topLayout,
          backLayout, backIcon, titleText, questionIcon, leftLayout, leftIcon, durationText,
          rightLayout, rightIcon, cardView, budgetAllText, currencyText, moneyText, editIcon,
          progressBar, useText, remainText, categoryList);
    }
    // getResourceName expands the integer ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
