/*
 * Binds the select-sync-account screen's layout to an ActivitySelectSyncAccountBinding. A static
 * table gives seventeen view ids their slots, mapBindings fills an 18-slot array from the inflated
 * tree, and the private constructor hands those slots to the superclass as typed views. A
 * SelectSyncAccountViewModel can be stored through setVariable or setViewModel, while
 * executeBindings only clears mDirtyFlags. invalidateAll sets those flags and hasPendingBindings
 * reads them under the instance lock.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.SelectSyncAccountViewModel;

public class ActivitySelectSyncAccountBindingImpl extends ActivitySelectSyncAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so numbering starts at 1 and the 18 given to mapBindings is the
        // highest slot, 17, plus one.
        sViewsWithIds.put(R.id.gl_edge_begin, 1);
        sViewsWithIds.put(R.id.gl_edge_end, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.cl_account, 4);
        sViewsWithIds.put(R.id.ll_account_selected_mask, 5);
        sViewsWithIds.put(R.id.tv_select_account, 6);
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.iv_action, 9);
        sViewsWithIds.put(R.id.tv_account_below_description, 10);
        sViewsWithIds.put(R.id.tv_or, 11);
        sViewsWithIds.put(R.id.cl_ignore, 12);
        sViewsWithIds.put(R.id.ll_ignore_selected_mask, 13);
        sViewsWithIds.put(R.id.tv_ignore, 14);
        sViewsWithIds.put(R.id.tv_ignore_below_description, 15);
        sViewsWithIds.put(R.id.cl_confirm, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }

    public ActivitySelectSyncAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSyncAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clAccount comes from
        // slot 4, clConfirm from 16, and glEdgeBegin from 1. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag so that a first binding pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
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
            setViewModel((SelectSyncAccountViewModel) variable);
        }
        else {
            // Any other id returns false so that the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectSyncAccountViewModel ViewModel) {
        // Only stores the reference, without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does. No view is written from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
