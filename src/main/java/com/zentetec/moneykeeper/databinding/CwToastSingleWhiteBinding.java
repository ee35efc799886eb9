/*
 * Gives typed access to the cw_toast_single_white layout. The root ConstraintLayout is exposed
 * twice, as rootView and layToast, and bind only has to find one child, tv_msg, before building
 * the instance.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class CwToastSingleWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, so any change made through it changes the root.
   */
  @NonNull
  public final ConstraintLayout layToast;

  @NonNull
  public final TextView tvMsg;

  private CwToastSingleWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layToast, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.layToast = layToast;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CwToastSingleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwToastSingleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cw_toast_single_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwToastSingleWhiteBinding bind(@NonNull View rootView) {
    // The root view itself serves as the toast layout.
    ConstraintLayout layToast = (ConstraintLayout) rootView;

    // The cast above has already run, so a root that is not a ConstraintLayout throws
    // ClassCastException before tv_msg is looked up.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new CwToastSingleWhiteBinding((ConstraintLayout) rootView, layToast, tvMsg);
    }
    // Reached only when tv_msg is absent; the message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
