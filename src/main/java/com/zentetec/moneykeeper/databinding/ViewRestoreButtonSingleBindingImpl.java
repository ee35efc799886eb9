/*
 * Binds a DatabaseDetail model to four text views in a restore-button layout whose root is a
 * ConstraintLayout. The constructor maps the inflated tree into a 13-slot array, gives the views
 * to the parent class and schedules a first bind. setModel or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads four
 * formatted strings from the model and writes them to the views.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;

public class ViewRestoreButtonSingleBindingImpl extends ViewRestoreButtonSingleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 5 to 12 of the bindings array. Slot 0 is the root and slots 1 to 4 are
        // the four bound text views, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_13, 5);
        sViewsWithIds.put(R.id.gl_v_15, 6);
        sViewsWithIds.put(R.id.img_background, 7);
        sViewsWithIds.put(R.id.ll_bar_title, 8);
        sViewsWithIds.put(R.id.img_title_icon, 9);
        sViewsWithIds.put(R.id.tv_restore_title, 10);
        sViewsWithIds.put(R.id.tv_line, 11);
        sViewsWithIds.put(R.id.tv_line2, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRestoreButtonSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must cover the highest index used, which is 12. No included layouts
        // are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewRestoreButtonSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBkCount.setTag(null);
        this.textDateRange.setTag(null);
        this.textRieCount.setTag(null);
        this.textScCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the texts are written on the first bind even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. It replaces pending bits because the 0x3 mask
                // in executeBindings treats it the same as a model change.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the model. Any other id is ignored and reported as not set.
        if (1 == variableId) {
            setModel((com.zentetec.moneykeeper.model.DatabaseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zentetec.moneykeeper.model.DatabaseDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. Using OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared together under the lock. A setModel that arrives during
            // the bind therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelFormatDateRange = null;
        com.zentetec.moneykeeper.model.DatabaseDetail model = this.mModel;
        java.lang.String modelFormatAccCount = null;
        java.lang.String modelFormatRecCount = null;
        java.lang.String modelFormatRrCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four strings stay null and are still written below, so
                // each text view is given null text.
                if (model != null) {
                    // read model.formatDateRange
                    modelFormatDateRange = model.getFormatDateRange();
                    // read model.formatAccCount
                    modelFormatAccCount = model.getFormatAccCount();
                    // read model.formatRecCount
                    modelFormatRecCount = model.getFormatRecCount();
                    // read model.formatRrCount
                    modelFormatRrCount = model.getFormatRrCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairing used here: textBkCount gets the rec count, textDateRange the date range,
            // textRieCount the acc count and textScCount the rr count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBkCount, modelFormatRecCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateRange, modelFormatDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRieCount, modelFormatAccCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScCount, modelFormatRrCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
