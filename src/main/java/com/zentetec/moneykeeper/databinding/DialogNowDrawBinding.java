/*
 * Wraps the dialog_now_draw layout and exposes its three TextViews. inflate produces the root, and
 * bind finds tv_period, tv_now_draw and tv_cancel in that order, throwing a NullPointerException
 * that names the first one absent.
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

public final class DialogNowDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvNowDraw;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private DialogNowDrawBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPeriod,
      @NonNull TextView tvNowDraw, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
    this.tvNowDraw = tvNowDraw;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNowDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView when attachToParent is true, which then
   * needs a non-null parent.
   */
  @NonNull
  public static DialogNowDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_now_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no allLayout here, so the root is cast only when the object is built, and a root that
   * is not a ConstraintLayout is detected after the three lookups. If tv_now_draw is missing,
   * tv_period succeeds, id is left as R.id.tv_now_draw, and tv_cancel is not checked.
   */
  @NonNull
  public static DialogNowDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_now_draw;
      TextView tvNowDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvNowDraw == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogNowDrawBinding((ConstraintLayout) rootView, tvPeriod, tvNowDraw, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
