/*
 * Holds direct references to the views of the transfer-link authentication bottom sheet, with no
 * view model and no rebinding. inflate inflates the layout without attaching, optionally adds the
 * root to the parent, then calls bind. bind looks up each required child by ID in a fixed order.
 * The first lookup that returns null leaves a labeled block, and the method throws a
 * NullPointerException naming that view's resource. Once bind succeeds every field is non-null and
 * never changes.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class BottomSheetTransferLinkAuthenticationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout captchaInputLayout;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final ConstraintLayout idCardLayout;

  @NonNull
  public final ConstraintLayout idCardInputLayout;

  @NonNull
  public final ConstraintLayout submitLayout;

  @NonNull
  public final ConstraintLayout verifyLayout;

  @NonNull
  public final ConstraintLayout verifyImgLayout;

  @NonNull
  public final EditText captchaInputEdit;

  @NonNull
  public final EditText idCardInputEdit;

  @NonNull
  public final Guideline verify60Guideline;

  @NonNull
  public final ImageView captchaIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView idCardTagMustText;

  @NonNull
  public final TextView idCardTitleText;

  @NonNull
  public final TextView msg1Text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView verifyTagMustText;

  @NonNull
  public final TextView verifyTitleText;

  /**
   * Called only after every lookup in bind has returned a non-null view.
   */
  private BottomSheetTransferLinkAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout captchaInputLayout, @NonNull ConstraintLayout closeLayout,
      @NonNull ConstraintLayout idCardLayout, @NonNull ConstraintLayout idCardInputLayout,
      @NonNull ConstraintLayout submitLayout, @NonNull ConstraintLayout verifyLayout,
      @NonNull ConstraintLayout verifyImgLayout, @NonNull EditText captchaInputEdit,
      @NonNull EditText idCardInputEdit, @NonNull Guideline verify60Guideline,
      @NonNull ImageView captchaIcon, @NonNull ImageView closeIcon, @NonNull ImageView refreshIcon,
      @NonNull TextView idCardTagMustText, @NonNull TextView idCardTitleText,
      @NonNull TextView msg1Text, @NonNull TextView titleText, @NonNull TextView verifyTagMustText,
      @NonNull TextView verifyTitleText) {
    this.rootView = rootView;
    this.captchaInputLayout = captchaInputLayout;
    this.closeLayout = closeLayout;
    this.idCardLayout = idCardLayout;
    this.idCardInputLayout = idCardInputLayout;
    this.submitLayout = submitLayout;
    this.verifyLayout = verifyLayout;
    this.verifyImgLayout = verifyImgLayout;
    this.captchaInputEdit = captchaInputEdit;
    this.idCardInputEdit = idCardInputEdit;
    this.verify60Guideline = verify60Guideline;
    this.captchaIcon = captchaIcon;
    this.closeIcon = closeIcon;
    this.refreshIcon = refreshIcon;
    this.idCardTagMustText = idCardTagMustText;
    this.idCardTitleText = idCardTitleText;
    this.msg1Text = msg1Text;
    this.titleText = titleText;
    this.verifyTagMustText = verifyTagMustText;
    this.verifyTitleText = verifyTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static BottomSheetTransferLinkAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransferLinkAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so it can
    // be passed to bind; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_transfer_link_authentication, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTransferLinkAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so after a break id names the first view that
    // was not found; the lookup order decides which one is reported.
    missingId: {
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches.
      id = R.id.cl_captcha_input;
      ConstraintLayout captchaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.cl_id_card;
      ConstraintLayout idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.cl_id_card_input;
      ConstraintLayout idCardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputLayout == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.cl_verify;
      ConstraintLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.cl_verify_img;
      ConstraintLayout verifyImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyImgLayout == null) {
        break missingId;
      }

      id = R.id.edit_captcha_input;
      EditText captchaInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputEdit == null) {
        break missingId;
      }

      id = R.id.edit_id_card_input;
      EditText idCardInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (idCardInputEdit == null) {
        break missingId;
      }

      id = R.id.gl_verify_60;
      Guideline verify60Guideline = ViewBindings.findChildViewById(rootView, id);
      if (verify60Guideline == null) {
        break missingId;
      }

      id = R.id.iv_captcha_icon;
      ImageView captchaIcon = ViewBindings.findChildViewById(rootView, id);
      if (captchaIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.tv_id_card_tag_must;
      TextView idCardTagMustText = ViewBindings.findChildViewById(rootView, id);
      if (idCardTagMustText == null) {
        break missingId;
      }

      id = R.id.tv_id_card_title;
      TextView idCardTitleText = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitleText == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView msg1Text = ViewBindings.findChildViewById(rootView, id);
      if (msg1Text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_verify_tag_must;
      TextView verifyTagMustText = ViewBindings.findChildViewById(rootView, id);
      if (verifyTagMustText == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView verifyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleText == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new BottomSheetTransferLinkAuthenticationBinding((ConstraintLayout) rootView,
          captchaInputLayout, closeLayout, idCardLayout, idCardInputLayout, submitLayout,
          verifyLayout, verifyImgLayout, captchaInputEdit, idCardInputEdit, verify60Guideline,
          captchaIcon, closeIcon, refreshIcon, idCardTagMustText, idCardTitleText, msg1Text,
          titleText, verifyTagMustText, verifyTitleText);
    }
    // Reached only through a break. getResourceName converts the failing numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
