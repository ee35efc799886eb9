/*
 * Keeps three edit texts and three string LiveData fields of a ManualEInvoiceViewModel in step in
 * both directions. A change on the model side, whether a new view model or a new LiveData value,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-points its LiveData observers at slots 0 to 2 and writes only the affected texts. In the
 * other direction, each text watcher runs an InverseBindingListener that copies the typed text
 * into the matching LiveData.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel;

public class FragmentPageEinvBindingImpl extends FragmentPageEinvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed here. Slot 0 is the root layout and slots 1 to 3 are the
        // three edit texts, which are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_msg_1, 4);
        sViewsWithIds.put(R.id.tv_msg_2, 5);
        sViewsWithIds.put(R.id.gl_edge_begin, 6);
        sViewsWithIds.put(R.id.gl_edge_end, 7);
        sViewsWithIds.put(R.id.cl_input_line_1, 8);
        sViewsWithIds.put(R.id.gl_input_line_1, 9);
        sViewsWithIds.put(R.id.tv_input_line_1_title, 10);
        sViewsWithIds.put(R.id.v_div, 11);
        sViewsWithIds.put(R.id.cl_input_line_2, 12);
        sViewsWithIds.put(R.id.gl_input_line_2, 13);
        sViewsWithIds.put(R.id.tv_input_line_2_title, 14);
        sViewsWithIds.put(R.id.tv_date_select, 15);
        sViewsWithIds.put(R.id.cl_period, 16);
        sViewsWithIds.put(R.id.tv_period_title, 17);
        sViewsWithIds.put(R.id.tv_period_description, 18);
        sViewsWithIds.put(R.id.cl_input_line_3, 19);
        sViewsWithIds.put(R.id.gl_input_line_3, 20);
        sViewsWithIds.put(R.id.tv_input_line_3_title, 21);
        sViewsWithIds.put(R.id.cl_submit, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
    }
    // Two-way binding: pushes the edited text back into the view model's live data
    public InverseBindingListener invoiceDigitEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the digit field. If there is no view model yet, or its
            // LiveData is null, the edit is dropped without error.
            String textString = TextViewBindingAdapter.getTextString(FragmentPageEinvBindingImpl.this.invoiceDigitEdit);
            ManualEInvoiceViewModel viewModel = FragmentPageEinvBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> invoiceDigitData = viewModel.getInvoiceDigitData();
                if (invoiceDigitData != null) {
                    // If the observer registered in executeBindings is active, the new value
                    // returns as a change to local field 2. The rebind that follows writes the
                    // same text, and the adapter's setText skips unchanged text, so the round trip
                    // does not loop.
                    invoiceDigitData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener invoiceLetterEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the digit listener, for the letter field and local field 1.
            String textString = TextViewBindingAdapter.getTextString(FragmentPageEinvBindingImpl.this.invoiceLetterEdit);
            ManualEInvoiceViewModel viewModel = FragmentPageEinvBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> invoiceLetterData = viewModel.getInvoiceLetterData();
                if (invoiceLetterData != null) {
                    invoiceLetterData.setValue(textString);
                }
            }
        }
    };
    public InverseBindingListener randomNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern again, for the random number field, which feeds local field 0.
            String textString = TextViewBindingAdapter.getTextString(FragmentPageEinvBindingImpl.this.randomNumberEdit);
            ManualEInvoiceViewModel viewModel = FragmentPageEinvBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> randomNumberData = viewModel.getRandomNumberData();
                if (randomNumberData != null) {
                    randomNumberData.setValue(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPageEinvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 20 listed ids at slots 4 to 23, plus the root and the three edit texts at
        // slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPageEinvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three LiveData registrations made in executeBindings.
        // Slot 2 goes to invoiceDigitEdit, slot 1 to invoiceLetterEdit and slot 3 to
        // randomNumberEdit, following the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[11]
            );
        this.invoiceDigitEdit.setTag(null);
        this.invoiceLetterEdit.setTag(null);
        this.randomNumberEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Every mask in executeBindings includes 0x10, so
                // the first pass fills all three texts, and it is the only place the text watchers
                // get installed.
                mDirtyFlags = 0x10L;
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
        // Id 2 is the view model, the same id that setViewModel announces with
        // notifyPropertyChanged.
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in all three field masks. A new view model, or null, therefore refreshes
        // every text and moves each LiveData observer to the new model's data.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        // The flag is set first and the rebind requested after, so the scheduled pass sees the
        // bit.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the random number, 1
        // for the letter, 2 for the digit. A true result tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRandomNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceLetterData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvoiceDigitData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRandomNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRandomNumberData, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id leaves the flags alone and
        // asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceLetterData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceLetterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so the next pass reads and writes just the
                    // letter text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceDigitData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvoiceDigitData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so the next pass refreshes just the digit
                    // text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelRandomNumberDataGetValue = null;
        java.lang.String viewModelGetInvoiceLetterDataGetValue = null;
        java.lang.String viewModelInvoiceDigitDataGetValue = null;
        com.zentetec.moneykeeper.view_model.fragment.manual_page.ManualEInvoiceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceDigitData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvoiceLetterData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRandomNumberData = null;

        // 0x1f covers all five bits. With none set, nothing is read, and the writes below are
        // skipped too because their masks are subsets of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so the random number is re-read on a full rebind, on a new
            // view model, or on a change to its own LiveData. For example, a letter-only change
            // (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getRandomNumberData() : null
                    viewModelRandomNumberData = ((viewModel != null) ? viewModel.getRandomNumberData() : null);
                    // Points observer slot 0 at the current LiveData and drops the old one, so
                    // replacing the view model stops updates from the previous model's data. A
                    // null LiveData leaves the slot unregistered.
                    updateLiveDataRegistration(0, viewModelRandomNumberData);


                    // Without a LiveData the value stays null and is still written below.
                    if (viewModelRandomNumberData != null) {
                        // read viewModel.getRandomNumberData().getValue()
                        ViewModelRandomNumberDataGetValue = viewModelRandomNumberData.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the letter field's mask.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.getInvoiceLetterData() : null
                    viewModelInvoiceLetterData = ((viewModel != null) ? viewModel.getInvoiceLetterData() : null);
                    updateLiveDataRegistration(1, viewModelInvoiceLetterData);


                    if (viewModelInvoiceLetterData != null) {
                        // read viewModel.getInvoiceLetterData().getValue()
                        viewModelGetInvoiceLetterDataGetValue = viewModelInvoiceLetterData.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the digit field's mask.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.getInvoiceDigitData() : null
                    viewModelInvoiceDigitData = ((viewModel != null) ? viewModel.getInvoiceDigitData() : null);
                    updateLiveDataRegistration(2, viewModelInvoiceDigitData);


                    if (viewModelInvoiceDigitData != null) {
                        // read viewModel.getInvoiceDigitData().getValue()
                        viewModelInvoiceDigitDataGetValue = viewModelInvoiceDigitData.getValue();
                    }
            }
        }
        // The writes reuse the read masks, so each value computed above is present whenever its
        // setText runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDigitEdit, viewModelInvoiceDigitDataGetValue);
        }
        // Watchers are attached only on a full rebind. A later setViewModel does not re-add them,
        // because each listener reads mViewModel at every change and so follows the current model.
        if ((dirtyFlags & 0x10L) != 0) {

            // The three null callbacks leave only the inverse listener, which fires on each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceDigitEdit, null, null, null, invoiceDigitEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.invoiceLetterEdit, null, null, null, invoiceLetterEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.randomNumberEdit, null, null, null, randomNumberEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceLetterEdit, viewModelGetInvoiceLetterDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomNumberEdit, ViewModelRandomNumberDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.randomNumberData
        flag 1 (0x2L): viewModel.invoiceLetterData
        flag 2 (0x4L): viewModel.invoiceDigitData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind (text watchers)
    flag mapping end*/
}
