/*
 * Binds the calendar dialog layout, a CalendarView with clear and confirm areas and their labels,
 * into a holder of typed fields. inflate builds the tree from the layout and passes it to bind,
 * and bind may also wrap a tree inflated elsewhere. bind finds all five children by id in a fixed
 * order and throws, naming the id, at the first one absent.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class DialogCalendarBinding implements ViewBinding {
  /**
   * Every field is set only by bind after each of its lookups succeeded, so none is null once the
   * holder exists.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clCorrect;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCorrect;

  private DialogCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clClear,
      @NonNull ConstraintLayout clCorrect, @NonNull TextView tvClear,
      @NonNull TextView tvCorrect) {
    this.root = rootView;
    this.calendarView = calendarView;
    this.clClear = clClear;
    this.clCorrect = clCorrect;
    this.tvClear = tvClear;
    this.tvCorrect = tvCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false defers
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks to the throw below with id naming that lookup, and
    // full success returns from inside. Order matters: if calendar_view and tv_correct are both
    // absent, calendar_view is reported.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_clear;
      ConstraintLayout clClear = ViewBindings.findChildViewById(rootView, id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.cl_correct;
      ConstraintLayout clCorrect = ViewBindings.findChildViewById(rootView, id);
      if (clCorrect == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      return new DialogCalendarBinding((ConstraintLayout) rootView, calendarView, clClear,
          clCorrect, tvClear, tvCorrect);
    }
    // getResourceName turns the integer id into its resource name for the message; for example, a
    // tree without cl_clear reports id/cl_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
