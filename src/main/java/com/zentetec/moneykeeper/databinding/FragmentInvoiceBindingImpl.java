/*
 * Holds the views of the invoice fragment layout for its base binding class, without binding any
 * expressions to them. The constructor maps the inflated tree into a 21-slot array and casts each
 * slot into a base-class field. It wraps the four included sub-layouts with their own binding
 * classes. The view model can be set but nothing here reads it: executeBindings only clears the
 * flag that invalidateAll sets, so the one rebind after construction is the whole binding cycle.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.moneykeeper.R;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are not listed;
        // they hold the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_barcode_collapsible, 2);
        sViewsWithIds.put(R.id.cl_barcode_bar, 3);
        sViewsWithIds.put(R.id.cl_period, 4);
        sViewsWithIds.put(R.id.cl_statistical, 5);
        sViewsWithIds.put(R.id.cl_top_rec, 6);
        sViewsWithIds.put(R.id.gl_bot_edge_begin, 7);
        sViewsWithIds.put(R.id.gl_bot_edge_end, 8);
        sViewsWithIds.put(R.id.cl_inv_bottom_bg, 9);
        sViewsWithIds.put(R.id.v_div_theme, 10);
        sViewsWithIds.put(R.id.v_div_only_white, 11);
        sViewsWithIds.put(R.id.view_statistic_divider, 12);
        sViewsWithIds.put(R.id.rv_detail, 13);
        sViewsWithIds.put(R.id.cl_mask_invoice_data, 14);
        sViewsWithIds.put(R.id.pb_sync, 15);
        sViewsWithIds.put(R.id.tv_sync_percent, 16);
        sViewsWithIds.put(R.id.tv_sync_progress_event, 17);
        sViewsWithIds.put(R.id.tv_msg, 18);
        sViewsWithIds.put(R.id.fragment_container_login, 19);
        sViewsWithIds.put(R.id.guideline90, 20);
    }
    public long mDirtyFlags = -1L;

    public FragmentInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 21 slots, so every index used in sViewsWithIds and in the private
        // constructor must stay below 21. A null sIncludes means mapBindings resolves no include
        // on its own.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are tracked. Slots 2 to 5 hold included
        // layouts, and each is wrapped only when present, so a missing include leaves its field
        // null instead of failing the bind.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? ViewInvoiceBarcodeToolbarBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? ViewInvoiceBarcodeCollapsibleContentBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (MotionLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (bindings[4] != null) ? ViewInvoicePeriodBinding.bind((View) bindings[4]) : null
            , (bindings[5] != null) ? ViewInvoiceStatisticBinding.bind((View) bindings[5]) : null
            , (ConstraintLayout) bindings[6]
            , (FragmentContainerView) bindings[19]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (Guideline) bindings[20]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[11]
            , (View) bindings[10]
            , (View) bindings[12]
            );
        // Runs after super has stored the views. setRootTag links root to this binding, and
        // invalidateAll then queues the first executeBindings.
        this.invoiceData.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets, and any nonzero value makes
                // hasPendingBindings report true.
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
        // Id 2 is the only variable accepted. Any other id returns false, so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.fragment.InvoiceFragmentViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags is what lets hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
