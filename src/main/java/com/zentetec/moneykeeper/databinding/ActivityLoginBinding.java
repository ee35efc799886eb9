/*
 * Gives the login screen typed access to the views of the activity_login layout. inflate creates
 * the view tree detached, optionally adds it to a parent, and then hands the root to bind. bind
 * looks up each required id beneath the root in a fixed order and stops at the first one absent
 * with a NullPointerException that names it. When every lookup succeeds, the views go to the
 * private constructor, which only stores them; the root doubles as clAll instead of being searched
 * for.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;

/**
 * All view fields are final and set once by the private constructor, so a binding keeps referring
 * to the tree that bind received.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the same object as clAll.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFacebook;

  @NonNull
  public final ImageButton btnGoogle;

  /**
   * Declared as MaterialButton, so the view with id btn_login must be a MaterialButton or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clAccountHave;

  /**
   * Not a separate child: bind takes it from the root view itself, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCross;

  @NonNull
  public final ConstraintLayout clEdittext;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clOr;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvPassword;

  @NonNull
  public final CardView cvPasswordAgain;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Declared as AppCompatEditText, unlike etEmail and etPassword, so the view with id
   * et_password_again must be at least that type.
   */
  @NonNull
  public final AppCompatEditText etPasswordAgain;

  @NonNull
  public final ImageView imageView6;

  /**
   * Filled from the view with id iv_cross, whose name differs from the field's.
   */
  @NonNull
  public final ImageView crossImage;

  /**
   * Filled from the view with id iv_cwmoney.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView accountHaveText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView loginAccessText;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView viewLeftText;

  @NonNull
  public final TextView viewRightText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument list in bind exactly, because many parameters share a
   * type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnFacebook,
      @NonNull ImageButton btnGoogle, @NonNull MaterialButton btnLogin, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clAccountHave, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clCross, @NonNull ConstraintLayout clEdittext,
      @NonNull ConstraintLayout clNormal, @NonNull ConstraintLayout clOr,
      @NonNull ConstraintLayout clPrivate, @NonNull ConstraintLayout clRegister,
      @NonNull CardView cvEmail, @NonNull CardView cvPassword, @NonNull CardView cvPasswordAgain,
      @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull AppCompatEditText etPasswordAgain, @NonNull ImageView imageView6,
      @NonNull ImageView crossImage, @NonNull ImageView logoImage, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView accountHaveText, @NonNull TextView forgetText,
      @NonNull TextView loginAccessText, @NonNull TextView notifyText, @NonNull TextView orText,
      @NonNull TextView registerText, @NonNull TextView serviceText, @NonNull TextView viewLeftText,
      @NonNull TextView viewRightText) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnLogin = btnLogin;
    this.checkBox = checkBox;
    this.clAccountHave = clAccountHave;
    this.clAll = clAll;
    this.clCross = clCross;
    this.clEdittext = clEdittext;
    this.clNormal = clNormal;
    this.clOr = clOr;
    this.clPrivate = clPrivate;
    this.clRegister = clRegister;
    this.cvEmail = cvEmail;
    this.cvPassword = cvPassword;
    this.cvPasswordAgain = cvPasswordAgain;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.imageView6 = imageView6;
    this.crossImage = crossImage;
    this.logoImage = logoImage;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.accountHaveText = accountHaveText;
    this.forgetText = forgetText;
    this.loginAccessText = loginAccessText;
    this.notifyText = notifyText;
    this.orText = orText;
    this.registerText = registerText;
    this.serviceText = serviceText;
    this.viewLeftText = viewLeftText;
    this.viewRightText = viewRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the constructor stored, which inflate may already have added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflated root itself is
    // returned and bound. The parent, when given, only supplies layout params until addView
    // attaches the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it pointing at the view that was not
    // found, and the code after the block turns that id into the message.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and falling through
    // to the throw. Because the lookups run in a fixed order, only the first missing view in that
    // order is reported when several are absent.
    missingId: {
      id = R.id.btn_facebook;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // on assignment. A view with this id but of another type therefore throws ClassCastException
      // instead of reaching the null check.
      ImageButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ImageButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_account_have;
      ConstraintLayout clAccountHave = ViewBindings.findChildViewById(rootView, id);
      if (clAccountHave == null) {
        break missingId;
      }

      // The root is used as clAll with no lookup and no null check; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.cl_edittext;
      ConstraintLayout clEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clEdittext == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_or;
      ConstraintLayout clOr = ViewBindings.findChildViewById(rootView, id);
      if (clOr == null) {
        break missingId;
      }

      id = R.id.cl_private;
      ConstraintLayout clPrivate = ViewBindings.findChildViewById(rootView, id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.cl_register;
      ConstraintLayout clRegister = ViewBindings.findChildViewById(rootView, id);
      if (clRegister == null) {
        break missingId;
      }

      id = R.id.cv_email;
      CardView cvEmail = ViewBindings.findChildViewById(rootView, id);
      if (cvEmail == null) {
        break missingId;
      }

      id = R.id.cv_password;
      CardView cvPassword = ViewBindings.findChildViewById(rootView, id);
      if (cvPassword == null) {
        break missingId;
      }

      id = R.id.cv_password_again;
      CardView cvPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (cvPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      AppCompatEditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView crossImage = ViewBindings.findChildViewById(rootView, id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.iv_cwmoney;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_account_have;
      TextView accountHaveText = ViewBindings.findChildViewById(rootView, id);
      if (accountHaveText == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView forgetText = ViewBindings.findChildViewById(rootView, id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.tv_login_access;
      TextView loginAccessText = ViewBindings.findChildViewById(rootView, id);
      if (loginAccessText == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView notifyText = ViewBindings.findChildViewById(rootView, id);
      if (notifyText == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_view_left;
      TextView viewLeftText = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftText == null) {
        break missingId;
      }

      id = R.id.tv_view_right;
      TextView viewRightText = ViewBindings.findChildViewById(rootView, id);
      if (viewRightText == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; clAll is passed next to the cast
      // root, so those two fields hold the same view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle, btnLogin,
          checkBox, clAccountHave, clAll, clCross, clEdittext, clNormal, clOr, clPrivate,
          clRegister, cvEmail, cvPassword, cvPasswordAgain, etEmail, etPassword, etPasswordAgain,
          imageView6, crossImage, logoImage, textView6, textView8, accountHaveText, forgetText,
          loginAccessText, notifyText, orText, registerText, serviceText, viewLeftText,
          viewRightText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing R.id.btn_login reads as com.zentetec.moneykeeper:id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break out of missingId, since a complete pass returns inside the block;
    // callers get an unchecked exception rather than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
