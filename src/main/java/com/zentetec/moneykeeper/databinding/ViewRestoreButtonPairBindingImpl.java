/*
 * Concrete binding for the restore button pair layout. Its public constructor has
 * ViewDataBinding.mapBindings collect the root and the three buttons into an array, using
 * sViewsWithIds to give each button id a slot. It then passes the buttons on to the parent class.
 * There are no variables or observed fields, so the binding cycle only sets and clears dirtyFlags.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.GroupButtonViewSingle;

public class ViewRestoreButtonPairBindingImpl extends ViewRestoreButtonPairBinding {
@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps button ids to slots 1 to 3 of the mapBindings array. Slot 0 holds the root layout, which is
 * why the array size is 4.
 */
@Nullable
public static final SparseIntArray sViewsWithIds = new SparseIntArray();
/**
 * Starts at -1, so hasPendingBindings reports true until the first executeBindings. invalidateAll
 * sets it to 1, and executeBindings clears it to 0.
 */
public long dirtyFlags = -1L;
@NonNull
public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btn_local_file, 1);
        sViewsWithIds.put(R.id.btn_cloud_file, 2);
        sViewsWithIds.put(R.id.btn_cw_money_file, 3);
    }

    public ViewRestoreButtonPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

@Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Order matters: bindings[2] (cloud), bindings[3] (cwMoney) and bindings[1] (local) line up
     * with the parent's parameter order, not with slot order.
     */
    private ViewRestoreButtonPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GroupButtonViewSingle) bindings[2]
            , (GroupButtonViewSingle) bindings[3]
            , (GroupButtonViewSingle) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, and invalidateAll then marks it dirty and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
