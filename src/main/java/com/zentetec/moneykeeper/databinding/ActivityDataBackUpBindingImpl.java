/*
 * Maps the views of an inflated layout into an array of slots by id, hands each slot to the
 * superclass as a typed view, and runs a dirty-flag cycle for one view-model variable. The
 * constructor fills the slots and then calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this instance. executeBindings only clears the
 * flags, so no view-model value is written into any view.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;

public class ActivityDataBackUpBindingImpl extends ActivityDataBackUpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 16, which together with slot 0 make up the 17 entries
        // requested from mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_edge_begin, 1);
        sViewsWithIds.put(R.id.gl_edge_end, 2);
        sViewsWithIds.put(R.id.cl_title_row, 3);
        sViewsWithIds.put(R.id.gl_back, 4);
        sViewsWithIds.put(R.id.cl_back_btn, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.cl_line_1_auto, 8);
        sViewsWithIds.put(R.id.tv_auto_title, 9);
        sViewsWithIds.put(R.id.tv_auto_description, 10);
        sViewsWithIds.put(R.id.sw_auto, 11);
        sViewsWithIds.put(R.id.cl_line_2_manual, 12);
        sViewsWithIds.put(R.id.tv_manual_title, 13);
        sViewsWithIds.put(R.id.cl_line_3_recover, 14);
        sViewsWithIds.put(R.id.tv_recover_title, 15);
        sViewsWithIds.put(R.id.tv_recover_description, 16);
    }

    public ActivityDataBackUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings places views only by the ids in sViewsWithIds and
        // expects no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDataBackUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange always returning false. Each slot is cast to the type the superclass
        // expects, so a layout whose view types differ fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // The tag is cleared after mapping so this view no longer carries the value it had before
        // binding.
        this.autoDescriptionText.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, and invalidateAll narrows them to
        // one bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Whatever was pending before, only bit 0x2 stays set; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.activity.DataBackUpActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.activity.DataBackUpActivityViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again,
            // because nothing else sets a flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
