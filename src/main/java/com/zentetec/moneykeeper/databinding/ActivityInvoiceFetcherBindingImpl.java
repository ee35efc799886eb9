/*
 * Concrete binding for the invoice fetcher layout. Its static table gives each view id a slot in
 * the array that mapBindings fills, and the constructor casts those slots back to typed views,
 * then marks the binding dirty and requests a rebind. No expression here reads the view model, so
 * executeBindings only clears the dirty flags and setVm just stores the reference.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;

public class ActivityInvoiceFetcherBindingImpl extends ActivityInvoiceFetcherBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, which mapBindings fills on its own; the ids below take
        // slots 1 to 16, so the array needs 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_btn, 1);
        sViewsWithIds.put(R.id.btn_flow, 2);
        sViewsWithIds.put(R.id.btn_reset_last_success, 3);
        sViewsWithIds.put(R.id.ll_switch, 4);
        sViewsWithIds.put(R.id.ll_let_header_fail, 5);
        sViewsWithIds.put(R.id.tv_let_header_fail, 6);
        sViewsWithIds.put(R.id.sw_let_header_fail, 7);
        sViewsWithIds.put(R.id.ll_let_detail_fail, 8);
        sViewsWithIds.put(R.id.tv_let_detail_fail, 9);
        sViewsWithIds.put(R.id.sw_let_detail_fail, 10);
        sViewsWithIds.put(R.id.cl_progress, 11);
        sViewsWithIds.put(R.id.pb_sync, 12);
        sViewsWithIds.put(R.id.tv_sync_progress_percent, 13);
        sViewsWithIds.put(R.id.tv_sync_progress_event, 14);
        sViewsWithIds.put(R.id.nsv, 15);
        sViewsWithIds.put(R.id.tv_response, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInvoiceFetcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length handed to mapBindings, so it must exceed the highest slot index
        // in sViewsWithIds, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceFetcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the static table; for example, R.id.btn_flow was given
        // slot 2, so bindings[2] becomes flowButton. Changing one side without the other hands the
        // wrong view to a field. The 0 local field count matches onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // Only variable id 3 is accepted, and it is routed to setVm; any other id leaves state
        // untouched and returns false, so the caller knows the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setVm((com.zentetec.moneykeeper.view_model.activity.InvoiceFetcherActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentetec.moneykeeper.view_model.activity.InvoiceFetcherActivityViewModel Vm) {
        // Stores the reference without changing mDirtyFlags or requesting a rebind, so setting it
        // schedules no view update.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports false for every change because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses, so a concurrent
            // invalidation is not half-seen; no view is written here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 right
     * after the fields are initialised.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
