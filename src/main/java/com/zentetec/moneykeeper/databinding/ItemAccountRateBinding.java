/*
 * Binds the item_account_rate layout: a LinearLayout, four TextViews, an EditText and a plain View
 * beneath a ConstraintLayout root. Callers get an instance through an inflate overload or by
 * passing an inflated view to bind. bind looks up the seven children in the fixed order ll_rate,
 * textView4, tv_information, tv_item, tv_rate, tv_rate_foreword, view. It throws a
 * NullPointerException naming the first id that returns null, and builds the instance only when
 * none does.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemAccountRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvItem;

  /**
   * An EditText, so its text is editable; bind assigns the found view to this type, and a view of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final EditText tvRate;

  @NonNull
  public final TextView tvRateForeword;

  /**
   * Held only as View, so only generic View operations are available through this field.
   */
  @NonNull
  public final View view;

  private ItemAccountRateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llRate,
      @NonNull TextView textView4, @NonNull TextView tvInformation, @NonNull TextView tvItem,
      @NonNull EditText tvRate, @NonNull TextView tvRateForeword, @NonNull View view) {
    this.rootView = rootView;
    this.llRate = llRate;
    this.textView4 = textView4;
    this.tvInformation = tvInformation;
    this.tvItem = tvItem;
    this.tvRate = tvRate;
    this.tvRateForeword = tvRateForeword;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_account_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // ll_rate is checked first, so if it and every later child are absent, the exception names
      // ll_rate.
      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      EditText tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_foreword;
      TextView tvRateForeword = ViewBindings.findChildViewById(rootView, id);
      if (tvRateForeword == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; only now is the root cast to
      // ConstraintLayout.
      return new ItemAccountRateBinding((ConstraintLayout) rootView, llRate, textView4,
          tvInformation, tvItem, tvRate, tvRateForeword, view);
    }
    // id holds the last value assigned before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
