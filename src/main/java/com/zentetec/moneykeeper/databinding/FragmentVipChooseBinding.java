/*
 * Binds the views of the fragment_vip_choose layout to typed final fields so callers can reach
 * them without looking them up by id. Callers either use one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated view straight to bind. bind looks up sixteen
 * children by id in a fixed order and builds an instance only when every lookup succeeds. The
 * first absent child ends the search with a NullPointerException naming its id. The root view is
 * stored twice, as rootView and as clAll.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;

/**
 * Every field is set once in the private constructor and never reassigned, so an instance stays
 * tied to the view tree it was bound from.
 */
public final class FragmentVipChooseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind stores this same object in clAll as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCorrect;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clCross;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final TextView tvEveryMonth;

  @NonNull
  public final TextView tvEveryYear;

  @NonNull
  public final TextView tvMoneyMonth;

  @NonNull
  public final TextView tvMoneyYear;

  @NonNull
  public final TextView tvNoticeMonth;

  @NonNull
  public final TextView tvNoticeYear;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes arguments only after each lookup has
   * returned a view.
   */
  private FragmentVipChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCorrect, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clChoose, @NonNull ConstraintLayout clCross,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clYear,
      @NonNull ImageView ivCross, @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull TextView tvEveryMonth, @NonNull TextView tvEveryYear,
      @NonNull TextView tvMoneyMonth, @NonNull TextView tvMoneyYear,
      @NonNull TextView tvNoticeMonth, @NonNull TextView tvNoticeYear, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCorrect = btnCorrect;
    this.clAll = clAll;
    this.clChoose = clChoose;
    this.clCross = clCross;
    this.clMonth = clMonth;
    this.clYear = clYear;
    this.ivCross = ivCross;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.tvEveryMonth = tvEveryMonth;
    this.tvEveryYear = tvEveryYear;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvMoneyYear = tvMoneyYear;
    this.tvNoticeMonth = tvNoticeMonth;
    this.tvNoticeYear = tvNoticeYear;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding, and the narrowed return type hands callers the ConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. Attaching is done by
    // hand below so that the same root view can then go to bind.
    View root = inflater.inflate(R.layout.fragment_vip_choose, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipChooseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step stores the id in id before its lookup, so after a break, id names exactly the
    // child that was not found. Checks run in the order written: with both btn_correct and
    // tv_title absent, the message names btn_correct.
    missingId: {
      id = R.id.btn_correct;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id.
      MaterialButton btnCorrect = ViewBindings.findChildViewById(rootView, id);
      if (btnCorrect == null) {
        break missingId;
      }

      // clAll is the root itself, not a child lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and because it follows the btn_correct check, a missing
      // button is reported first.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_choose;
      ConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.cl_month;
      ConstraintLayout clMonth = ViewBindings.findChildViewById(rootView, id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.cl_year;
      ConstraintLayout clYear = ViewBindings.findChildViewById(rootView, id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.tv_every_month;
      TextView tvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryMonth == null) {
        break missingId;
      }

      id = R.id.tv_every_year;
      TextView tvEveryYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryYear == null) {
        break missingId;
      }

      id = R.id.tv_money_month;
      TextView tvMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonth == null) {
        break missingId;
      }

      id = R.id.tv_money_year;
      TextView tvMoneyYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyYear == null) {
        break missingId;
      }

      id = R.id.tv_notice_month;
      TextView tvNoticeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMonth == null) {
        break missingId;
      }

      id = R.id.tv_notice_year;
      TextView tvNoticeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeYear == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; rootView is cast again for the root
      // field.
      return new FragmentVipChooseBinding((ConstraintLayout) rootView, btnCorrect, clAll, clChoose,
          clCross, clMonth, clYear, ivCross, rbMonth, rbYear, tvEveryMonth, tvEveryYear,
          tvMoneyMonth, tvMoneyYear, tvNoticeMonth, tvNoticeYear, tvSave, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message ends in
    // something like id/tv_save rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
