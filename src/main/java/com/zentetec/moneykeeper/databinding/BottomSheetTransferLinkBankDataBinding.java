/*
 * Gives typed access to the views of the bottom_sheet_transfer_link_bank_data layout. bind looks
 * up each of the 37 required children by resource id, and only when all are found does it build an
 * instance whose public final fields hold them beside the root. The two inflate overloads create
 * the layout from a LayoutInflater and hand the new root to bind, so every path ends in the same
 * lookup and the same failure. A missing id stops the lookup and raises a NullPointerException
 * naming that id. A root that is not a ConstraintLayout fails the cast at construction.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Instances come only from bind, because the constructor is private. Once built, every field
 * refers to a view found under the same root, so callers need no null checks. The class sets no
 * text, listeners or state on any view; all behaviour is attached by the caller through these
 * fields.
 */
public final class BottomSheetTransferLinkBankDataBinding implements ViewBinding {
  /**
   * The layout's root, cast from the View given to bind. getRoot returns this same object, and it
   * is the view a caller attaches or shows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * cbForeigner and cbLocal come from separate lookups, and nothing here links their checked
   * states. Any rule that only one may be checked must be kept by the caller.
   */
  @NonNull
  public final CheckBox cbForeigner;

  @NonNull
  public final CheckBox cbLocal;

  @NonNull
  public final CheckBox cbServiceAnnouncement;

  /**
   * clAccountName and clAccountNameInput, like the other pairs with an Input suffix, are found by
   * separate lookups. bind checks only that both exist below the root, not how they nest.
   */
  @NonNull
  public final ConstraintLayout clAccountName;

  @NonNull
  public final ConstraintLayout clAccountNameInput;

  @NonNull
  public final ConstraintLayout clBankAccount;

  @NonNull
  public final ConstraintLayout clBankAccountInput;

  @NonNull
  public final ConstraintLayout clBankNumber;

  @NonNull
  public final ConstraintLayout clBankNumberInput;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clForeignerId;

  @NonNull
  public final ConstraintLayout clIdCard;

  @NonNull
  public final ConstraintLayout clIdCardInput;

  @NonNull
  public final ConstraintLayout clIdType;

  @NonNull
  public final ConstraintLayout clIdTypeSelect;

  @NonNull
  public final ConstraintLayout clLocalId;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final ConstraintLayout clPhoneNumberInput;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clServiceAnnouncement;

  /**
   * The five EditText fields hold whatever the user types. The binding never reads them, so values
   * are read through these references, for example editBankAccountInput.getText().
   */
  @NonNull
  public final EditText editAccountNameInput;

  @NonNull
  public final EditText editBankAccountInput;

  @NonNull
  public final EditText editBankNumberInput;

  @NonNull
  public final EditText editIdCardInput;

  @NonNull
  public final EditText editPhoneNumberInput;

  @NonNull
  public final ImageView ivClose;

  /**
   * The TextView fields are lookups only; their text comes from the layout XML or from callers.
   */
  @NonNull
  public final TextView tvAccountNameTitle;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvBankNumberTitle;

  @NonNull
  public final TextView tvForeigner;

  @NonNull
  public final TextView tvIdCardTitle;

  @NonNull
  public final TextView tvIdTypeTitle;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvServiceAnnouncement;

  @NonNull
  public final TextView tvServiceAnnouncementLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each argument in the field of the same name. The parameter order must match the
   * argument list at the end of bind: most parameters share a type, so a swap would still compile
   * and would put, for example, clBankAccount where clBankNumber belongs.
   */
  private BottomSheetTransferLinkBankDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbForeigner, @NonNull CheckBox cbLocal,
      @NonNull CheckBox cbServiceAnnouncement, @NonNull ConstraintLayout clAccountName,
      @NonNull ConstraintLayout clAccountNameInput, @NonNull ConstraintLayout clBankAccount,
      @NonNull ConstraintLayout clBankAccountInput, @NonNull ConstraintLayout clBankNumber,
      @NonNull ConstraintLayout clBankNumberInput, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clForeignerId, @NonNull ConstraintLayout clIdCard,
      @NonNull ConstraintLayout clIdCardInput, @NonNull ConstraintLayout clIdType,
      @NonNull ConstraintLayout clIdTypeSelect, @NonNull ConstraintLayout clLocalId,
      @NonNull ConstraintLayout clPhoneNumber, @NonNull ConstraintLayout clPhoneNumberInput,
      @NonNull ConstraintLayout clSave, @NonNull ConstraintLayout clServiceAnnouncement,
      @NonNull EditText editAccountNameInput, @NonNull EditText editBankAccountInput,
      @NonNull EditText editBankNumberInput, @NonNull EditText editIdCardInput,
      @NonNull EditText editPhoneNumberInput, @NonNull ImageView ivClose,
      @NonNull TextView tvAccountNameTitle, @NonNull TextView tvBankAccountTitle,
      @NonNull TextView tvBankNumberTitle, @NonNull TextView tvForeigner,
      @NonNull TextView tvIdCardTitle, @NonNull TextView tvIdTypeTitle, @NonNull TextView tvLocal,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvServiceAnnouncement,
      @NonNull TextView tvServiceAnnouncementLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbForeigner = cbForeigner;
    this.cbLocal = cbLocal;
    this.cbServiceAnnouncement = cbServiceAnnouncement;
    this.clAccountName = clAccountName;
    this.clAccountNameInput = clAccountNameInput;
    this.clBankAccount = clBankAccount;
    this.clBankAccountInput = clBankAccountInput;
    this.clBankNumber = clBankNumber;
    this.clBankNumberInput = clBankNumberInput;
    this.clClose = clClose;
    this.clForeignerId = clForeignerId;
    this.clIdCard = clIdCard;
    this.clIdCardInput = clIdCardInput;
    this.clIdType = clIdType;
    this.clIdTypeSelect = clIdTypeSelect;
    this.clLocalId = clLocalId;
    this.clPhoneNumber = clPhoneNumber;
    this.clPhoneNumberInput = clPhoneNumberInput;
    this.clSave = clSave;
    this.clServiceAnnouncement = clServiceAnnouncement;
    this.editAccountNameInput = editAccountNameInput;
    this.editBankAccountInput = editBankAccountInput;
    this.editBankNumberInput = editBankNumberInput;
    this.editIdCardInput = editIdCardInput;
    this.editPhoneNumberInput = editPhoneNumberInput;
    this.ivClose = ivClose;
    this.tvAccountNameTitle = tvAccountNameTitle;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvBankNumberTitle = tvBankNumberTitle;
    this.tvForeigner = tvForeigner;
    this.tvIdCardTitle = tvIdCardTitle;
    this.tvIdTypeTitle = tvIdTypeTitle;
    this.tvLocal = tvLocal;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvServiceAnnouncement = tvServiceAnnouncement;
    this.tvServiceAnnouncementLink = tvServiceAnnouncementLink;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view is left unattached. The caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static BottomSheetTransferLinkBankDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransferLinkBankDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent, but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer_link_bank_data, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it. addView
    // runs before bind, so a layout missing a required id throws after the view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as a direct bind call, so a layout missing any required id fails here
    // too.
    return bind(root);
  }

  /**
   * Looks up every required view with ViewBindings.findChildViewById, which searches below
   * rootView and returns null for an absent id. The lookups run in field order, so the first
   * missing id is the one reported: if both cl_close and tv_title are absent, the exception names
   * cl_close.
   */
  @NonNull
  public static BottomSheetTransferLinkBankDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.cb_foreigner;
      // findChildViewById is generic, so the result is cast to the declared local type at
      // assignment. If the view with this id is not a CheckBox, that cast throws
      // ClassCastException instead of breaking to the missing-view error.
      CheckBox cbForeigner = ViewBindings.findChildViewById(rootView, id);
      if (cbForeigner == null) {
        break missingId;
      }

      id = R.id.cb_local;
      CheckBox cbLocal = ViewBindings.findChildViewById(rootView, id);
      if (cbLocal == null) {
        break missingId;
      }

      id = R.id.cb_service_announcement;
      CheckBox cbServiceAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceAnnouncement == null) {
        break missingId;
      }

      id = R.id.cl_account_name;
      ConstraintLayout clAccountName = ViewBindings.findChildViewById(rootView, id);
      if (clAccountName == null) {
        break missingId;
      }

      id = R.id.cl_account_name_input;
      ConstraintLayout clAccountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (clAccountNameInput == null) {
        break missingId;
      }

      id = R.id.cl_bank_account;
      ConstraintLayout clBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (clBankAccount == null) {
        break missingId;
      }

      id = R.id.cl_bank_account_input;
      ConstraintLayout clBankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (clBankAccountInput == null) {
        break missingId;
      }

      id = R.id.cl_bank_number;
      ConstraintLayout clBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (clBankNumber == null) {
        break missingId;
      }

      id = R.id.cl_bank_number_input;
      ConstraintLayout clBankNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (clBankNumberInput == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.cl_foreigner_id;
      ConstraintLayout clForeignerId = ViewBindings.findChildViewById(rootView, id);
      if (clForeignerId == null) {
        break missingId;
      }

      id = R.id.cl_id_card;
      ConstraintLayout clIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clIdCard == null) {
        break missingId;
      }

      id = R.id.cl_id_card_input;
      ConstraintLayout clIdCardInput = ViewBindings.findChildViewById(rootView, id);
      if (clIdCardInput == null) {
        break missingId;
      }

      id = R.id.cl_id_type;
      ConstraintLayout clIdType = ViewBindings.findChildViewById(rootView, id);
      if (clIdType == null) {
        break missingId;
      }

      id = R.id.cl_id_type_select;
      ConstraintLayout clIdTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clIdTypeSelect == null) {
        break missingId;
      }

      id = R.id.cl_local_id;
      ConstraintLayout clLocalId = ViewBindings.findChildViewById(rootView, id);
      if (clLocalId == null) {
        break missingId;
      }

      id = R.id.cl_phone_number;
      ConstraintLayout clPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cl_phone_number_input;
      ConstraintLayout clPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.cl_save;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.cl_service_announcement;
      ConstraintLayout clServiceAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clServiceAnnouncement == null) {
        break missingId;
      }

      // The lookups switch to EditText here. A view with this id of another type fails with
      // ClassCastException at assignment, not with the missing-view message.
      id = R.id.edit_account_name_input;
      EditText editAccountNameInput = ViewBindings.findChildViewById(rootView, id);
      if (editAccountNameInput == null) {
        break missingId;
      }

      id = R.id.edit_bank_account_input;
      EditText editBankAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccountInput == null) {
        break missingId;
      }

      id = R.id.edit_bank_number_input;
      EditText editBankNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (editBankNumberInput == null) {
        break missingId;
      }

      id = R.id.edit_id_card_input;
      EditText editIdCardInput = ViewBindings.findChildViewById(rootView, id);
      if (editIdCardInput == null) {
        break missingId;
      }

      id = R.id.edit_phone_number_input;
      EditText editPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_account_name_title;
      TextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_title;
      TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_number_title;
      TextView tvBankNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_foreigner;
      TextView tvForeigner = ViewBindings.findChildViewById(rootView, id);
      if (tvForeigner == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_type_title;
      TextView tvIdTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_title;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_announcement;
      TextView tvServiceAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_service_announcement_link;
      TextView tvServiceAnnouncementLink = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAnnouncementLink == null) {
        break missingId;
      }

      // This is the last check; once tv_title is found, id is not read again.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type therefore passes
      // every lookup and then throws ClassCastException rather than the missing-view error.
      return new BottomSheetTransferLinkBankDataBinding((ConstraintLayout) rootView, cbForeigner,
          cbLocal, cbServiceAnnouncement, clAccountName, clAccountNameInput, clBankAccount,
          clBankAccountInput, clBankNumber, clBankNumberInput, clClose, clForeignerId, clIdCard,
          clIdCardInput, clIdType, clIdTypeSelect, clLocalId, clPhoneNumber, clPhoneNumberInput,
          clSave, clServiceAnnouncement, editAccountNameInput, editBankAccountInput,
          editBankNumberInput, editIdCardInput, editPhoneNumberInput, ivClose, tvAccountNameTitle,
          tvBankAccountTitle, tvBankNumberTitle, tvForeigner, tvIdCardTitle, tvIdTypeTitle,
          tvLocal, tvPhoneNumberTitle, tvServiceAnnouncement, tvServiceAnnouncementLink, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. The variable reuses the label's name, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, e.g. ending in
    // id/cb_foreigner when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
