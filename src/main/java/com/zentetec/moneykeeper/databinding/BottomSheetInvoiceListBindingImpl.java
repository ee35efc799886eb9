/*
 * Concrete binding for the bottom_sheet_invoice_list layout. The static table gives each view id a
 * slot, mapBindings fills a 24-slot array from the inflated tree, and the private constructor
 * hands those slots to the abstract parent in its parameter order. Nothing is bound to the views,
 * so rebinding only clears the dirty flag. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags and read or write it under a lock on this.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;

public class BottomSheetInvoiceListBindingImpl extends BottomSheetInvoiceListBinding  {

    /**
     * No included layouts are handed to mapBindings, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices run from 1 to 23; slot 0 is left for the root, so the 24-entry array built
        // in the constructor holds the root plus these 23 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_rec, 1);
        sViewsWithIds.put(R.id.cl_close, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_period, 4);
        sViewsWithIds.put(R.id.tv_period, 5);
        sViewsWithIds.put(R.id.cl_pre, 6);
        sViewsWithIds.put(R.id.iv_pre, 7);
        sViewsWithIds.put(R.id.cl_next, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.v_div_only_white, 10);
        sViewsWithIds.put(R.id.cl_description, 11);
        sViewsWithIds.put(R.id.cl_statistical, 12);
        sViewsWithIds.put(R.id.cl_statistical_1, 13);
        sViewsWithIds.put(R.id.tv_inv_count_title, 14);
        sViewsWithIds.put(R.id.tv_inv_count, 15);
        sViewsWithIds.put(R.id.cl_statistical_2, 16);
        sViewsWithIds.put(R.id.tv_inv_total_money, 17);
        sViewsWithIds.put(R.id.tv_inv_total_money_count, 18);
        sViewsWithIds.put(R.id.cl_statistical_3, 19);
        sViewsWithIds.put(R.id.tv_inv_next_draw, 20);
        sViewsWithIds.put(R.id.tv_inv_next_draw_date, 21);
        sViewsWithIds.put(R.id.cl_list, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
    }

    public BottomSheetInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view whose id appears in
        // sViewsWithIds at its slot, with the root at slot 0; that array then goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomSheetInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument position must match the parent's parameter order, and each index must
        // match sViewsWithIds: closeLayout takes bindings[2] because cl_close maps to 2, and
        // outsideLayout takes bindings[0], the root. The leading 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tag the root carried from inflation; setRootTag then stores this binding on
        // the root, so the binding can be found again from that view.
        this.outsideLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, replacing the all-ones start value, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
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
        // No variable id is matched or stored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observable change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work: no view is written, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
