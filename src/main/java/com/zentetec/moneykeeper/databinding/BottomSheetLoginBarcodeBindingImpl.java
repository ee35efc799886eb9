/*
 * Keeps three EditTexts of the barcode-login sheet in two-way sync with three String LiveData
 * values on LoginBarcodeViewModel: the phone edit with phoneNumberText, the password edit with
 * verifyCodeText and the captcha edit with captchaCodeText. setViewModel, invalidateAll and the
 * LiveData callbacks routed through onFieldChange record changes as bits in pendingDirtyFlags.
 * requestRebind later runs executeBindings, which snapshots and clears the bits, re-reads only the
 * affected values and pushes them into the views. Typed text flows back through the three
 * InverseBindingListeners, which call setValue on the LiveData. Every read and write of the flags
 * holds the lock on this binding.
 */
package com.zentetec.moneykeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel;

public class BottomSheetLoginBarcodeBindingImpl extends BottomSheetLoginBarcodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, starting at 4; slots 0–3 (the root
        // ScrollView and the three EditTexts) are not listed, so mapBindings locates those views
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_outside, 4);
        sViewsWithIds.put(R.id.cl_close, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.iv_info, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_desp, 10);
        sViewsWithIds.put(R.id.cl_phone, 11);
        sViewsWithIds.put(R.id.tv_phone_title, 12);
        sViewsWithIds.put(R.id.cl_phone_input, 13);
        sViewsWithIds.put(R.id.iv_phone, 14);
        sViewsWithIds.put(R.id.cl_password, 15);
        sViewsWithIds.put(R.id.tv_password_title, 16);
        sViewsWithIds.put(R.id.cl_password_input, 17);
        sViewsWithIds.put(R.id.iv_password, 18);
        sViewsWithIds.put(R.id.gl_password_70, 19);
        sViewsWithIds.put(R.id.tv_forgot_verify, 20);
        sViewsWithIds.put(R.id.cl_verify, 21);
        sViewsWithIds.put(R.id.tv_verify_title, 22);
        sViewsWithIds.put(R.id.cl_captcha_input, 23);
        sViewsWithIds.put(R.id.gl_verify_60, 24);
        sViewsWithIds.put(R.id.iv_verify_code, 25);
        sViewsWithIds.put(R.id.cl_captcha_img, 26);
        sViewsWithIds.put(R.id.iv_captcha_download, 27);
        sViewsWithIds.put(R.id.iv_captcha_refresh, 28);
        sViewsWithIds.put(R.id.cl_bottom_section, 29);
        sViewsWithIds.put(R.id.cl_link, 30);
        sViewsWithIds.put(R.id.tv_link_msg, 31);
        sViewsWithIds.put(R.id.tv_link_register, 32);
        sViewsWithIds.put(R.id.cl_login, 33);
        sViewsWithIds.put(R.id.tv_barcode_login, 34);
        sViewsWithIds.put(R.id.pb_barcode_login_progress, 35);
    }

    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
  public final ScrollView rootScrollView;

    /**
     * Run by the text watcher on captchaInputEdit after its text changes; copies the text into
     * captchaCodeText. mViewModel is read once into a local so the null check and the use see the
     * same object. If the model or its LiveData is null, the typed text is not stored. When the
     * LiveData is observed, setValue comes back as flag 0x4 and a setText on this same edit, and
     * the adapter leaves text that already matches untouched, so the round trip ends there.
     */
    public InverseBindingListener captchaInputeditEt = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResult = TextViewBindingAdapter.getTextString(captchaInputEdit);

            LoginBarcodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> captchaCodeText = viewModel.getCaptchaCodeText();
                if (captchaCodeText != null) {
                    captchaCodeText.setValue(textResult);
                }
            }
        }
    };

    /**
     * Same pattern for passwordInputEdit, but the text is written to verifyCodeText, the value
     * that executeBindings also puts back into this edit.
     */
    public InverseBindingListener passwordInputEditEt = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResult = TextViewBindingAdapter.getTextString(passwordInputEdit);

            LoginBarcodeViewModel viewModel = mViewModel;
            if(viewModel != null) {
                MutableLiveData<String> verifyCodeText = viewModel.getVerifyCodeText();
                if(verifyCodeText != null) {
                    verifyCodeText.setValue(textResult);
                }
            }
        }
    };

    /**
     * Same pattern for phoneInputEdit, writing to phoneNumberText.
     */
    public InverseBindingListener phoneInputEditEt = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textResult = TextViewBindingAdapter.getTextString(phoneInputEdit);

            LoginBarcodeViewModel viewModel = mViewModel;
            if(viewModel != null) {
                MutableLiveData<String> phoneNumberText = viewModel.getPhoneNumberText();
                if(phoneNumberText != null) {
                    phoneNumberText.setValue(textResult);
                }
            }
        }
    };

    /* flag mapping
          flag 0 (0x1L): viewModel.verifyCodeText
          flag 1 (0x2L): viewModel.phoneNumberText
          flag 2 (0x4L): viewModel.captchaCodeText
          flag 3 (0x8L): viewModel
          flag 4 (0x10L): null
      flag mapping end*/
    public long pendingDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings collects 36 views (slots 0–35) from the inflated tree; the private constructor
   * then casts each slot to its field.
   */
  public BottomSheetLoginBarcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36,
                sIncludes, sViewsWithIds));
  }
  private BottomSheetLoginBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: slots 0, 1 and 2, which onFieldChange and updateLiveDataRegistration use
    // for verifyCodeText, phoneNumberText and captchaCodeText.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ProgressBar) bindings[35]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[22]
        );
    // Clears the tags on the views that mapBindings found by tag, now that fields hold them.
    this.captchaInputEdit.setTag(null);
    this.passwordInputEdit.setTag(null);
    this.phoneInputEdit.setTag(null);
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which gives the edits their initial text and attaches their
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10. Every mask in executeBindings includes 0x10, so this alone refreshes
        // all three texts, and it is the only bit that attaches the text watchers.
        pendingDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (pendingDirtyFlags != 0) {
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
      setViewModel((com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so the next pass re-reads and
        // re-registers every LiveData from the new model; notifyPropertyChanged(2) then tells
        // observers of this binding that the viewModel variable changed.
        pendingDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a LiveData was registered under in executeBindings: 0
    // verifyCodeText, 1 phoneNumberText, 2 captchaCodeText. Returning true lets the base class
    // schedule a rebind; unknown slots return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelVerifyCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelPhoneNumberText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelCaptchaCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVerifyCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCodeText, int fieldId) {
    // 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 selects the verifyCodeText block in the next pass; any other field id is
          // ignored.
          pendingDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelPhoneNumberText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 selects the phoneNumberText block.
          pendingDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelCaptchaCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCaptchaCodeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 selects the captchaCodeText block.
          pendingDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock, so a change that arrives while this
    // pass runs sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = pendingDirtyFlags;
        pendingDirtyFlags = 0;
    }
    com.zentetec.moneykeeper.view_model.bottom_sheet.bind_barcode.LoginBarcodeViewModel viewModel = mViewModel;
    java.lang.String viewModelVerifyCodeText = null;
    java.lang.String viewModelPhoneNumberText = null;
    java.lang.String viewModelCaptchaCodeText = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCaptchaCodeText1;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCodeText1;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberText1;

    // 0x1f covers all five bits, so the LiveData reads below are skipped only when nothing is
    // dirty.
    if ((dirtyFlags & 0x1fL) != 0) {



            // 0x19 = 0x10 | 0x8 | 0x1: a full invalidate, a new view model or a verifyCodeText
            // change. For example, after setViewModel alone the flags are 0x8, and 0x8 & 0x19 =
            // 0x8, so this block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCodeText
                        viewModelVerifyCodeText1 = viewModel.getVerifyCodeText();
                    }
                    else {
                        viewModelVerifyCodeText1 = null;
                    }
                    // Points slot 0 at the current LiveData, replacing any earlier registration; a
                    // null argument just drops the old one, so a previous model's LiveData stops
                    // driving this binding.
                    updateLiveDataRegistration(0, viewModelVerifyCodeText1);


                    // With a null model or LiveData, viewModelVerifyCodeText stays null and null
                    // is what setText receives.
                    if (viewModelVerifyCodeText1 != null) {
                        // read viewModel.verifyCodeText.getValue()
                        viewModelVerifyCodeText = viewModelVerifyCodeText1.getValue();
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, the same trigger set for phoneNumberText in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberText
                        viewModelPhoneNumberText1 = viewModel.getPhoneNumberText();
                    }
                    else {
                        viewModelPhoneNumberText1 = null;
                    }
                    updateLiveDataRegistration(1, viewModelPhoneNumberText1);


                    if (viewModelPhoneNumberText1 != null) {
                        // read viewModel.phoneNumberText.getValue()
                        viewModelPhoneNumberText = viewModelPhoneNumberText1.getValue();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, for captchaCodeText in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaCodeText
                        viewModelCaptchaCodeText1 = viewModel.getCaptchaCodeText();
                    }
                    else {
                        viewModelCaptchaCodeText1 = null;
                    }
                    updateLiveDataRegistration(2, viewModelCaptchaCodeText1);


                    if (viewModelCaptchaCodeText1 != null) {
                        // read viewModel.captchaCodeText.getValue()
                        viewModelCaptchaCodeText = viewModelCaptchaCodeText1.getValue();
                    }
            }
    }
    // Each view is written under the same mask that was used to read its value. A pass triggered
    // only by 0x2 therefore touches phoneInputEdit alone, because 0x2 & 0x1c and 0x2 & 0x19 are
    // both 0.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaInputEdit, viewModelCaptchaCodeText);
    }
    // Watchers are attached only under 0x10, that is after invalidateAll; the listener fields are
    // fixed objects that read mViewModel when they run, so a model swap needs no re-attach.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaInputeditEt);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputEditEt);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputEditEt);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEdit, viewModelVerifyCodeText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInputEdit, viewModelPhoneNumberText);
    }
  }
}
