/*
 * Binds the views of the fragment_booking_common layout to typed, non-null fields so callers can
 * reach them without repeated lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or pass an already inflated root straight to bind. bind looks
 * up eleven child views in a fixed order and builds the object only when every one is found. The
 * first absent ID stops the search and is reported by resource name in a NullPointerException, and
 * getRoot returns the root ConstraintLayout that the lookups searched beneath.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class FragmentBookingCommonBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewTabbarBg;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewInformationBg;

  @NonNull
  public final ConstraintLayout layoutExpense;

  @NonNull
  public final RecyclerView rvExpense;

  @NonNull
  public final ConstraintLayout layoutIncome;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final ConstraintLayout layoutTransfer;

  @NonNull
  public final RecyclerView rvTransfer;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * Declared as Button, so the lookup in bind accepts only a Button or a subclass at
   * btn_add_common, whereas the other two bindings use TextView for their buttons.
   */
  @NonNull
  public final Button btnAddCommon;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; bind
   * must pass the views in exactly this order, because several share a type and a swap would still
   * compile.
   */
  private FragmentBookingCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewTabbarBg, @NonNull TextView tvEdit, @NonNull View viewInformationBg,
      @NonNull ConstraintLayout layoutExpense, @NonNull RecyclerView rvExpense,
      @NonNull ConstraintLayout layoutIncome, @NonNull RecyclerView rvIncome,
      @NonNull ConstraintLayout layoutTransfer, @NonNull RecyclerView rvTransfer,
      @NonNull ConstraintLayout layoutEmpty, @NonNull Button btnAddCommon) {
    this.rootView = rootView;
    this.viewTabbarBg = viewTabbarBg;
    this.tvEdit = tvEdit;
    this.viewInformationBg = viewInformationBg;
    this.layoutExpense = layoutExpense;
    this.rvExpense = rvExpense;
    this.layoutIncome = layoutIncome;
    this.rvIncome = rvIncome;
    this.layoutTransfer = layoutTransfer;
    this.rvTransfer = rvTransfer;
    this.layoutEmpty = layoutEmpty;
    this.btnAddCommon = btnAddCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can supply layout parameters for the root, while
    // attaching is always done by hand below; passing true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_booking_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCommonBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after an early exit from the labeled block
    // it names the view that was not found.
    int id;
    // Each break skips the return and falls to the error code after the block, so only the first
    // missing view in this order is reported; if tv_edit is absent, view_information_bg is never
    // tried.
    missingId: {
      id = R.id.view_tabbar_bg;
      View viewTabbarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabbarBg == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // findChildViewById returns null when no view beneath rootView has the ID; a view of a class
      // other than TextView fails with ClassCastException on assignment instead of taking this
      // break.
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.view_information_bg;
      View viewInformationBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInformationBg == null) {
        break missingId;
      }

      id = R.id.layout_expense;
      ConstraintLayout layoutExpense = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpense == null) {
        break missingId;
      }

      id = R.id.rv_expense;
      RecyclerView rvExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvExpense == null) {
        break missingId;
      }

      id = R.id.layout_income;
      ConstraintLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.layout_transfer;
      ConstraintLayout layoutTransfer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransfer == null) {
        break missingId;
      }

      id = R.id.rv_transfer;
      RecyclerView rvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rvTransfer == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.btn_add_common;
      Button btnAddCommon = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCommon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast also requires the root itself to be
      // a ConstraintLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new FragmentBookingCommonBinding((ConstraintLayout) rootView, viewTabbarBg, tvEdit,
          viewInformationBg, layoutExpense, rvExpense, layoutIncome, rvIncome, layoutTransfer,
          rvTransfer, layoutEmpty, btnAddCommon);
    }
    // getResourceName turns the number back into a name in the form package:id/tv_edit, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
