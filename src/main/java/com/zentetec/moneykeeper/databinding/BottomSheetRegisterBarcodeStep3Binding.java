/*
 * Declares the binding type for the third step of the register-barcode bottom sheet. It holds
 * final references to that layout's nine containers, two edit fields, two guidelines, seven icons
 * and six text views, plus a bindable view-model field. The static inflate methods build the
 * binding from the step-3 layout through ViewDataBinding.inflateInternal. The bind methods attach
 * to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. A concrete subclass supplies
 * setViewModel and the logic that pushes view-model values into the views.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep3ViewModel;

/**
 * Subclasses locate each view and pass it to the constructor, so every view field is set once and
 * never reassigned.
 */
public abstract class BottomSheetRegisterBarcodeStep3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout captchaDownloadLayout;

    @NonNull
    public final ConstraintLayout captchaInputLayout;

    @NonNull
    public final ConstraintLayout confirmLayout;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ConstraintLayout messageLayout;

    @NonNull
    public final ConstraintLayout messageInputLayout;

    @NonNull
    public final ConstraintLayout resendLayout;

    @NonNull
    public final ConstraintLayout stepLayout;

    @NonNull
    public final ConstraintLayout verifyLayout;

    @NonNull
    public final EditText captchaInputEdit;

    @NonNull
    public final EditText messageInputEdit;

    @NonNull
    public final Guideline height70Guideline;

    @NonNull
    public final Guideline width60Guideline;

    @NonNull
    public final ImageView captchaDownloadIcon;

    @NonNull
    public final ImageView captchaIcon;

    @NonNull
    public final ImageView captchaRefreshIcon;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final ImageView step1Icon;

    @NonNull
    public final ImageView step2Icon;

    @NonNull
    public final ImageView step3Icon;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView messageTitleText;

    @NonNull
    public final TextView msg1Text;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView verifyTitleText;

    /**
     * Null until setViewModel stores a model; getViewModel returns it as is, and the implementing
     * class reads it on each rebind.
     */
    @Bindable
    public RegisterBarcodeStep3ViewModel mViewModel;

    /**
     * Each view argument is stored in the final field of the same name; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields this binding can track.
     */
    public BottomSheetRegisterBarcodeStep3Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout captchaDownloadLayout,
            ConstraintLayout captchaInputLayout, ConstraintLayout confirmLayout,
            ConstraintLayout inputLayout, ConstraintLayout messageLayout,
            ConstraintLayout messageInputLayout, ConstraintLayout resendLayout,
            ConstraintLayout stepLayout, ConstraintLayout verifyLayout, EditText captchaInputEdit,
            EditText messageInputEdit, Guideline height70Guideline, Guideline width60Guideline,
            ImageView captchaDownloadIcon, ImageView captchaIcon, ImageView captchaRefreshIcon,
            ImageView messageIcon, ImageView step1Icon, ImageView step2Icon, ImageView step3Icon,
            TextView confirmText, TextView messageTitleText, TextView msg1Text, TextView resendText,
            TextView titleText, TextView verifyTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captchaDownloadLayout = captchaDownloadLayout;
        this.captchaInputLayout = captchaInputLayout;
        this.confirmLayout = confirmLayout;
        this.inputLayout = inputLayout;
        this.messageLayout = messageLayout;
        this.messageInputLayout = messageInputLayout;
        this.resendLayout = resendLayout;
        this.stepLayout = stepLayout;
        this.verifyLayout = verifyLayout;
        this.captchaInputEdit = captchaInputEdit;
        this.messageInputEdit = messageInputEdit;
        this.height70Guideline = height70Guideline;
        this.width60Guideline = width60Guideline;
        this.captchaDownloadIcon = captchaDownloadIcon;
        this.captchaIcon = captchaIcon;
        this.captchaRefreshIcon = captchaRefreshIcon;
        this.messageIcon = messageIcon;
        this.step1Icon = step1Icon;
        this.step2Icon = step2Icon;
        this.step3Icon = step3Icon;
        this.confirmText = confirmText;
        this.messageTitleText = messageTitleText;
        this.msg1Text = msg1Text;
        this.resendText = resendText;
        this.titleText = titleText;
        this.verifyTitleText = verifyTitleText;
    }

    /**
     * Implementations store the model in mViewModel and request a rebind so the views pick up its
     * values; null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable RegisterBarcodeStep3ViewModel viewModel);

    @Nullable
    public RegisterBarcodeStep3ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomSheetRegisterBarcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; either way the binding for
        // the inflated layout is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetRegisterBarcodeStep3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetRegisterBarcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the step-3 layout and returns the binding created for it; the
        // type argument fixes the return type.
        return ViewDataBinding.<BottomSheetRegisterBarcodeStep3Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomSheetRegisterBarcodeStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetRegisterBarcodeStep3Binding>inflateInternal(inflater, R.layout.bottom_sheet_register_barcode_step_3, null, false, component);
    }

    public static BottomSheetRegisterBarcodeStep3Binding bind(@NonNull View view) {
        // Binds a view already inflated from the step-3 layout, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetRegisterBarcodeStep3Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of the step-3 layout, because the superclass
        // lookup is keyed by that layout ID.
        return (BottomSheetRegisterBarcodeStep3Binding)bind(component, view, R.layout.bottom_sheet_register_barcode_step_3);
    }
}
