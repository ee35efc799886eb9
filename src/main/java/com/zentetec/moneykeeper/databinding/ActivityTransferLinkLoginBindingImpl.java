/*
 * Keeps verifyEdit and the view model's inputVerifyCode LiveData in step in both directions.
 * Toward the view, onFieldChange marks bit 0x1 when the LiveData changes, setViewModel marks 0x2
 * and invalidateAll marks 0x4, and executeBindings then writes the current value into verifyEdit.
 * Only a pass carrying 0x4 attaches verifyCodeListener as the edit's text watcher. Toward the
 * model, that listener copies each edit into inputVerifyCode, and the resulting change comes back
 * as a rebind that writes the same text.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;

public class ActivityTransferLinkLoginBindingImpl extends ActivityTransferLinkLoginBinding {

    /**
     * No included layout here carries its own binding, so nothing is nested.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 come from view ids; slot 0 is the root and slot 1 is verifyEdit, found by its
     * binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_all, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_msg_1, 4);
        sViewsWithIds.put(R.id.cl_phone, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.cl_barcode, 7);
        sViewsWithIds.put(R.id.tv_barcode, 8);
        sViewsWithIds.put(R.id.cl_verify, 9);
        sViewsWithIds.put(R.id.gl_verify_60, 10);
        sViewsWithIds.put(R.id.tv_forgot_verify, 11);
        sViewsWithIds.put(R.id.cl_confirm, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    // Writes the text of verifyEdit back into viewModel.inputVerifyCode
    public androidx.databinding.InverseBindingListener verifyCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Example: typing "12" sets inputVerifyCode to "12". The observer then marks 0x1, and
            // the next pass calls setText with "12", which TextViewBindingAdapter.setText skips
            // because the view already holds that text, so the round trip stops there.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyEdit);
            com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputVerifyCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputVerifyCode = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null model or a null LiveData, the typed text is not stored anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelInputVerifyCode = viewModel.getInputVerifyCode();

                // setValue is called on the thread that delivers text-watcher callbacks, which is
                // the main thread that LiveData.setValue requires.
                if (viewModelInputVerifyCode != null) {
                    // viewModel.getInputVerifyCode().setValue(((java.lang.String) callbackArg_0))
                    viewModelInputVerifyCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityTransferLinkLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, numbered 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransferLinkLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: slot 0, inputVerifyCode.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags through which mapBindings found the root and verifyEdit.
        this.outsideLayout.setTag(null);
        this.verifyEdit.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass both writes the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, since it passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted; any other id returns false.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads and re-registers inputVerifyCode from the new model but, lacking 0x4,
            // does not re-attach the watcher. The listener reads mViewModel each time it fires, so
            // it follows the new model anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for fieldId 0, so the next pass rewrites verifyEdit without touching the watcher.
     */
    private boolean onChangeViewModelInputVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputVerifyCode, int fieldId) {
        // 0 is the id for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during the pass sets a bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelInputVerifyCodeGetValue = null;
        com.zentetec.moneykeeper.view_model.activity.TransferLinkLoginActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputVerifyCode = null;

        // 0x7 covers every bit, so the LiveData is read on any pass. With a null model the value
        // is null, and null is what verifyEdit receives.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputVerifyCode
                    viewModelInputVerifyCode = viewModel.getInputVerifyCode();
                }
                // Registering null drops any observer held in slot 0; a different LiveData
                // replaces the old one.
                updateLiveDataRegistration(0, viewModelInputVerifyCode);

                // read viewModel.inputVerifyCode.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelInputVerifyCodeGetValue = viewModelInputVerifyCode != null ? viewModelInputVerifyCode.getValue() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyEdit, androidxDatabindingViewDataBindingSafeUnboxViewModelInputVerifyCodeGetValue);
        }
        // Example: a mask of 0x1 or 0x2 skips this, while 0x4 from invalidateAll passes. The
        // watcher is set with null before, on and after callbacks, so only the inverse listener
        // reacts to edits, replacing any watcher set by an earlier call.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputVerifyCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
