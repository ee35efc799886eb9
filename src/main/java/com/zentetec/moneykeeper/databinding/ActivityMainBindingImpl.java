/*
 * Implements the activity_main binding. The constructor has mapBindings collect the layout's views
 * into an 11-slot array from the include table and the id table, hands the slots to the
 * superclass, clears the root and side-sheet container tags, registers the included side-sheet
 * binding as a watched child and queues a first binding pass. mDirtyFlags, read and written under
 * synchronized(this), records pending work; executeBindings clears it and then runs the side
 * sheet's own pending bindings. Setting the view model only stores the reference.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.viewModel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root drawer, 1 the side-sheet container, 2 the included binding,
        // and 3 to 10 the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The container in slot 1 includes view_side_sheet, whose binding is stored in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"view_side_sheet"},
                new int[]{2},
                new int[]{R.layout.view_side_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_main, 3);
        sViewsWithIds.put(R.id.navi_main_container, 4);
        sViewsWithIds.put(R.id.navi_main, 5);
        sViewsWithIds.put(R.id.tab_account_anchor_view, 6);
        sViewsWithIds.put(R.id.focus_btn_add, 7);
        sViewsWithIds.put(R.id.btn_add, 8);
        sViewsWithIds.put(R.id.uv_add, 9);
        sViewsWithIds.put(R.id.guideline90, 10);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single bit 0x4 rather than adding to them, then also
            // invalidates the side sheet so both rebind.
            mDirtyFlags = 0x4L;
        }
        viewSideSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included side sheet counts as pending for this binding too.
        if (viewSideSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes under the same lifecycle.
        viewSideSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false to tell the caller it was not
        // handled here.
        if (3 == variableId) {
            setVm((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm) {
        // Stores the model for getVm; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the side sheet, the single observable slot declared to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeViewSideSheet((com.zentetec.moneykeeper.databinding.ViewSideSheetBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewSideSheet(com.zentetec.moneykeeper.databinding.ViewSideSheetBinding ViewSideSheet, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the side sheet runs, so changes reported during the pass
            // set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSideSheet);
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.zentetec.moneykeeper.databinding.ViewSideSheetBinding) bindings[2]
            );
        // Clears the tags that let mapBindings locate the root and the side-sheet container.
        this.drawerLayout.setTag(null);
        this.llSideSheet.setTag(null);
        // Registers the side sheet so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.viewSideSheet);
        setRootTag(root);
        // Queues the first binding pass for this binding and the side sheet.
        invalidateAll();
    }

}
