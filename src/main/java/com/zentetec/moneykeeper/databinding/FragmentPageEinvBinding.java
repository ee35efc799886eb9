/*
 * Declares typed, final handles to the views of the fragment_page_einv layout plus a bindable view
 * model, for a concrete subclass to fill in. The subclass passes the views to the constructor by
 * position. The static bind and inflate helpers go through ViewDataBinding with this layout's id,
 * and they use the default binding component when none is given. Setting the view model is left
 * abstract, so the subclass decides how a new model marks its bindings dirty.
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
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel;

public abstract class FragmentPageEinvBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setViewModel, and read by the subclass when bindings run and when its
     * edit texts push text back.
     */
    @Bindable
    public ManualEInvoiceViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clInputLine1;
    @NonNull
    public final ConstraintLayout clInputLine2;
    @NonNull
    public final ConstraintLayout clInputLine3;
    @NonNull
    public final ConstraintLayout clPeriod;
    @NonNull
    public final ConstraintLayout clSubmit;
    @NonNull
    public final EditText invoiceDigitEdit;
    @NonNull
    public final EditText invoiceLetterEdit;
    @NonNull
    public final EditText randomNumberEdit;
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
    public final TextView tvDateSelect;
    @NonNull
    public final TextView tvInputLine1Title;
    @NonNull
    public final TextView tvInputLine2Title;
    @NonNull
    public final TextView tvInputLine3Title;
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
     * Arguments are matched by position, so their order must stay in step with the subclass's
     * super call. _localFieldCount tells the base class how many observable fields it will track.
     */
    public FragmentPageEinvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clInputLine1, ConstraintLayout clInputLine2, ConstraintLayout clInputLine3,
            ConstraintLayout clPeriod, ConstraintLayout clSubmit, EditText edtInputLine1Digit,
            EditText edtInputLine1Letter, EditText edtInputLine3, Guideline glEdgeBegin, Guideline glEdgeEnd,
            Guideline glInputLine1, Guideline glInputLine2, Guideline glInputLine3, TextView tvDateSelect,
            TextView tvInputLine1Title, TextView tvInputLine2Title, TextView tvInputLine3Title, TextView tvMsg1,
            TextView tvMsg2, TextView tvPeriodDescription, TextView tvPeriodTitle, TextView tvSubmit, View vDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInputLine1 = clInputLine1;
        this.clInputLine2 = clInputLine2;
        this.clInputLine3 = clInputLine3;
        this.clPeriod = clPeriod;
        this.clSubmit = clSubmit;
        // Three parameters are stored under other names: edtInputLine1Digit becomes
        // invoiceDigitEdit, edtInputLine1Letter becomes invoiceLetterEdit and edtInputLine3
        // becomes randomNumberEdit.
        this.invoiceDigitEdit = edtInputLine1Digit;
        this.invoiceLetterEdit = edtInputLine1Letter;
        this.randomNumberEdit = edtInputLine3;
        this.glEdgeBegin = glEdgeBegin;
        this.glEdgeEnd = glEdgeEnd;
        this.glInputLine1 = glInputLine1;
        this.glInputLine2 = glInputLine2;
        this.glInputLine3 = glInputLine3;
        this.tvDateSelect = tvDateSelect;
        this.tvInputLine1Title = tvInputLine1Title;
        this.tvInputLine2Title = tvInputLine2Title;
        this.tvInputLine3Title = tvInputLine3Title;
        this.tvMsg1 = tvMsg1;
        this.tvMsg2 = tvMsg2;
        this.tvPeriodDescription = tvPeriodDescription;
        this.tvPeriodTitle = tvPeriodTitle;
        this.tvSubmit = tvSubmit;
        this.vDiv = vDiv;
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static FragmentPageEinvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new tree is also added
     * to it.
     */
    @NonNull
    public static FragmentPageEinvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ManualEInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static FragmentPageEinvBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from fragment_page_einv.
        return (FragmentPageEinvBinding) ViewDataBinding.bind(component, view, R.layout.fragment_page_einv);
    }

    @Deprecated
    @NonNull
    public static FragmentPageEinvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, and the returned binding already holds every
        // view of the layout.
        return (FragmentPageEinvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_einv, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is not attached anywhere and the caller must add it.
     */
    @NonNull
    public static FragmentPageEinvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPageEinvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflater has no parent from which to
        // build the root's layout parameters.
        return (FragmentPageEinvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_einv, null,
                false, component);
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and decides whether to
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ManualEInvoiceViewModel viewModel);
}
