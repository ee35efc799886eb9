/*
 * Binds the item_sync_account layout to typed fields. The layout holds two Guidelines, an image
 * and a text view under a ConstraintLayout root. inflate creates the view tree and passes the root
 * to bind. bind casts the root, finds each child by id in a fixed order, and either builds the
 * binding or throws with the first id it could not find. The clBg field is filled with the root
 * itself, not with a child found by id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemSyncAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object as clBg.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set in bind from the root cast, so it and rootView are the same view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Guidelines are views in the tree, so they are looked up and checked like the other children.
   */
  @NonNull
  public final Guideline glEdgeBegin;

  @NonNull
  public final Guideline glTextBegin;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  private ItemSyncAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull Guideline glEdgeBegin,
      @NonNull Guideline glTextBegin, @NonNull ImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.glEdgeBegin = glEdgeBegin;
    this.glTextBegin = glTextBegin;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sync_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is gl_edge_begin, gl_text_begin, iv, tv. If both guidelines are absent, the
   * message names gl_edge_begin.
   */
  @NonNull
  public static ItemSyncAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root of another type throws ClassCastException first.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.gl_edge_begin;
      Guideline glEdge = ViewBindings.findChildViewById(rootView, id);
      if (glEdge == null) {
        break missingId;
      }

      id = R.id.gl_text_begin;
      Guideline glText = ViewBindings.findChildViewById(rootView, id);
      if (glText == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSyncAccountBinding((ConstraintLayout) rootView, clItem, glEdge, glText, iv,
          tv);
    }
    // Only reached after a break. It turns the id in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
