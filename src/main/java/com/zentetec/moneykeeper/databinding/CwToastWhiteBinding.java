/*
 * Holds typed references to the views of the white toast layout, so callers reach its title,
 * message and container without their own lookups. The inflate methods build the view tree from
 * the layout and pass it to bind, and bind can also wrap a tree inflated elsewhere. bind finds
 * each required child by id and builds the holder only when both children are present; otherwise
 * it throws, naming the absent id.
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

public final class CwToastWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root: bind casts the root view instead of looking up an id, so there is no
   * missing-view case for it.
   */
  @NonNull
  public final ConstraintLayout layToast;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private CwToastWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layToast, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.layToast = layToast;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CwToastWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CwToastWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // leaves attaching to the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cw_toast_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CwToastWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout layToast = (ConstraintLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CwToastWhiteBinding((ConstraintLayout) rootView, layToast, tvMsg, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, a
    // tree lacking tv_title reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
