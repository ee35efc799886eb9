/*
 * Wraps the dialog_number_picker_frequency layout, exposing a title TextView, a LinearLayout, the
 * everyText TextView, one NumberPicker and the correctText TextView. bind runs five lookups in
 * that order and throws a NullPointerException naming the first missing id. Instances are built
 * only when all five succeed, and allLayout is the root itself.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogNumberPickerFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout pickerView;

  @NonNull
  public final TextView everyText;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView correctText;

  /**
   * Private, so a constructed instance has always passed all five checks in bind.
   */
  private DialogNumberPickerFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allLayout, @NonNull TextView titleText,
      @NonNull LinearLayout pickerView, @NonNull TextView everyText,
      @NonNull NumberPicker numberPicker, @NonNull TextView correctText) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.titleText = titleText;
    this.pickerView = pickerView;
    this.everyText = everyText;
    this.numberPicker = numberPicker;
    this.correctText = correctText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false and then addView, so bind receives the inflated root and not the
   * parent. attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static DialogNumberPickerFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_number_picker_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if every_text is absent, title_text and picker_view succeed, id becomes
   * R.id.every_text, number_picker and correct_text are not looked up, and the message names
   * every_text. If a view is found under an id but is of the wrong class, its assignment throws
   * ClassCastException.
   */
  @NonNull
  public static DialogNumberPickerFrequencyBinding bind(@NonNull View rootView) {
    // Cast up front: findChildViewById searches only descendants, so the root cannot be found by
    // id.
    ConstraintLayout allLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.picker_view;
      LinearLayout pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.every_text;
      TextView everyText = ViewBindings.findChildViewById(rootView, id);
      if (everyText == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.correct_text;
      TextView correctText = ViewBindings.findChildViewById(rootView, id);
      if (correctText == null) {
        break missingId;
      }

      return new DialogNumberPickerFrequencyBinding((ConstraintLayout) rootView, allLayout,
          titleText, pickerView, everyText, numberPicker, correctText);
    }
    // id is the only state that crosses out of the labeled block, and it identifies the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
