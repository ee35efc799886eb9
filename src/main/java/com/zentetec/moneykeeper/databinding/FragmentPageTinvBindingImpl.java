/*
 * Keeps four EditTexts in two-way sync with four MutableLiveData<String> values of
 * ManualTInvoiceViewModel: invoice digit, letter, amount and note. Model-to-view changes come
 * through setViewModel (bit 0x10) or through LiveData callbacks routed by onFieldChange (bits 0x1
 * to 0x8). Each sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads only the affected LiveData,
 * re-registers observers and writes the values into the views. View-to-model changes go the other
 * way through the four InverseBindingListener fields, which copy each EditText's text back into
 * its LiveData.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel;

public class FragmentPageTinvBindingImpl extends FragmentPageTinvBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_msg_1, 5);
        sViewsWithIds.put(R.id.tv_msg_2, 6);
        sViewsWithIds.put(R.id.gl_edge_begin, 7);
        sViewsWithIds.put(R.id.gl_edge_end, 8);
        sViewsWithIds.put(R.id.cl_input_line_1, 9);
        sViewsWithIds.put(R.id.gl_input_line_1, 10);
        sViewsWithIds.put(R.id.tv_input_line_1_title, 11);
        sViewsWithIds.put(R.id.v_div, 12);
        sViewsWithIds.put(R.id.cl_input_line_2, 13);
        sViewsWithIds.put(R.id.gl_input_line_2, 14);
        sViewsWithIds.put(R.id.tv_input_line_2_title, 15);
        sViewsWithIds.put(R.id.tv_date_select, 16);
        sViewsWithIds.put(R.id.cl_period, 17);
        sViewsWithIds.put(R.id.tv_period_title, 18);
        sViewsWithIds.put(R.id.tv_period_description, 19);
        sViewsWithIds.put(R.id.cl_input_line_3, 20);
        sViewsWithIds.put(R.id.gl_input_line_3, 21);
        sViewsWithIds.put(R.id.tv_input_line_3_title, 22);
        sViewsWithIds.put(R.id.cl_input_line_4, 23);
        sViewsWithIds.put(R.id.gl_input_line_4, 24);
        sViewsWithIds.put(R.id.tv_input_line_4_title, 25);
        sViewsWithIds.put(R.id.cl_insert, 26);
        sViewsWithIds.put(R.id.tv_submit, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public InverseBindingListener edtInputLine1DigitandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in edtInputLine1Digit once setTextWatcher has installed this
        // listener; if there is no view model or its LiveData is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceDigitData()
            String viewModelInvoiceDigitString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInputLine1Digit);
            // viewModel
            ManualTInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getInvoiceDigitData()
                MutableLiveData<java.lang.String> viewModelInvoiceDigitData = viewModel.getInvoiceDigitData();
                if (viewModelInvoiceDigitData != null) {
                    // setValue triggers the LiveData observer, which leads back to setText on this
                    // same view; TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, which keeps this round trip from repeating.
                    viewModelInvoiceDigitData.setValue(viewModelInvoiceDigitString);
                }
            }
        }
    };
    public InverseBindingListener edtInputLine1LetterandroidTextAttrChanged = new InverseBindingListener() {
        // Same reverse flow as the digit listener, for edtInputLine1Letter into
        // getInvoiceLetterData().
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceLetterData()
            String viewModelInvoiceLetterString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInputLine1Letter);
            // viewModel
            ManualTInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getInvoiceLetterData()
                MutableLiveData<java.lang.String> viewModelInvoiceLetterData = viewModel.getInvoiceLetterData();
                if (viewModelInvoiceLetterData != null) {
                    viewModelInvoiceLetterData.setValue(viewModelInvoiceLetterString);
                }
            }
        }
    };
    public InverseBindingListener edtInputLine3androidTextAttrChanged = new InverseBindingListener() {
        // Same reverse flow, for edtInputLine3 into getInvoiceAmountData().
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceAmountData()
            String viewModelInvoiceAmountString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInputLine3);
            // viewModel
            ManualTInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getInvoiceAmountData()
                MutableLiveData<java.lang.String> viewModelInvoiceAmountData = viewModel.getInvoiceAmountData();
                if (viewModelInvoiceAmountData != null) {
                    viewModelInvoiceAmountData.setValue(viewModelInvoiceAmountString);
                }
            }
        }
    };
    public InverseBindingListener edtInputLine4androidTextAttrChanged = new InverseBindingListener() {
        // Same reverse flow, for edtInputLine4 into getInvoiceNoteData().
        @Override
        public void onChange() {
            // Inverse of viewModel.getInvoiceNoteData()
            String viewModelInvoiceNoteString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInputLine4);
            // viewModel
            ManualTInvoiceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.getInvoiceNoteData()
                MutableLiveData<java.lang.String> viewModelInvoiceNoteData = viewModel.getInvoiceNoteData();
                if (viewModelInvoiceNoteData != null) {
                    viewModelInvoiceNoteData.setValue(viewModelInvoiceNoteString);
                }
            }
        }
    };
    // Dirty Flags
    public long mDirtyFlags = -1L;

    public FragmentPageTinvBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array, slots 0 to 27, matching the highest slot (27) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPageTinvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count matches the four LiveData registration slots (0 note,
        // 1 letter, 2 amount, 3 digit) used by onFieldChange and executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[12]
            );
        // Tags are cleared once the EditTexts have been found in the array, so the tags do not
        // stay on the views.
        this.edtInputLine1Digit.setTag(null);
        this.edtInputLine1Letter.setTag(null);
        this.edtInputLine3.setTag(null);
        this.edtInputLine4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so a later bind on this view can find this binding instead of making a
        // new one.
        setRootTag(root);
        // Must come last, after every view field is set, because the first executeBindings
        // dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone is enough, because every read and write
                // mask in executeBindings includes 0x20; it also turns on the one-time text
                // watcher installation.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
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
            setViewModel((com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false, so the caller can tell the layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel ViewModel) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every per-field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // all four LiveData be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property, id 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; true tells the framework
        // to schedule a rebind, and false (unknown slot) leaves things as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInvoiceNoteData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceLetterData((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceAmountData((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInvoiceDigitData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceNoteData(MutableLiveData<java.lang.String> ViewModelInvoiceNoteData, int fieldId) {
        // LiveData changes are reported with fieldId 0, meaning the whole value changed; any other
        // id is ignored and no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the note bit, so the next pass touches just edtInputLine4 (mask
                    // 0x31).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceLetterData(MutableLiveData<java.lang.String> ViewModelInvoiceLetterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Letter bit; the next pass refreshes only edtInputLine1Letter (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceAmountData(MutableLiveData<java.lang.String> ViewModelInvoiceAmountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Amount bit; the next pass refreshes only edtInputLine3 (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDigitData(MutableLiveData<java.lang.String> ViewModelInvoiceDigitData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Digit bit; the next pass refreshes only edtInputLine1Digit (mask 0x38).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives while this pass
        // is running sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvoiceNoteDataGet = null;
        com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualTInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceLetterData = null;
        java.lang.String viewModelInvoiceDigitDataGet = null;
        java.lang.String viewModelInvoiceAmountDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceDigitData = null;
        java.lang.String viewModelInvoiceLetterDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceNoteData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceAmountData = null;

        // 0x3f covers all six bits. Locals whose bit is not set stay null, but their setText call
        // below is skipped by the same mask, so no view gets a null it didn't ask for.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 equals note (0x1) or view model (0x10) or full (0x20). Example: after only
            // onChangeViewModelInvoiceNoteData, flags are 0x1, so 0x1 & 0x31 is nonzero while 0x1
            // & 0x32, 0x34 and 0x38 are all zero, and only the note is read.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.getInvoiceNoteData()
                    viewModelInvoiceNoteData = (viewModel != null) ? viewModel.getInvoiceNoteData() : null;

                    // Re-registering moves the observer to whichever LiveData the current view
                    // model returns; passing null when there is no view model drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelInvoiceNoteData);

                if (viewModelInvoiceNoteData != null) {
                    viewModelInvoiceNoteDataGet = viewModelInvoiceNoteData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.getInvoiceLetterData()
                    viewModelInvoiceLetterData = (viewModel != null) ? viewModel.getInvoiceLetterData() : null;

                    updateLiveDataRegistration(1, viewModelInvoiceLetterData);

                if (viewModelInvoiceLetterData != null) {
                    viewModelInvoiceLetterDataGet = viewModelInvoiceLetterData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.getInvoiceAmountData()
                    viewModelInvoiceAmountData = (viewModel != null) ? viewModel.getInvoiceAmountData() : null;

                    updateLiveDataRegistration(2, viewModelInvoiceAmountData);

                if (viewModelInvoiceAmountData != null) {
                    viewModelInvoiceAmountDataGet = viewModelInvoiceAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.getInvoiceDigitData()
                    viewModelInvoiceDigitData = (viewModel != null) ? viewModel.getInvoiceDigitData() : null;

                    updateLiveDataRegistration(3, viewModelInvoiceDigitData);

                if (viewModelInvoiceDigitData != null) {
                    viewModelInvoiceDigitDataGet = viewModelInvoiceDigitData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInputLine1Digit, viewModelInvoiceDigitDataGet);
        }
        // Runs only on full invalidation: the listeners are fixed fields, so the watchers are
        // attached once and not reinstalled when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInputLine1Digit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInputLine1DigitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInputLine1Letter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInputLine1LetterandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInputLine3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInputLine3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInputLine4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInputLine4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInputLine1Letter, viewModelInvoiceLetterDataGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInputLine3, viewModelInvoiceAmountDataGet);
        }
        // Uses the same mask as the note read, so viewModelInvoiceNoteDataGet was filled in (or is
        // null for a missing view model or value) whenever this runs.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInputLine4, viewModelInvoiceNoteDataGet);
        }
    }
}
