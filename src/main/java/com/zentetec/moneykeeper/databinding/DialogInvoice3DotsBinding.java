/*
 * Binds the children of the dialog_invoice_3_dots layout to typed final fields. These are five
 * option rows, each a ConstraintLayout with an ImageView and a TextView, a background container,
 * and eight Guidelines. Either inflate overload parses the layout and passes its root to bind.
 * bind looks up all 24 children by ID in a fixed order and stops at the first one not found. On
 * success it hands the views to the private constructor, whose long parameter list must line up
 * with the argument order in bind. The binding stores references only and attaches no listeners.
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

public final class DialogInvoice3DotsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final ConstraintLayout clOption2;

  @NonNull
  public final ConstraintLayout clOption3;

  @NonNull
  public final ConstraintLayout clOption4;

  @NonNull
  public final ConstraintLayout clOption5;

  /**
   * Not a child view: bind fills this from the root itself, so setting something on clOutside
   * affects the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  /**
   * Guidelines only position other children inside a ConstraintLayout and draw nothing. They are
   * still required here, so a layout without any one of them makes bind throw.
   */
  @NonNull
  public final Guideline glAllBottom;

  @NonNull
  public final Guideline glAllEnd;

  @NonNull
  public final Guideline glAllStart;

  @NonNull
  public final Guideline glAllTop;

  @NonNull
  public final Guideline glOp12;

  @NonNull
  public final Guideline glOp23;

  @NonNull
  public final Guideline glOp34;

  @NonNull
  public final Guideline glOp45;

  /**
   * Filled from the constructor parameter ivOption; the field keeps the name as it stands, so code
   * that uses it has to spell it exactly so.
   */
  @NonNull
  public final ImageView ivOption５;

  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  /**
   * Same arrangement as ivOption５: the value arrives through the constructor parameter tvOption.
   */
  @NonNull
  public final TextView tvOption５;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption4;

  private DialogInvoice3DotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clOption1,
      @NonNull ConstraintLayout clOption2, @NonNull ConstraintLayout clOption3,
      @NonNull ConstraintLayout clOption4, @NonNull ConstraintLayout clOption5,
      @NonNull ConstraintLayout clOutside, @NonNull Guideline glAllBottom,
      @NonNull Guideline glAllEnd, @NonNull Guideline glAllStart, @NonNull Guideline glAllTop,
      @NonNull Guideline glOp12, @NonNull Guideline glOp23, @NonNull Guideline glOp34,
      @NonNull Guideline glOp45, @NonNull ImageView ivOption, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull ImageView ivOption3, @NonNull ImageView ivOption4,
      @NonNull TextView tvOption, @NonNull TextView tvOption1, @NonNull TextView tvOption2,
      @NonNull TextView tvOption3, @NonNull TextView tvOption4) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clOption1 = clOption1;
    this.clOption2 = clOption2;
    this.clOption3 = clOption3;
    this.clOption4 = clOption4;
    this.clOption5 = clOption5;
    this.clOutside = clOutside;
    this.glAllBottom = glAllBottom;
    this.glAllEnd = glAllEnd;
    this.glAllStart = glAllStart;
    this.glAllTop = glAllTop;
    this.glOp12 = glOp12;
    this.glOp23 = glOp23;
    this.glOp34 = glOp34;
    this.glOp45 = glOp45;
    // The parameter ivOption ends up in the ivOption５ field; swapping it with another ImageView
    // argument would compile but bind the wrong view.
    this.ivOption５ = ivOption;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.tvOption５ = tvOption;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvOption4 = tvOption4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoice3DotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoice3DotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the addView call below does
    // it, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.dialog_invoice_3_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoice3DotsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_option_1;
      ConstraintLayout clOption1 = ViewBindings.findChildViewById(rootView, id);
      if (clOption1 == null) {
        break missingId;
      }

      id = R.id.cl_option_2;
      ConstraintLayout clOption2 = ViewBindings.findChildViewById(rootView, id);
      if (clOption2 == null) {
        break missingId;
      }

      id = R.id.cl_option_3;
      ConstraintLayout clOption3 = ViewBindings.findChildViewById(rootView, id);
      if (clOption3 == null) {
        break missingId;
      }

      id = R.id.cl_option_4;
      ConstraintLayout clOption4 = ViewBindings.findChildViewById(rootView, id);
      if (clOption4 == null) {
        break missingId;
      }

      id = R.id.cl_option_5;
      ConstraintLayout clOption5 = ViewBindings.findChildViewById(rootView, id);
      if (clOption5 == null) {
        break missingId;
      }

      // No lookup: the root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException before the Guidelines are checked.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.gl_all_bottom;
      Guideline glAllBottom = ViewBindings.findChildViewById(rootView, id);
      if (glAllBottom == null) {
        break missingId;
      }

      id = R.id.gl_all_end;
      Guideline glAllEnd = ViewBindings.findChildViewById(rootView, id);
      if (glAllEnd == null) {
        break missingId;
      }

      id = R.id.gl_all_start;
      Guideline glAllStart = ViewBindings.findChildViewById(rootView, id);
      if (glAllStart == null) {
        break missingId;
      }

      id = R.id.gl_all_top;
      Guideline glAllTop = ViewBindings.findChildViewById(rootView, id);
      if (glAllTop == null) {
        break missingId;
      }

      id = R.id.gl_op_12;
      Guideline glOp12 = ViewBindings.findChildViewById(rootView, id);
      if (glOp12 == null) {
        break missingId;
      }

      id = R.id.gl_op_23;
      Guideline glOp23 = ViewBindings.findChildViewById(rootView, id);
      if (glOp23 == null) {
        break missingId;
      }

      id = R.id.gl_op_34;
      Guideline glOp34 = ViewBindings.findChildViewById(rootView, id);
      if (glOp34 == null) {
        break missingId;
      }

      id = R.id.gl_op_45;
      Guideline glOp45 = ViewBindings.findChildViewById(rootView, id);
      if (glOp45 == null) {
        break missingId;
      }

      // The ５ option is checked ahead of options 1 to 4, so if both iv_option_５ and iv_option_2
      // are absent, the error reports iv_option_５.
      id = R.id.iv_option_５;
      ImageView ivOption５ = ViewBindings.findChildViewById(rootView, id);
      if (ivOption５ == null) {
        break missingId;
      }

      id = R.id.iv_option_1;
      ImageView ivOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption1 == null) {
        break missingId;
      }

      id = R.id.iv_option_2;
      ImageView ivOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption2 == null) {
        break missingId;
      }

      id = R.id.iv_option_3;
      ImageView ivOption3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption3 == null) {
        break missingId;
      }

      id = R.id.iv_option_4;
      ImageView ivOption4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOption4 == null) {
        break missingId;
      }

      id = R.id.tv_option_５;
      // As with the icons, this text view is resolved before tv_option_1 through tv_option_4,
      // which decides which ID is reported when several are absent.
      TextView tvOption５ = ViewBindings.findChildViewById(rootView, id);
      if (tvOption５ == null) {
        break missingId;
      }

      id = R.id.tv_option_1;
      TextView tvOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tv_option_2;
      TextView tvOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption2 == null) {
        break missingId;
      }

      id = R.id.tv_option_3;
      TextView tvOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption3 == null) {
        break missingId;
      }

      id = R.id.tv_option_4;
      TextView tvOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOption4 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly: ivOption５ fills the ivOption slot
      // and tvOption５ the tvOption slot, and a mismatch of the same type would still compile.
      return new DialogInvoice3DotsBinding((ConstraintLayout) rootView, clBg, clOption1, clOption2,
          clOption3, clOption4, clOption5, clOutside, glAllBottom, glAllEnd, glAllStart, glAllTop,
          glOp12, glOp23, glOp34, glOp45, ivOption５, ivOption1, ivOption2, ivOption3, ivOption4,
          tvOption５, tvOption1, tvOption2, tvOption3, tvOption4);
    }
    // Builds the error from the failed ID's full resource name; for example, a layout lacking
    // gl_op_23 but holding everything checked before it yields a message naming gl_op_23.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
