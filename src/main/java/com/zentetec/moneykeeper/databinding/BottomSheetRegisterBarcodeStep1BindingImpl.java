/*
 * Keeps the phone EditText and RegisterBarcodeStep1ViewModel.phoneNumberText in sync both ways.
 * setViewModel, invalidateAll and the observed LiveData (through onFieldChange) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the LiveData and writes its value into the EditText. On a full invalidate it
 * also installs a text watcher whose listener pushes user edits back into the LiveData.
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
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel;

public class BottomSheetRegisterBarcodeStep1BindingImpl extends BottomSheetRegisterBarcodeStep1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1, read as the
        // root layout and the phone EditText, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_step, 3);
        sViewsWithIds.put(R.id.iv_step_1, 4);
        sViewsWithIds.put(R.id.iv_step_2, 5);
        sViewsWithIds.put(R.id.iv_step_3, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
        sViewsWithIds.put(R.id.tv_phone_title, 8);
        sViewsWithIds.put(R.id.cl_phone_input, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.gl_h_70, 11);
        sViewsWithIds.put(R.id.tv_link, 12);
        sViewsWithIds.put(R.id.cl_next, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reverse half of the two-way binding: on each text change it copies the EditText's current
     * string into phoneNumberText. The edit is dropped when no view model or no LiveData is
     * present.
     */
    public InverseBindingListener phoneNumberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumberText.getValue()
            String phoneNumberTextGet = TextViewBindingAdapter.getTextString(editPhoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterBarcodeStep1ViewModel viewModel = mViewModel;
            // viewModel.phoneNumberText != null
            boolean viewModelPhoneNumberTextJavaLangObjectNull = false;
            // viewModel.phoneNumberText
            MutableLiveData<String> viewModelPhoneNumberText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNumberText = viewModel.getPhoneNumberText();

                viewModelPhoneNumberTextJavaLangObjectNull = (viewModelPhoneNumberText) != (null);
                if (viewModelPhoneNumberTextJavaLangObjectNull) {




                    viewModelPhoneNumberText.setValue(((String) phoneNumberTextGet));
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a phoneNumberText value change, 0x2 a new view model and 0x4 a full
     * invalidate; starting at -1 sets every bit so nothing is missed before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetRegisterBarcodeStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, covering indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetRegisterBarcodeStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, index 0, for phoneNumberText. The array indices
        // follow the parent constructor's parameter order, e.g. bindings[7] becomes clInput and
        // bindings[1] becomes editPhoneInput.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The views are captured, so their tags are cleared; setRootTag then ties the root view to
        // this binding and invalidateAll queues the first pass.
        this.editPhoneInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone already passes every mask in
                // executeBindings, so other pending bits add nothing.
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
        boolean variableSet = true;
        // Id 2 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false to say the variable was not accepted.
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberText, int fieldId) {
        // Only fieldId 0 is treated as a change; returning true tells the base class to schedule a
        // rebind.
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
        // Taking and zeroing the flags in one lock means a change landing mid-pass sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberText = null;
        com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.RegisterBarcodeStep1ViewModel viewModel = mViewModel;

        // 0x7 matches any bit, so a value change (0x1), a new model (0x2) or an invalidate (0x4)
        // each re-reads the text; with a null model the text is bound as null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneNumberText
                    viewModelPhoneNumberText = viewModel.getPhoneNumberText();
                }
                // Points slot 0 at the current LiveData and drops the observer on any previous
                // one; a null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelPhoneNumberText);


                if (viewModelPhoneNumberText != null) {
                    // read viewModel.phoneNumberText.getValue()
                    viewModelPhoneNumberTextGet = viewModelPhoneNumberText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the write when the text is already equal, so echoing a user edit
            // back from the LiveData does not re-enter the watcher in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhoneInput, viewModelPhoneNumberTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit from invalidateAll attaches the watcher, so a new view model does
            // not re-attach it; the listener reads mViewModel at change time instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberTextListener);
        }
    }
}
