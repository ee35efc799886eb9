/*
 * Gives typed, final access to the views of the item_list_account_sort layout, so callers can
 * reach its children without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, which looks up every required child by id and then calls the private
 * constructor. bind may also be called on a view inflated elsewhere. An instance is built only
 * after every lookup has succeeded, so each field is non-null for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemListAccountSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDown;

  @NonNull
  public final ConstraintLayout clMove;

  @NonNull
  public final ConstraintLayout clRv;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView tvAccount;

  private ItemListAccountSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDown, @NonNull ConstraintLayout clMove,
      @NonNull ConstraintLayout clRv, @NonNull ConstraintLayout clTop, @NonNull ImageView ivDown,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMove, @NonNull RecyclerView rvAccount,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.clDown = clDown;
    this.clMove = clMove;
    this.clRv = clRv;
    this.clTop = clTop;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivMove = ivMove;
    this.rvAccount = rvAccount;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAccountSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the layout params on the XML root are not
    // resolved against any container and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAccountSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case and attaches below, so the parent only
    // supplies layout params; if attachToParent is true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_list_account_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAccountSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so the first failed lookup breaks out with id
    // naming that view and the code after the block reports it; later ids are not checked.
    missingId: {
      id = R.id.cl_down;
      // findChildViewById returns null when no child has the id; a child with the id but of
      // another class fails the assignment with ClassCastException.
      ConstraintLayout clDown = ViewBindings.findChildViewById(rootView, id);
      if (clDown == null) {
        break missingId;
      }

      id = R.id.cl_move;
      ConstraintLayout clMove = ViewBindings.findChildViewById(rootView, id);
      if (clMove == null) {
        break missingId;
      }

      id = R.id.cl_rv;
      ConstraintLayout clRv = ViewBindings.findChildViewById(rootView, id);
      if (clRv == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root is cast, not checked, so the layout's outermost element must be a
      // ConstraintLayout.
      return new ItemListAccountSortBinding((ConstraintLayout) rootView, clDown, clMove, clRv,
          clTop, ivDown, ivIcon, ivMove, rvAccount, tvAccount);
    }
    // getResourceName gives the qualified name, so a missing cl_move yields a message ending in
    // :id/cl_move.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
