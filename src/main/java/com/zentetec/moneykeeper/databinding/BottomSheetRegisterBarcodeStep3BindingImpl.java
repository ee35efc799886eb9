/*
 * Binds two edit fields of the step-3 register-barcode layout both ways to the view model's
 * captchaText and shortMsgText LiveData. Changes are tracked as bits in mDirtyFlags: 0x1 marks a
 * captchaText value change, 0x2 a shortMsgText value change, 0x4 a new view model, and 0x8 a full
 * invalidation. setViewModel, the LiveData callbacks in onFieldChange and invalidateAll set bits
 * and request a rebind. executeBindings then snapshots and clears the bits under a lock,
 * re-registers the LiveData observers, and writes the values into the fields. Text watchers
 * installed on a full invalidation copy user edits back into the same LiveData.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep3ViewModel;

public class BottomSheetRegisterBarcodeStep3BindingImpl extends BottomSheetRegisterBarcodeStep3Binding {
    /**
     * No included layouts need mapping, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds slots 3 to 26 of the bindings array; slots 0 to 2 are the root ScrollView and the two
     * edit fields, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root of the layout, taken from bindings[0].
     */
    @NonNull
    public final ScrollView mboundView0;

    /**
     * Runs on each user edit of the captcha field and copies its text into viewModel.captchaText.
     * The edit is dropped when there is no view model or the LiveData is null. LiveData.setValue
     * must run on the main thread, where text watchers fire.
     */
    public InverseBindingListener captchaInputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String captchaInputEditTextString = TextViewBindingAdapter.getTextString(captchaInputEdit);
            RegisterBarcodeStep3ViewModel viewModel = mViewModel;
            // viewModel.getCaptchaText()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaText = viewModel.getCaptchaText();
                if (viewModelCaptchaText != null) {
                    viewModelCaptchaText.setValue(captchaInputEditTextString);
                }
            }
        }
    };
    /**
     * Same write-back for the message field into viewModel.shortMsgText, with the same null
     * checks.
     */
    public InverseBindingListener messageInputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String messageInputEditTextString = TextViewBindingAdapter.getTextString(messageInputEdit);
            RegisterBarcodeStep3ViewModel viewModel = mViewModel;
            // viewModel.getShortMsgText()
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShortMsgText = viewModel.getShortMsgText();
                if (viewModelShortMsgText != null) {
                    viewModelShortMsgText.setValue(messageInputEditTextString);
                }
            }
        }
    };

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each number is the index into the bindings array that the constructor reads. For
        // example, tv_title fills bindings[3], which becomes titleText.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_step, 4);
        sViewsWithIds.put(R.id.iv_step_1, 5);
        sViewsWithIds.put(R.id.iv_step_2, 6);
        sViewsWithIds.put(R.id.iv_step_3, 7);
        sViewsWithIds.put(R.id.cl_input, 8);
        sViewsWithIds.put(R.id.cl_message, 9);
        sViewsWithIds.put(R.id.tv_message_title, 10);
        sViewsWithIds.put(R.id.cl_message_input, 11);
        sViewsWithIds.put(R.id.iv_message, 12);
        sViewsWithIds.put(R.id.cl_verify, 13);
        sViewsWithIds.put(R.id.tv_verify_title, 14);
        sViewsWithIds.put(R.id.cl_captcha_input, 15);
        sViewsWithIds.put(R.id.iv_captcha_icon, 16);
        sViewsWithIds.put(R.id.gl_v_60, 17);
        sViewsWithIds.put(R.id.cl_captcha_download, 18);
        sViewsWithIds.put(R.id.iv_captcha_download, 19);
        sViewsWithIds.put(R.id.iv_captcha_refresh, 20);
        sViewsWithIds.put(R.id.tv_msg_1, 21);
        sViewsWithIds.put(R.id.gl_h_70, 22);
        sViewsWithIds.put(R.id.cl_confirm, 23);
        sViewsWithIds.put(R.id.tv_confirm, 24);
        sViewsWithIds.put(R.id.cl_resend, 25);
        sViewsWithIds.put(R.id.tv_resend, 26);
    }

    public BottomSheetRegisterBarcodeStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private BottomSheetRegisterBarcodeStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields; it matches local field IDs 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, leaving them untagged once
        // bound.
        this.captchaInputEdit.setTag(null);
        this.messageInputEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Sets 0x8, so the first executeBindings installs both text watchers and pushes both
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough because 0x8 is part of every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep3ViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so both fields are re-read and both LiveData are
            // re-registered. 0x8 stays clear, so the text watchers are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for captchaText and 1
        // for shortMsgText. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShortMsgText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaText(MutableLiveData<String> ViewModelCaptchaText, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Returning true tells the
        // superclass a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortMsgText(MutableLiveData<String> ViewModelShortMsgText, int fieldId) {
        // 0x2 appears only in mask 0xe, so this change refreshes the message field alone.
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
            // The bits are read and cleared in one locked step, so a change arriving during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterBarcodeStep3ViewModel viewModel = mViewModel;
        java.lang.String viewModelShortMsgTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelShortMsgText = null;
        java.lang.String viewModelCaptchaTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaText = null;

        // 0xf covers all four bits; with none set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8, 0x4 and 0x1 combined, so the captcha path runs on a full
                // invalidation, a new model or a captchaText change. For example, dirtyFlags 0x2
                // gives 0x2 & 0xd = 0 and skips it.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaText
                            viewModelCaptchaText = viewModel.getCaptchaText();
                        }
                        // Re-observes the current captchaText in slot 0. With no view model, null
                        // is passed and the slot holds no LiveData.
                        updateLiveDataRegistration(0, viewModelCaptchaText);
                }
                // 0xe is 0x8, 0x4 and 0x2 combined, the same rule applied to the message field.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shortMsgText
                            viewModelShortMsgText = viewModel.getShortMsgText();
                        }
                        updateLiveDataRegistration(1, viewModelShortMsgText);
                }


                // Reading after registration means a null LiveData leaves the text null.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.captchaText.getValue()
                        viewModelCaptchaTextGet = (viewModelCaptchaText != null) ? viewModelCaptchaText.getValue() : null;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.shortMsgText.getValue()
                        viewModelShortMsgTextGet = (viewModelShortMsgText != null) ? viewModelShortMsgText.getValue() : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter compares the new text with the current text before setting it, so the
            // watcher's write-back does not loop into another update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInputEdit, viewModelCaptchaTextGet);
        }
        // Only invalidateAll sets 0x8, so the watchers are installed on the first bind and on full
        // invalidations, not on a view-model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaInputEdit, null, null, null, captchaInputEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInputEdit, null, null, null, messageInputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInputEdit, viewModelShortMsgTextGet);
        }
    }
}
