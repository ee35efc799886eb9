/*
 * Binds the invoice-scanning screen's layout to an ActivityScanInvoiceBinding. A static table
 * gives twenty view ids their slots, the public constructor has mapBindings fill a 21-slot array
 * from the inflated tree, and the private constructor passes those slots to the superclass as
 * typed views. A ScanInvoiceActivityViewModel can be stored through setVariable or setViewModel,
 * but executeBindings writes nothing into the views. It only clears mDirtyFlags, which
 * invalidateAll raises and hasPendingBindings reads, all under the instance lock.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.activity.ScanInvoiceActivityViewModel;

public class ActivityScanInvoiceBindingImpl extends ActivityScanInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout (bindings[0]). The 21
        // passed to mapBindings is the highest slot, 20, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_rec, 1);
        sViewsWithIds.put(R.id.cl_back, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cl_msg_1, 4);
        sViewsWithIds.put(R.id.tv_msg_1, 5);
        sViewsWithIds.put(R.id.cl_camera, 6);
        sViewsWithIds.put(R.id.camera_source_preview, 7);
        sViewsWithIds.put(R.id.surface_view, 8);
        sViewsWithIds.put(R.id.zxing_scanner, 9);
        sViewsWithIds.put(R.id.gl_v_50, 10);
        sViewsWithIds.put(R.id.iv_left_qr, 11);
        sViewsWithIds.put(R.id.iv_right_qr, 12);
        sViewsWithIds.put(R.id.iv_qr_top_left_frame, 13);
        sViewsWithIds.put(R.id.iv_qr_top_right_frame, 14);
        sViewsWithIds.put(R.id.iv_qr_bot_left_frame, 15);
        sViewsWithIds.put(R.id.iv_qr_bot_right_frame, 16);
        sViewsWithIds.put(R.id.tv_msg_2, 17);
        sViewsWithIds.put(R.id.cl_light, 18);
        sViewsWithIds.put(R.id.iv_light, 19);
        sViewsWithIds.put(R.id.tv_light, 20);
    }

    public ActivityScanInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityScanInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has work
        // to do. Arguments follow the superclass parameter order, not slot order: the PreviewView
        // comes first from slot 7, and then cl_back comes from slot 2.
        super(bindingComponent, root, 0
            , (PreviewView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (SurfaceView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (DecoratedBarcodeView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can then store this binding on the
        // same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction so that a first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x2. Any nonzero value
                // counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a later binding pass rather than running executeBindings now.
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
            setViewModel((ScanInvoiceActivityViewModel) variable);
        }
        else {
            // Any id other than 2 returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanInvoiceActivityViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
