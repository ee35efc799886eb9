/*
 * Keeps two EditTexts in two-way sync with RegisterBarcodeStep2ViewModel: editCaptchaInput with
 * captchaText and editEmailInput with emailText. setViewModel, invalidateAll and the two observed
 * LiveData objects only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots those bits and, for each field, re-registers its LiveData and writes its value only
 * when a relevant bit is set, so an email change does not rewrite the captcha box. On a full
 * invalidate it also attaches the text watchers whose listeners push edits back into the LiveData.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel;

public class BottomSheetRegisterBarcodeStep2BindingImpl extends BottomSheetRegisterBarcodeStep2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots of the mapBindings array. Slots 0, 1 and 2 are not listed; they are
        // used as the scroll root, the email EditText and the captcha EditText.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_step, 4);
        sViewsWithIds.put(R.id.iv_step_1, 5);
        sViewsWithIds.put(R.id.iv_step_2, 6);
        sViewsWithIds.put(R.id.iv_step_3, 7);
        sViewsWithIds.put(R.id.cl_input, 8);
        sViewsWithIds.put(R.id.cl_message, 9);
        sViewsWithIds.put(R.id.tv_email_title, 10);
        sViewsWithIds.put(R.id.cl_email_input, 11);
        sViewsWithIds.put(R.id.iv_email, 12);
        sViewsWithIds.put(R.id.cl_verify, 13);
        sViewsWithIds.put(R.id.tv_verify_title, 14);
        sViewsWithIds.put(R.id.cl_captcha_input, 15);
        sViewsWithIds.put(R.id.iv_captcha_icon, 16);
        sViewsWithIds.put(R.id.gl_v_60, 17);
        sViewsWithIds.put(R.id.cl_captcha_download, 18);
        sViewsWithIds.put(R.id.iv_captcha_download, 19);
        sViewsWithIds.put(R.id.iv_captcha_download_refresh, 20);
        sViewsWithIds.put(R.id.gl_h_70, 21);
        sViewsWithIds.put(R.id.tv_link, 22);
        sViewsWithIds.put(R.id.cl_next, 23);
        sViewsWithIds.put(R.id.tv_next, 24);
    }
    /**
     * Root of the layout, a NestedScrollView taken from slot 0.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Runs on each captcha text change and writes the EditText's current string into captchaText;
     * if the view model or its LiveData is null the edit is not stored.
     */
    public InverseBindingListener captchaTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaText.getValue()
            String captchaTextGet = TextViewBindingAdapter.getTextString(editCaptchaInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterBarcodeStep2ViewModel viewModel = mViewModel;
            // viewModel.captchaText != null
            boolean viewModelCaptchaTextJavaLangObjectNull = false;
            // viewModel.captchaText
            MutableLiveData<String> viewModelCaptchaText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCaptchaText = viewModel.getCaptchaText();

                viewModelCaptchaTextJavaLangObjectNull = (viewModelCaptchaText) != (null);
                if (viewModelCaptchaTextJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread, which holds here
                    // because text watchers fire there.
                    viewModelCaptchaText.setValue(((String) captchaTextGet));
                }
            }
        }
    };
    /**
     * Same reverse path for the email box: its text goes into emailText, and edits are dropped
     * while no view model or LiveData is bound.
     */
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailText.getValue()
            String emailTextGet = TextViewBindingAdapter.getTextString(editEmailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterBarcodeStep2ViewModel viewModel = mViewModel;
            // viewModel.emailText != null
            boolean viewModelEmailTextJavaLangObjectNull = false;
            // viewModel.emailText
            MutableLiveData<String> viewModelEmailText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailText = viewModel.getEmailText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {




                    viewModelEmailText.setValue(((String) emailTextGet));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a captchaText change, 0x2 an emailText change, 0x4 a new view model and 0x8 a
     * full invalidate; -1 sets all bits until invalidateAll replaces them.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetRegisterBarcodeStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24 of the array that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetRegisterBarcodeStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed slot 0 for captchaText and slot 1 for emailText. Note that the
        // array order swaps the inputs: bindings[2] is editCaptchaInput and bindings[1] is
        // editEmailInput.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Both inputs and the root have been captured, so their tags are cleared; setRootTag then
        // links the root view to this binding and invalidateAll queues the first pass.
        this.editCaptchaInput.setTag(null);
        this.editEmailInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough: every mask in executeBindings includes it, so one
                // invalidate refreshes both texts and attaches the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches what setViewModel reports through notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the captcha mask 0xd and the email mask 0xe, so a new model
            // refreshes both fields but does not re-attach the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots passed to updateLiveDataRegistration: 0 for captcha, 1
        // for email; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaText, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaText = null;
        java.lang.String viewModelEmailTextGet = null;
        java.lang.String viewModelCaptchaTextGet = null;
        com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the captcha value is re-read on its own change, a new model
            // or an invalidate. With dirty 0x2 (email only), 0x2 & 0xd is 0 and this block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaText
                        viewModelCaptchaText = viewModel.getCaptchaText();
                    }
                    // Re-points slot 0 at the current captcha LiveData and releases any earlier
                    // one; null leaves it unobserved.
                    updateLiveDataRegistration(0, viewModelCaptchaText);


                    if (viewModelCaptchaText != null) {
                        // read viewModel.captchaText.getValue()
                        viewModelCaptchaTextGet = viewModelCaptchaText.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8; for example, dirty 0x1 gives 0x1 & 0xe = 0, so a captcha change
            // leaves the email field untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailText
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    updateLiveDataRegistration(1, viewModelEmailText);


                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.getValue()
                        viewModelEmailTextGet = viewModelEmailText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is already equal, so
            // values that came from the watcher do not loop back.
            TextViewBindingAdapter.setText(this.editCaptchaInput, viewModelCaptchaTextGet);
        }
        // Watchers are attached only on 0x8; because the listeners read mViewModel when they fire,
        // swapping the model needs no new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editCaptchaInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, captchaTextListener);
            TextViewBindingAdapter.setTextWatcher(this.editEmailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
        }
        // Writes the email text under the same 0xe mask as the read, so a null model clears the
        // box.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.editEmailInput, viewModelEmailTextGet);
        }
    }
}
