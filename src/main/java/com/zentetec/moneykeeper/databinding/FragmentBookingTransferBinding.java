/*
 * Binds the views of the fragment_booking_transfer layout to thirty-six typed, non-null public
 * fields plus a private root. Both inflate methods inflate that layout, optionally attach it to a
 * parent, and hand the root to bind. bind is the only place instances are created: it searches
 * beneath the root for each ID in the same order as the fields, checking both presence and type.
 * The first missing ID ends the search with a NullPointerException naming it, so a created binding
 * never holds a null view. After that, callers read the fields directly and use getRoot as the
 * view to display.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

public final class FragmentBookingTransferBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts whatever root it is given to that class; the
   * fields below all come from searches beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View, like this one, infoView, infoView2 and keyboardAnchor, pass the
   * lookup for a view of any class, since only their presence is checked.
   */
  @NonNull
  public final View tabbarView;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final ConstraintLayout swipeTarget;

  @NonNull
  public final View infoView;

  @NonNull
  public final ConstraintLayout amountArea;

  /**
   * fromAmountText and toAmountText are separate TextViews with their own IDs, so a layout holding
   * only one of them fails in bind.
   */
  @NonNull
  public final TextView fromAmountText;

  @NonNull
  public final TextView toAmountText;

  @NonNull
  public final ImageView prevDayButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView nextDayButton;

  @NonNull
  public final View infoView2;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final ConstraintLayout expenseAccountArea;

  @NonNull
  public final ImageView expenseIcon;

  @NonNull
  public final TextView expenseAccountName;

  @NonNull
  public final TextView expenseCurrency;

  @NonNull
  public final ImageView expenseArrow;

  /**
   * Typed ImageView, so a layout that used a button class for swap_button would fail in bind with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ImageView swapButton;

  @NonNull
  public final ConstraintLayout incomeAccountArea;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final TextView incomeAccountName;

  @NonNull
  public final TextView incomeCurrency;

  @NonNull
  public final ImageView incomeArrow;

  @NonNull
  public final TextView feeTitle;

  /**
   * feeEdit and noteEdit are the EditText fields here; any other TextView at those IDs fails the
   * typed lookup.
   */
  @NonNull
  public final EditText feeEdit;

  @NonNull
  public final ConstraintLayout projectArea;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final View keyboardAnchor;

  @NonNull
  public final LinearLayout saveGroup;

  /**
   * The three action views at the end are all bound as TextView, so a Button, being a TextView
   * subclass, is also accepted at these IDs.
   */
  @NonNull
  public final TextView commonButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Requires the app's own CalculatorView class at view_calculator; the booking form binding below
   * uses the same ID and type.
   */
  @NonNull
  public final CalculatorView viewCalculator;

  /**
   * Only bind calls this, passing arguments in field order after each has been found; many
   * parameters share a type such as TextView or ImageView, so reordering them would still compile
   * but bind the wrong views.
   */
  private FragmentBookingTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabbarView, @NonNull View topGradientView,
      @NonNull ConstraintLayout swipeTarget, @NonNull View infoView,
      @NonNull ConstraintLayout amountArea, @NonNull TextView fromAmountText,
      @NonNull TextView toAmountText, @NonNull ImageView prevDayButton, @NonNull TextView dateText,
      @NonNull ImageView nextDayButton, @NonNull View infoView2, @NonNull TextView accountTitle,
      @NonNull ConstraintLayout expenseAccountArea, @NonNull ImageView expenseIcon,
      @NonNull TextView expenseAccountName, @NonNull TextView expenseCurrency,
      @NonNull ImageView expenseArrow, @NonNull ImageView swapButton,
      @NonNull ConstraintLayout incomeAccountArea, @NonNull TextView incomeTitle,
      @NonNull ImageView incomeIcon, @NonNull TextView incomeAccountName,
      @NonNull TextView incomeCurrency, @NonNull ImageView incomeArrow, @NonNull TextView feeTitle,
      @NonNull EditText feeEdit, @NonNull ConstraintLayout projectArea,
      @NonNull TextView projectName, @NonNull TextView noteTitle, @NonNull EditText noteEdit,
      @NonNull View keyboardAnchor, @NonNull LinearLayout saveGroup, @NonNull TextView commonButton,
      @NonNull TextView saveButton, @NonNull TextView confirmButton,
      @NonNull CalculatorView viewCalculator) {
    this.rootView = rootView;
    this.tabbarView = tabbarView;
    this.topGradientView = topGradientView;
    this.swipeTarget = swipeTarget;
    this.infoView = infoView;
    this.amountArea = amountArea;
    this.fromAmountText = fromAmountText;
    this.toAmountText = toAmountText;
    this.prevDayButton = prevDayButton;
    this.dateText = dateText;
    this.nextDayButton = nextDayButton;
    this.infoView2 = infoView2;
    this.accountTitle = accountTitle;
    this.expenseAccountArea = expenseAccountArea;
    this.expenseIcon = expenseIcon;
    this.expenseAccountName = expenseAccountName;
    this.expenseCurrency = expenseCurrency;
    this.expenseArrow = expenseArrow;
    this.swapButton = swapButton;
    this.incomeAccountArea = incomeAccountArea;
    this.incomeTitle = incomeTitle;
    this.incomeIcon = incomeIcon;
    this.incomeAccountName = incomeAccountName;
    this.incomeCurrency = incomeCurrency;
    this.incomeArrow = incomeArrow;
    this.feeTitle = feeTitle;
    this.feeEdit = feeEdit;
    this.projectArea = projectArea;
    this.projectName = projectName;
    this.noteTitle = noteTitle;
    this.noteEdit = noteEdit;
    this.keyboardAnchor = keyboardAnchor;
    this.saveGroup = saveGroup;
    this.commonButton = commonButton;
    this.saveButton = saveButton;
    this.confirmButton = confirmButton;
    this.viewCalculator = viewCalculator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens by hand afterwards, so the
    // inflater sees the parent only as a source of layout parameters.
    View root = inflater.inflate(R.layout.fragment_booking_transfer, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failing bind can leave the inflated root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingTransferBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early exit, it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, reaching the error
    // code after it; lookups run in field order, so the first absent ID wins.
    missingId: {
      id = R.id.tabbar_view;
      // findChildViewById searches beneath rootView and gives null when nothing carries the ID,
      // which is the only case that takes the break.
      View tabbarView = ViewBindings.findChildViewById(rootView, id);
      if (tabbarView == null) {
        break missingId;
      }

      id = R.id.top_gradient_view;
      View topGradientView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientView == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // The assignment to ConstraintLayout narrows the generic result; a view of another class at
      // swipe_target throws ClassCastException here instead of being reported as missing.
      ConstraintLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.info_view;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.amount_area;
      ConstraintLayout amountArea = ViewBindings.findChildViewById(rootView, id);
      if (amountArea == null) {
        break missingId;
      }

      id = R.id.from_amount_text;
      TextView fromAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fromAmountText == null) {
        break missingId;
      }

      id = R.id.to_amount_text;
      TextView toAmountText = ViewBindings.findChildViewById(rootView, id);
      if (toAmountText == null) {
        break missingId;
      }

      id = R.id.prev_day_button;
      ImageView prevDayButton = ViewBindings.findChildViewById(rootView, id);
      if (prevDayButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.next_day_button;
      ImageView nextDayButton = ViewBindings.findChildViewById(rootView, id);
      if (nextDayButton == null) {
        break missingId;
      }

      // info_view2 is a separate ID from info_view, so both views must exist; a layout with only
      // one of them stops at the other.
      id = R.id.info_view2;
      View infoView2 = ViewBindings.findChildViewById(rootView, id);
      if (infoView2 == null) {
        break missingId;
      }

      id = R.id.account_title;
      TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.expense_account_area;
      ConstraintLayout expenseAccountArea = ViewBindings.findChildViewById(rootView, id);
      if (expenseAccountArea == null) {
        break missingId;
      }

      id = R.id.expense_icon;
      ImageView expenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expenseIcon == null) {
        break missingId;
      }

      id = R.id.expense_account_name;
      TextView expenseAccountName = ViewBindings.findChildViewById(rootView, id);
      if (expenseAccountName == null) {
        break missingId;
      }

      id = R.id.expense_currency;
      TextView expenseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (expenseCurrency == null) {
        break missingId;
      }

      id = R.id.expense_arrow;
      ImageView expenseArrow = ViewBindings.findChildViewById(rootView, id);
      if (expenseArrow == null) {
        break missingId;
      }

      id = R.id.swap_button;
      // Failing here means every earlier view, from tabbar_view through expense_arrow, was
      // present, because the search stops at the first gap.
      ImageView swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.income_account_area;
      ConstraintLayout incomeAccountArea = ViewBindings.findChildViewById(rootView, id);
      if (incomeAccountArea == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.income_icon;
      ImageView incomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (incomeIcon == null) {
        break missingId;
      }

      id = R.id.income_account_name;
      TextView incomeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (incomeAccountName == null) {
        break missingId;
      }

      id = R.id.income_currency;
      TextView incomeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (incomeCurrency == null) {
        break missingId;
      }

      id = R.id.income_arrow;
      ImageView incomeArrow = ViewBindings.findChildViewById(rootView, id);
      if (incomeArrow == null) {
        break missingId;
      }

      id = R.id.fee_title;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fee_edit;
      // The EditText type is enforced here; a plain TextView at fee_edit passes the presence check
      // but fails the assignment.
      EditText feeEdit = ViewBindings.findChildViewById(rootView, id);
      if (feeEdit == null) {
        break missingId;
      }

      id = R.id.project_area;
      ConstraintLayout projectArea = ViewBindings.findChildViewById(rootView, id);
      if (projectArea == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.note_edit;
      EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteEdit == null) {
        break missingId;
      }

      id = R.id.keyboard_anchor;
      // keyboard_anchor is checked only for presence, since any View class satisfies this type.
      View keyboardAnchor = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAnchor == null) {
        break missingId;
      }

      id = R.id.save_group;
      // save_group must be a LinearLayout or a subclass; the three action views that follow are
      // looked up separately, so their nesting inside it is not checked here.
      LinearLayout saveGroup = ViewBindings.findChildViewById(rootView, id);
      if (saveGroup == null) {
        break missingId;
      }

      id = R.id.common_button;
      TextView commonButton = ViewBindings.findChildViewById(rootView, id);
      if (commonButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.view_calculator;
      // The last lookup; CalculatorView must be loadable and be the class used at view_calculator,
      // otherwise the assignment throws ClassCastException.
      CalculatorView viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout, even with every child present.
      return new FragmentBookingTransferBinding((ConstraintLayout) rootView, tabbarView,
          topGradientView, swipeTarget, infoView, amountArea, fromAmountText, toAmountText,
          prevDayButton, dateText, nextDayButton, infoView2, accountTitle, expenseAccountArea,
          expenseIcon, expenseAccountName, expenseCurrency, expenseArrow, swapButton,
          incomeAccountArea, incomeTitle, incomeIcon, incomeAccountName, incomeCurrency,
          incomeArrow, feeTitle, feeEdit, projectArea, projectName, noteTitle, noteEdit,
          keyboardAnchor, saveGroup, commonButton, saveButton, confirmButton, viewCalculator);
    }
    // getResourceName converts the failing ID to text of the form package:id/note_edit, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
