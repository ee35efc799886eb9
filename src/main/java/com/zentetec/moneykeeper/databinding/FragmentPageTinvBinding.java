/*
 * Binding class for the fragment_page_tinv layout that holds a non-null reference to each named
 * view, plus the currently bound ManualTInvoiceViewModel. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * R.layout.fragment_page_tinv, so the data binding library picks and builds the concrete subclass.
 * The no-component overloads pass DataBindingUtil.getDefaultComponent(). How a new view model
 * marks the views for refresh is left to the subclass through the abstract setViewModel.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel;

/**
 * Abstract because the concrete subclass supplies setViewModel and the rebinding logic; every view
 * field is final and is assigned exactly once in the constructor.
 */
public abstract class FragmentPageTinvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInputLine1;

  @NonNull
  public final ConstraintLayout clInputLine2;

  @NonNull
  public final ConstraintLayout clInputLine3;

  @NonNull
  public final ConstraintLayout clInputLine4;

  @NonNull
  public final ConstraintLayout clInsert;

  @NonNull
  public final ConstraintLayout clPeriod;

  @NonNull
  public final EditText edtInputLine1Digit;

  @NonNull
  public final EditText edtInputLine1Letter;

  @NonNull
  public final EditText edtInputLine3;

  @NonNull
  public final EditText edtInputLine4;

  @NonNull
  public final Guideline glEdgeBegin;

  @NonNull
  public final Guideline glEdgeEnd;

  @NonNull
  public final Guideline glInputLine1;

  @NonNull
  public final Guideline glInputLine2;

  @NonNull
  public final Guideline glInputLine3;

  @NonNull
  public final Guideline glInputLine4;

  @NonNull
  public final TextView tvDateSelect;

  @NonNull
  public final TextView tvInputLine1Title;

  @NonNull
  public final TextView tvInputLine2Title;

  @NonNull
  public final TextView tvInputLine3Title;

  @NonNull
  public final TextView tvInputLine4Title;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvPeriodDescription;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDiv;

  /**
   * May be null before setViewModel is called or after it is passed null; the subclass writes it,
   * and both getViewModel and the subclass's text listeners read it.
   */
  @Bindable
  public ManualTInvoiceViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, so their order here must match the subclass's
   * super call argument for argument; _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields it tracks.
   */
  public FragmentPageTinvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInputLine1, ConstraintLayout clInputLine2,
      ConstraintLayout clInputLine3, ConstraintLayout clInputLine4, ConstraintLayout clInsert,
      ConstraintLayout clPeriod, EditText edtInputLine1Digit, EditText edtInputLine1Letter,
      EditText edtInputLine3, EditText edtInputLine4, Guideline glEdgeBegin, Guideline glEdgeEnd,
      Guideline glInputLine1, Guideline glInputLine2, Guideline glInputLine3, Guideline glInputLine4,
      TextView tvDateSelect, TextView tvInputLine1Title, TextView tvInputLine2Title,
      TextView tvInputLine3Title, TextView tvInputLine4Title, TextView tvMsg1, TextView tvMsg2,
      TextView tvPeriodDescription, TextView tvPeriodTitle, TextView tvSubmit, View vDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputLine1 = clInputLine1;
    this.clInputLine2 = clInputLine2;
    this.clInputLine3 = clInputLine3;
    this.clInputLine4 = clInputLine4;
    this.clInsert = clInsert;
    this.clPeriod = clPeriod;
    this.edtInputLine1Digit = edtInputLine1Digit;
    this.edtInputLine1Letter = edtInputLine1Letter;
    this.edtInputLine3 = edtInputLine3;
    this.edtInputLine4 = edtInputLine4;
    this.glEdgeBegin = glEdgeBegin;
    this.glEdgeEnd = glEdgeEnd;
    this.glInputLine1 = glInputLine1;
    this.glInputLine2 = glInputLine2;
    this.glInputLine3 = glInputLine3;
    this.glInputLine4 = glInputLine4;
    this.tvDateSelect = tvDateSelect;
    this.tvInputLine1Title = tvInputLine1Title;
    this.tvInputLine2Title = tvInputLine2Title;
    this.tvInputLine3Title = tvInputLine3Title;
    this.tvInputLine4Title = tvInputLine4Title;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvPeriodDescription = tvPeriodDescription;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvSubmit = tvSubmit;
    this.vDiv = vDiv;
  }

  /**
   * Plain read of mViewModel with no rebind or locking, so it returns null until a view model has
   * been set.
   */
  @Nullable
  public ManualTInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the view model and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable ManualTInvoiceViewModel viewModel);

  @NonNull
  public static FragmentPageTinvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageTinvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageTinvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root (attaching only if attachToRoot is true) and
    // returns the binding the library created for it.
    return ViewDataBinding.<FragmentPageTinvBinding>inflateInternal(inflater, R.layout.fragment_page_tinv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageTinvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPageTinvBinding>inflateInternal(inflater, R.layout.fragment_page_tinv, null, false, component);
  }

  /**
   * For a view already inflated from fragment_page_tinv; binds it with the default component.
   */
  public static FragmentPageTinvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageTinvBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this layout's
    // binding class.
    return (FragmentPageTinvBinding)bind(component, view, R.layout.fragment_page_tinv);
  }
}
