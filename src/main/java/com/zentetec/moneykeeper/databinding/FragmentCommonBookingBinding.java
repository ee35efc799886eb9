/*
 * Binds the twenty views of the fragment_common_booking layout to typed, non-null fields. inflate
 * inflates that layout, attaches it only when asked, and passes the root to bind, which can also
 * be called directly on an existing root. bind finds each view beneath the root in field order and
 * creates the binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first missing ID. The shape mirrors the other two bindings, and it shares the
 * view_calculator ID and CalculatorView type with the transfer binding.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

public final class FragmentCommonBookingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like viewTopGradient, viewInfoBackground and viewFormBackground, typed as plain View, so bind
   * checks only that something carries its ID.
   */
  @NonNull
  public final View viewTabBar;

  @NonNull
  public final View viewTopGradient;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final View viewInfoBackground;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View viewFormBackground;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChildCategory;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final ConstraintLayout layoutProject;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final EditText etNote;

  /**
   * btnSave and btnContinue are bound as TextView, so any TextView subclass at those IDs passes.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnContinue;

  /**
   * The same custom class and ID as in the transfer binding, so both layouts must place a
   * CalculatorView at view_calculator.
   */
  @NonNull
  public final CalculatorView viewCalculator;

  /**
   * Called only from bind with views already found; arguments must stay in field order, because
   * neighbours such as tvCategory and tvChildCategory share a type and a swap would still compile.
   */
  private FragmentCommonBookingBinding(@NonNull ConstraintLayout rootView, @NonNull View viewTabBar,
      @NonNull View viewTopGradient, @NonNull ConstraintLayout layoutContent,
      @NonNull View viewInfoBackground, @NonNull TextView tvAmountTitle, @NonNull TextView tvAmount,
      @NonNull View viewFormBackground, @NonNull ConstraintLayout layoutCategory,
      @NonNull ImageView ivCategory, @NonNull TextView tvCategory,
      @NonNull TextView tvChildCategory, @NonNull ConstraintLayout layoutAccount,
      @NonNull TextView tvAccount, @NonNull ConstraintLayout layoutProject,
      @NonNull TextView tvProject, @NonNull TextView tvNoteTitle, @NonNull EditText etNote,
      @NonNull TextView btnSave, @NonNull TextView btnContinue,
      @NonNull CalculatorView viewCalculator) {
    this.rootView = rootView;
    this.viewTabBar = viewTabBar;
    this.viewTopGradient = viewTopGradient;
    this.layoutContent = layoutContent;
    this.viewInfoBackground = viewInfoBackground;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmount = tvAmount;
    this.viewFormBackground = viewFormBackground;
    this.layoutCategory = layoutCategory;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
    this.tvChildCategory = tvChildCategory;
    this.layoutAccount = layoutAccount;
    this.tvAccount = tvAccount;
    this.layoutProject = layoutProject;
    this.tvProject = tvProject;
    this.tvNoteTitle = tvNoteTitle;
    this.etNote = etNote;
    this.btnSave = btnSave;
    this.btnContinue = btnContinue;
    this.viewCalculator = viewCalculator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_common_booking, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before
      // binding.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view can throw with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCommonBookingBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the code after the block knows which view was missing.
    int id;
    // Every break leaves this block early and skips the return, so views are checked in the order
    // below and only the first gap is reported.
    missingId: {
      id = R.id.view_tab_bar;
      // findChildViewById searches beneath rootView and yields null when the ID is absent, which
      // triggers the break.
      View viewTabBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBar == null) {
        break missingId;
      }

      id = R.id.view_top_gradient;
      View viewTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewTopGradient == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_info_background;
      View viewInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBackground == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.view_form_background;
      View viewFormBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFormBackground == null) {
        break missingId;
      }

      id = R.id.layout_category;
      // A view of another class at layout_category fails the assignment with ClassCastException,
      // not the missing-view message.
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_child_category;
      TextView tvChildCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChildCategory == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.layout_project;
      ConstraintLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.et_note;
      // et_note must be an EditText; a plain TextView at that ID throws ClassCastException
      // instead.
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.view_calculator;
      // Failing here means all nineteen earlier lookups succeeded.
      CalculatorView viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all twenty children were found.
      return new FragmentCommonBookingBinding((ConstraintLayout) rootView, viewTabBar,
          viewTopGradient, layoutContent, viewInfoBackground, tvAmountTitle, tvAmount,
          viewFormBackground, layoutCategory, ivCategory, tvCategory, tvChildCategory,
          layoutAccount, tvAccount, layoutProject, tvProject, tvNoteTitle, etNote, btnSave,
          btnContinue, viewCalculator);
    }
    // getResourceName gives text of the form package:id/tv_account, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
