/*
 * Holds typed references to the login prompt screen's buttons, prompt and certification text,
 * images, containers and scroll view. The inflate overloads build the view tree from
 * R.layout.activity_login_prompt and pass its root to bind. bind looks up each required child by
 * id and builds the holder only when all of them are found; otherwise it throws
 * NullPointerException naming the first missing id. Every field is final and set once in the
 * private constructor, so a binding always describes the tree it was bound to.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zentetec.moneykeeper.R;

public final class ActivityLoginPromptBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot; it is the same object as clAll.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSkipLogin;

  /**
   * No lookup fills this field: bind passes the root view itself, so it is always identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clCertified;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final ImageView ivCwmoney;

  @NonNull
  public final ImageView ivIso;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final TextView tvIsoLine1;

  @NonNull
  public final TextView tvIsoLine2;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvPromptTitle;

  private ActivityLoginPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnSkipLogin,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clCertified, @NonNull ConstraintLayout clPrompt,
      @NonNull ImageView ivCwmoney, @NonNull ImageView ivIso,
      @NonNull NestedScrollView nestedScrollView4, @NonNull TextView tvIsoLine1,
      @NonNull TextView tvIsoLine2, @NonNull TextView tvPromptContent,
      @NonNull TextView tvPromptTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSkipLogin = btnSkipLogin;
    this.clAll = clAll;
    this.clButtons = clButtons;
    this.clCertified = clCertified;
    this.clPrompt = clPrompt;
    this.ivCwmoney = ivCwmoney;
    this.ivIso = ivIso;
    this.nestedScrollView4 = nestedScrollView4;
    this.tvIsoLine1 = tvIsoLine1;
    this.tvIsoLine2 = tvIsoLine2;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login_prompt, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the throw, so lookups stop at the first
    // missing view and later ones are not tried. For example, if btn_login exists but
    // btn_skip_login does not, id still holds R.id.btn_skip_login when the message is built.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_skip_login;
      MaterialButton btnSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipLogin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no missing-id check; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_certified;
      ConstraintLayout clCertified = ViewBindings.findChildViewById(rootView, id);
      if (clCertified == null) {
        break missingId;
      }

      id = R.id.cl_prompt;
      ConstraintLayout clPrompt = ViewBindings.findChildViewById(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.iv_cwmoney;
      ImageView ivCwmoney = ViewBindings.findChildViewById(rootView, id);
      if (ivCwmoney == null) {
        break missingId;
      }

      id = R.id.iv_iso;
      ImageView ivIso = ViewBindings.findChildViewById(rootView, id);
      if (ivIso == null) {
        break missingId;
      }

      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.tv_iso_line1;
      TextView tvIsoLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsoLine1 == null) {
        break missingId;
      }

      id = R.id.tv_iso_line2;
      TextView tvIsoLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsoLine2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      TextView tvPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view.
      return new ActivityLoginPromptBinding((ConstraintLayout) rootView, btnLogin, btnSkipLogin,
          clAll, clButtons, clCertified, clPrompt, ivCwmoney, ivIso, nestedScrollView4, tvIsoLine1,
          tvIsoLine2, tvPromptContent, tvPromptTitle);
    }
    // Converts the numeric id into its full resource name (package, type and entry) so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
