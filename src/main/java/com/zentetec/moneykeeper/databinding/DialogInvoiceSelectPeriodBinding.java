/*
 * Binds the children of the dialog_invoice_select_period layout to typed final fields. These are
 * two CheckBox options in LinearLayouts, a confirm area with its TextView, a title, a divider view
 * and their containers. inflate parses the layout and passes its root to bind, which resolves each
 * child by ID and builds the binding through the private constructor. bind also works on a view
 * already inflated from this layout. The class keeps no checkbox state of its own; callers read
 * cbOption1 and cbOption2 directly.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogInvoiceSelectPeriodBinding implements ViewBinding {
  /**
   * Root of the inflated layout; clOutside holds the same object, so both names reach one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like every other field: a layout without this CheckBox makes bind throw, so the field
   * is never null after construction.
   */
  @NonNull
  public final CheckBox cbOption1;

  @NonNull
  public final CheckBox cbOption2;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clOption;

  /**
   * Set from the root by cast, not by lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clOutside;

  @NonNull
  public final LinearLayout llOption1;

  @NonNull
  public final LinearLayout llOption2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the v_div ID.
   */
  @NonNull
  public final View vDiv;

  private DialogInvoiceSelectPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOption1, @NonNull CheckBox cbOption2, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clOption,
      @NonNull ConstraintLayout clOutside, @NonNull LinearLayout llOption1,
      @NonNull LinearLayout llOption2, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vDiv) {
    this.rootView = rootView;
    this.cbOption1 = cbOption1;
    this.cbOption2 = cbOption2;
    this.clBg = clBg;
    this.clConfirm = clConfirm;
    this.clOption = clOption;
    this.clOutside = clOutside;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceSelectPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the root gets no parent layout parameters and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceSelectPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below can attach explicitly; that path requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invoice_select_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceSelectPeriodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cb_option_1;
      CheckBox cbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption1 == null) {
        break missingId;
      }

      id = R.id.cb_option_2;
      CheckBox cbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption2 == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_option;
      ConstraintLayout clOption = ViewBindings.findChildViewById(rootView, id);
      if (clOption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException before
      // ll_option_1 and the later children are checked.
      ConstraintLayout clOutside = (ConstraintLayout) rootView;

      id = R.id.ll_option_1;
      LinearLayout llOption1 = ViewBindings.findChildViewById(rootView, id);
      if (llOption1 == null) {
        break missingId;
      }

      id = R.id.ll_option_2;
      LinearLayout llOption2 = ViewBindings.findChildViewById(rootView, id);
      if (llOption2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_div;
      // Because vDiv is typed View, only absence can fail here; a view of any class with this ID
      // is accepted.
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Several share a type, such as the
      // two CheckBoxes or the four ConstraintLayouts, so swapping them would compile but bind the
      // wrong views.
      return new DialogInvoiceSelectPeriodBinding((ConstraintLayout) rootView, cbOption1, cbOption2,
          clBg, clConfirm, clOption, clOutside, llOption1, llOption2, tvConfirm, tvTitle, vDiv);
    }
    // Only a break reaches here, with id naming the failed lookup; for example, if every child up
    // to cl_confirm exists but cl_option does not, the message ends with the resource name of
    // cl_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
