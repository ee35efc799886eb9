/*
 * Keeps three text views of the settings screen in step with two String LiveData on the view
 * model, by way of a 64-bit dirty mask. The LiveData observers set bits 0x1 and 0x2 through
 * onFieldChange, setViewModel sets 0x4 and invalidateAll sets 0x8, and each of these leads to a
 * rebind request. executeBindings takes and clears the mask under the instance lock. It then
 * re-reads only the LiveData whose bits are set, re-registers it as local field 0 or 1, and writes
 * its value to the views it feeds. The constructor maps views and clears their tags first, then
 * calls invalidateAll so the first pass covers every binding.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.moneykeeper.R;

/**
 * Binds the settings layout to SettingActivityViewModel. Only emailStandardText and emailVipText
 * (from emailData) and expiredVipText (from vipEndDateData) get values here; every other view is
 * held by reference only.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layout in this screen carries its own binding, so mapBindings receives null here
     * and nests nothing.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. These slot numbers must
     * match the bindings[] indexes handed to the superclass: for example, cl_about_option_1 sits
     * in slot 90, which feeds the first ConstraintLayout argument. Slots 0 to 3 are not listed
     * because those views are found by their binding tags rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title_row, 4);
        sViewsWithIds.put(R.id.gl_back, 5);
        sViewsWithIds.put(R.id.cl_back_btn, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.nsv_all, 9);
        sViewsWithIds.put(R.id.cl_nsv_bg, 10);
        sViewsWithIds.put(R.id.gl_edge_begin, 11);
        sViewsWithIds.put(R.id.gl_edge_end, 12);
        sViewsWithIds.put(R.id.gl_link_square_top, 13);
        sViewsWithIds.put(R.id.gl_account_standard_div, 14);
        sViewsWithIds.put(R.id.cl_line_1_account_standard, 15);
        sViewsWithIds.put(R.id.gl_email_standard_div, 16);
        sViewsWithIds.put(R.id.iv_standard, 17);
        sViewsWithIds.put(R.id.cl_line_1_upgrade_vip, 18);
        sViewsWithIds.put(R.id.cl_line_1_account_vip, 19);
        sViewsWithIds.put(R.id.gl_email_vip_div, 20);
        sViewsWithIds.put(R.id.iv_vip, 21);
        sViewsWithIds.put(R.id.cl_line_1_no_login, 22);
        sViewsWithIds.put(R.id.cl_line_2_faq, 23);
        sViewsWithIds.put(R.id.tv_line_2_faq, 24);
        sViewsWithIds.put(R.id.cl_line_4_back_up, 25);
        sViewsWithIds.put(R.id.gl_back_up_edge_start, 26);
        sViewsWithIds.put(R.id.gl_back_up_edge_end, 27);
        sViewsWithIds.put(R.id.iv_back_up, 28);
        sViewsWithIds.put(R.id.cl_back_up_title, 29);
        sViewsWithIds.put(R.id.tv_back_up_title, 30);
        sViewsWithIds.put(R.id.cl_back_up_option_1, 31);
        sViewsWithIds.put(R.id.tv_back_up_option_1, 32);
        sViewsWithIds.put(R.id.cl_back_up_option_2, 33);
        sViewsWithIds.put(R.id.tv_back_up_option_2, 34);
        sViewsWithIds.put(R.id.cl_back_up_option_3, 35);
        sViewsWithIds.put(R.id.tv_back_up_option_3, 36);
        sViewsWithIds.put(R.id.cl_line_5_notification, 37);
        sViewsWithIds.put(R.id.gl_notification_edge_start, 38);
        sViewsWithIds.put(R.id.gl_notification_edge_end, 39);
        sViewsWithIds.put(R.id.iv_notification, 40);
        sViewsWithIds.put(R.id.cl_notification_title, 41);
        sViewsWithIds.put(R.id.tv_notification_title, 42);
        sViewsWithIds.put(R.id.cl_notification_option_1, 43);
        sViewsWithIds.put(R.id.tv_notification_option_1, 44);
        sViewsWithIds.put(R.id.sw_notification_option_1_content, 45);
        sViewsWithIds.put(R.id.cl_notification_option_2, 46);
        sViewsWithIds.put(R.id.tv_notification_option_2, 47);
        sViewsWithIds.put(R.id.tv_notification_option_2_content, 48);
        sViewsWithIds.put(R.id.cl_line_7_bookkeeping, 49);
        sViewsWithIds.put(R.id.gl_bookkeeping_edge_start, 50);
        sViewsWithIds.put(R.id.gl_bookkeeping_edge_end, 51);
        sViewsWithIds.put(R.id.iv_bookkeeping, 52);
        sViewsWithIds.put(R.id.cl_bookkeeping_title, 53);
        sViewsWithIds.put(R.id.tv_bookkeeping_title, 54);
        sViewsWithIds.put(R.id.cl_bookkeeping_option_1, 55);
        sViewsWithIds.put(R.id.tv_bookkeeping_option_1, 56);
        sViewsWithIds.put(R.id.tv_bookkeeping_option_1_content, 57);
        sViewsWithIds.put(R.id.cl_bookkeeping_option_2, 58);
        sViewsWithIds.put(R.id.tv_bookkeeping_option_2, 59);
        sViewsWithIds.put(R.id.sw_bookkeeping_option_2_content, 60);
        sViewsWithIds.put(R.id.cl_bookkeeping_option_6, 61);
        sViewsWithIds.put(R.id.tv_bookkeeping_option_6, 62);
        sViewsWithIds.put(R.id.sw_bookkeeping_option_6_content, 63);
        sViewsWithIds.put(R.id.cl_bookkeeping_option_7, 64);
        sViewsWithIds.put(R.id.tv_bookkeeping_option_7, 65);
        sViewsWithIds.put(R.id.sw_bookkeeping_option_7_content, 66);
        sViewsWithIds.put(R.id.cl_line_8_system, 67);
        sViewsWithIds.put(R.id.gl_system_edge_start, 68);
        sViewsWithIds.put(R.id.gl_system_edge_end, 69);
        sViewsWithIds.put(R.id.iv_system, 70);
        sViewsWithIds.put(R.id.cl_system_title, 71);
        sViewsWithIds.put(R.id.tv_system_title, 72);
        sViewsWithIds.put(R.id.cl_system_option_1, 73);
        sViewsWithIds.put(R.id.tv_system_option_1, 74);
        sViewsWithIds.put(R.id.cl_system_option_2, 75);
        sViewsWithIds.put(R.id.tv_system_option_2, 76);
        sViewsWithIds.put(R.id.sw_system_option_2_content, 77);
        sViewsWithIds.put(R.id.cl_system_option_3, 78);
        sViewsWithIds.put(R.id.tv_system_option_3, 79);
        sViewsWithIds.put(R.id.tv_system_option_3_content, 80);
        sViewsWithIds.put(R.id.cl_system_option_4, 81);
        sViewsWithIds.put(R.id.tv_system_option_4, 82);
        sViewsWithIds.put(R.id.sw_system_option_4_content, 83);
        sViewsWithIds.put(R.id.cl_line_9_about, 84);
        sViewsWithIds.put(R.id.gl_about_edge_start, 85);
        sViewsWithIds.put(R.id.gl_about_edge_end, 86);
        sViewsWithIds.put(R.id.iv_about, 87);
        sViewsWithIds.put(R.id.cl_about_title, 88);
        sViewsWithIds.put(R.id.tv_about_title, 89);
        sViewsWithIds.put(R.id.cl_about_option_1, 90);
        sViewsWithIds.put(R.id.tv_about_option_1, 91);
        sViewsWithIds.put(R.id.cl_about_option_2, 92);
        sViewsWithIds.put(R.id.tv_about_option_2, 93);
        sViewsWithIds.put(R.id.cl_about_option_3, 94);
        sViewsWithIds.put(R.id.tv_about_option_3, 95);
        sViewsWithIds.put(R.id.cl_about_option_4, 96);
        sViewsWithIds.put(R.id.tv_about_option_4, 97);
        sViewsWithIds.put(R.id.cl_line_10_logout, 98);
        sViewsWithIds.put(R.id.tv_logout, 99);
        sViewsWithIds.put(R.id.iv_logout, 100);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 101 slots (the root at 0,
     * tagged views at 1 to 3, id views at 4 to 100) before the private constructor unpacks it.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 (vipEndDateData) and 1 (emailData),
        // matching the cases in onFieldChange. The casts pass each slot in the superclass's
        // parameter order, so a changed slot number must be changed both in sViewsWithIds and
        // here.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[86]
                , (androidx.constraintlayout.widget.Guideline) bindings[85]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (androidx.constraintlayout.widget.Guideline) bindings[51]
                , (androidx.constraintlayout.widget.Guideline) bindings[50]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[39]
                , (androidx.constraintlayout.widget.Guideline) bindings[38]
                , (androidx.constraintlayout.widget.Guideline) bindings[69]
                , (androidx.constraintlayout.widget.Guideline) bindings[68]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[100]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[21]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[60]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[63]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[66]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[45]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[77]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[83]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[8]
                );
        // These four views were located through their binding tags during mapBindings; the tags
        // are cleared once the references are held.
        this.backgroundLayout.setTag(null);
        this.emailStandardText.setTag(null);
        this.emailVipText.setTag(null);
        this.expiredVipText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the 0x8 bit, which passes both the 0xd and 0xe masks, so the first executeBindings
        // reads and observes both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own already selects every read and write in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings zeroes the mask when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so callers can tell the variable does not belong
        // to this layout. A value of the wrong type for id 2 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zentetec.moneykeeper.view_model.activity.SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.activity.SettingActivityViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x4 also sees this
        // model. Null is accepted: the next pass then passes null to each text and registers null
        // for both slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both masks, so a new model causes both vipEndDateData and emailData to be
            // re-read and re-registered. This replaces the observers that were on the old model's
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that variable id 2 changed; the rebind
        // request follows.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vipEndDateData, 1
        // for emailData. Returning true makes the library schedule a rebind; false, as for unknown
        // ids, does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipEndDateData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: vipEndDateData receives a new string, arriving with fieldId 0, so this sets 0x1 and
     * returns true. 0x1 passes the 0xd mask but not 0xe, so the next pass rewrites only
     * expiredVipText.
     */
    private boolean onChangeViewModelVipEndDateData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipEndDateData, int fieldId) {
        // 0 is the id for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same shape as the vipEndDateData handler, but for local field 1 and bit 0x2; any other
     * fieldId sets nothing and returns false.
     */
    private boolean onChangeViewModelEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 passes only the 0xe mask, so an email change leaves expiredVipText
                // untouched.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change that lands while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay null when the model or its LiveData is null, and that null is then
        // written to the text views.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEmailDataGetValue = null;
        // The field is read once so every step of this pass works on the same model.
        com.zentetec.moneykeeper.view_model.activity.SettingActivityViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVipEndDateDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipEndDateData = null;

        // 0xf covers all four bits, so this gate skips the reads only when the mask is empty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1|0x4|0x8: vipEndDateData is re-read when it changed itself, when the
                // model changed, or on full invalidation, but not when only emailData changed.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipEndDateData
                        viewModelVipEndDateData = viewModel.getVipEndDateData();
                    }
                    // Runs even when the model is null. Registering null drops any observer held
                    // in slot 0, and a different LiveData replaces the old one there.
                    updateLiveDataRegistration(0, viewModelVipEndDateData);

                    // read viewModel.vipEndDateData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipEndDateDataGetValue = viewModelVipEndDateData != null ? viewModelVipEndDateData.getValue() : null;
                }
                // 0xe is 0x2|0x4|0x8, the mirror of the mask above, applied to emailData.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailData
                        viewModelEmailData = viewModel.getEmailData();
                    }
                    // Slot 1 is the id that onFieldChange later routes to the emailData handler.
                    updateLiveDataRegistration(1, viewModelEmailData);

                    // read viewModel.emailData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailDataGetValue = viewModelEmailData != null ? viewModelEmailData.getValue() : null;
                }
        }
        // Uses the same 0xe mask as the read, so the text is rewritten only when the value was
        // re-read in this pass; both email views get the one value.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailStandardText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailVipText, androidxDatabindingViewDataBindingSafeUnboxViewModelEmailDataGetValue);
        }
        // Example: a pass with mask 0x1 reaches this write but skips the email writes above,
        // leaving the email views as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredVipText, androidxDatabindingViewDataBindingSafeUnboxViewModelVipEndDateDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipEndDateData
        flag 1 (0x2L): viewModel.emailData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
