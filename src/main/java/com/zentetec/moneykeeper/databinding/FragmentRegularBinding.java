/*
 * Gives typed access to the views of the fragment_regular layout, so calling code can use them
 * without its own findViewById calls. Control runs from either inflate overload through
 * LayoutInflater into bind, which looks up each child by its R.id in a fixed order and passes the
 * results to the private constructor. If any lookup comes back null, bind throws a
 * NullPointerException that names the first missing id. The layout's top view is a
 * ConstraintLayout and is stored twice, as rootView and as clAllPage. Each inflate call builds a
 * new view tree and a new binding, and a binding's fields never change after construction.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

public final class FragmentRegularBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. It is the same object as clAllPage,
   * because bind casts the view it was given instead of looking this one up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every field from here to viewCalculator is public, final and non-null once constructed. Only
   * the private constructor sets them, with views that bind has already found and null-checked.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clAll;

  /**
   * Refers to the root view itself, not to a separate child. Code that changes clAllPage, for
   * example its visibility or padding, changes the whole layout's root.
   */
  @NonNull
  public final ConstraintLayout clAllPage;

  @NonNull
  public final ConstraintLayout clAllWrapper;

  @NonNull
  public final ConstraintLayout clCount;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clFrequency;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * The group and the two buttons are each resolved by their own id. The layout therefore needs
   * all three ids to be present under the root for bind to succeed, however they are nested.
   */
  @NonNull
  public final RadioGroup radioChoose;

  @NonNull
  public final RadioButton radioCount;

  @NonNull
  public final RadioButton radioDate;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountStr;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountStr;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateStr;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndStr;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyStr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNameStr;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectStr;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartStr;

  @NonNull
  public final TextView tvTypeChild;

  @NonNull
  public final TextView tvTypeParent;

  @NonNull
  public final CalculatorView viewCalculator;

  /**
   * Private, so instances come only from bind and the inflate overloads that call it. Many
   * parameters share a type, such as the fifteen ConstraintLayouts and the nineteen TextViews.
   * Swapping two arguments in the call from bind would still compile but would wire the wrong view
   * to a field, so the call must keep this exact order.
   */
  private FragmentRegularBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ConstraintLayout clAccount,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clAllPage,
      @NonNull ConstraintLayout clAllWrapper, @NonNull ConstraintLayout clCount,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clFrequency,
      @NonNull ConstraintLayout clInformation, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clProject, @NonNull ConstraintLayout clStart,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clType,
      @NonNull EditText etName, @NonNull Guideline guideline50, @NonNull ImageView ivType,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull RadioGroup radioChoose,
      @NonNull RadioButton radioCount, @NonNull RadioButton radioDate, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountStr, @NonNull TextView tvCount, @NonNull TextView tvCountStr,
      @NonNull TextView tvDate, @NonNull TextView tvDateStr, @NonNull TextView tvEnd,
      @NonNull TextView tvEndStr, @NonNull TextView tvFrequency, @NonNull TextView tvFrequencyStr,
      @NonNull TextView tvMoney, @NonNull TextView tvNameStr, @NonNull TextView tvProject,
      @NonNull TextView tvProjectStr, @NonNull TextView tvStart, @NonNull TextView tvStartStr,
      @NonNull TextView tvTypeChild, @NonNull TextView tvTypeParent,
      @NonNull CalculatorView viewCalculator) {
    // Plain stores with no checks of their own: the null checks happen in bind before
    // construction.
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clAccount = clAccount;
    this.clAll = clAll;
    this.clAllPage = clAllPage;
    this.clAllWrapper = clAllWrapper;
    this.clCount = clCount;
    this.clDate = clDate;
    this.clEmpty = clEmpty;
    this.clEnd = clEnd;
    this.clFrequency = clFrequency;
    this.clInformation = clInformation;
    this.clName = clName;
    this.clProject = clProject;
    this.clStart = clStart;
    this.clTop = clTop;
    this.clType = clType;
    this.etName = etName;
    this.guideline50 = guideline50;
    this.ivType = ivType;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.radioChoose = radioChoose;
    this.radioCount = radioCount;
    this.radioDate = radioDate;
    this.tvAccount = tvAccount;
    this.tvAccountStr = tvAccountStr;
    this.tvCount = tvCount;
    this.tvCountStr = tvCountStr;
    this.tvDate = tvDate;
    this.tvDateStr = tvDateStr;
    this.tvEnd = tvEnd;
    this.tvEndStr = tvEndStr;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyStr = tvFrequencyStr;
    this.tvMoney = tvMoney;
    this.tvNameStr = tvNameStr;
    this.tvProject = tvProject;
    this.tvProjectStr = tvProjectStr;
    this.tvStart = tvStart;
    this.tvStartStr = tvStartStr;
    this.tvTypeChild = tvTypeChild;
    this.tvTypeParent = tvTypeParent;
    this.viewCalculator = viewCalculator;
  }

  /**
   * Returns the same object as clAllPage. A host that attaches or returns this view shows the
   * whole inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. The root gets no layout params from a container, and the
   * caller decides where to add it.
   */
  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the layout's
    // XML attributes. Attaching is false here so the root is added exactly once, explicitly, on
    // the next lines. The returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_regular, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs. If bind then throws for a missing id, the
    // root stays attached to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Walks the children under rootView in declaration order and returns a fully populated binding,
   * or throws without building one. Example: if btn_delete is absent, the first check breaks at
   * once and no other lookups run. If btn_delete through tv_type_parent all exist but
   * view_calculator does not, every earlier lookup runs before the failure is reported.
   */
  @NonNull
  public static FragmentRegularBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A labeled block rather than a method or loop. On success, control leaves through the return
    // inside the block. Any break skips that return and lands on the throw below, so reaching the
    // code after the block always means some lookup returned null.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById is generic and the result is assigned to a typed variable. A view that
      // has this id but a different class fails the implicit cast with a ClassCastException, not
      // through the missing-id path.
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_account;
      ConstraintLayout clAccount = ViewBindings.findChildViewById(rootView, id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_all;
      ConstraintLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      // No lookup, no null check and no update to id happen here. If rootView is not a
      // ConstraintLayout, this cast throws a ClassCastException before any later lookup runs. A
      // later failure, for example at cl_all_wrapper, still reports that later id.
      ConstraintLayout clAllPage = (ConstraintLayout) rootView;

      id = R.id.cl_all_wrapper;
      ConstraintLayout clAllWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clAllWrapper == null) {
        break missingId;
      }

      id = R.id.cl_count;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_frequency;
      ConstraintLayout clFrequency = ViewBindings.findChildViewById(rootView, id);
      if (clFrequency == null) {
        break missingId;
      }

      id = R.id.cl_information;
      ConstraintLayout clInformation = ViewBindings.findChildViewById(rootView, id);
      if (clInformation == null) {
        break missingId;
      }

      id = R.id.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_project;
      ConstraintLayout clProject = ViewBindings.findChildViewById(rootView, id);
      if (clProject == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // A Guideline is found like any other view, so it must carry the guideline50 id in the
      // layout for bind to pass.
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.radio_choose;
      RadioGroup radioChoose = ViewBindings.findChildViewById(rootView, id);
      if (radioChoose == null) {
        break missingId;
      }

      id = R.id.radio_count;
      RadioButton radioCount = ViewBindings.findChildViewById(rootView, id);
      if (radioCount == null) {
        break missingId;
      }

      id = R.id.radio_date;
      RadioButton radioDate = ViewBindings.findChildViewById(rootView, id);
      if (radioDate == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_str;
      TextView tvAccountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStr == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_str;
      TextView tvCountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCountStr == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_str;
      TextView tvDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStr == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_str;
      TextView tvEndStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStr == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_str;
      TextView tvFrequencyStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyStr == null) {
        break missingId;
      }

      // tvMoney is checked in the same sequence as the labels around it. Reordering these blocks
      // changes which missing id is reported first when several are absent, but not whether bind
      // fails.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name_str;
      TextView tvNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStr == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_project_str;
      TextView tvProjectStr = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectStr == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_str;
      TextView tvStartStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStr == null) {
        break missingId;
      }

      id = R.id.tv_type_child;
      TextView tvTypeChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeChild == null) {
        break missingId;
      }

      id = R.id.tv_type_parent;
      TextView tvTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeParent == null) {
        break missingId;
      }

      // The last lookup. The constructor runs only after all forty-six checked lookups have
      // returned non-null views.
      id = R.id.view_calculator;
      CalculatorView viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      // rootView is cast again and passed as the first argument, and the same object appears again
      // as clAllPage. The argument order mirrors the constructor's parameter list one to one.
      return new FragmentRegularBinding((ConstraintLayout) rootView, btnDelete, clAccount, clAll,
          clAllPage, clAllWrapper, clCount, clDate, clEmpty, clEnd, clFrequency, clInformation,
          clName, clProject, clStart, clTop, clType, etName, guideline50, ivType, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearLayout5, radioChoose, radioCount,
          radioDate, tvAccount, tvAccountStr, tvCount, tvCountStr, tvDate, tvDateStr, tvEnd,
          tvEndStr, tvFrequency, tvFrequencyStr, tvMoney, tvNameStr, tvProject, tvProjectStr,
          tvStart, tvStartStr, tvTypeChild, tvTypeParent, viewCalculator);
    }
    // id always holds the last R.id value assigned before the break. Because these are app
    // resources, getResourceName returns the full name, for example
    // "com.zentetec.moneykeeper:id/cl_top".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example "Missing required
    // view with ID: " then the full name of cl_top. Callers get an exception instead of a null
    // binding, which keeps the NonNull contract on bind and on both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
