/*
 * Binds the fragment_account_choose layout to typed fields: a cross image and its container, a
 * RecyclerView, two text views, a plain view and the ConstraintLayout groups. The inflate
 * overloads inflate the layout and then hand the root to bind, and callers with an inflated root
 * can call bind directly. bind casts the root, looks up six children in order, and either builds
 * the object or throws naming the first missing id.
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

/**
 * Every field is non-null, because the private constructor runs only after all six lookups have
 * succeeded.
 */
public final class FragmentAccountChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clCross;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private FragmentAccountChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clCross,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCross,
      @NonNull RecyclerView rvAccount, @NonNull TextView textView2, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clCross = clCross;
    this.clTop = clTop;
    this.ivCross = ivCross;
    this.rvAccount = rvAccount;
    this.textView2 = textView2;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_choose, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountChooseBinding bind(@NonNull View rootView) {
    // Unlike the other bindings in this package, the cast comes before any lookup. A root that is
    // not a ConstraintLayout therefore throws ClassCastException before any id is checked.
    ConstraintLayout clAll = (ConstraintLayout) rootView;

    int id;
    // id always holds the id being searched for. If cl_cross is found but cl_top is not, the block
    // is left with id equal to cl_top, and the exception names it.
    missingId: {
      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      // textView2 is required like the other children, so removing it from the layout makes bind
      // throw.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // clAll and the cast root passed as rootView are the same object.
      return new FragmentAccountChooseBinding((ConstraintLayout) rootView, clAll, clCross, clTop,
          ivCross, rvAccount, textView2, tvTitle, view);
    }
    // getResourceName expands the leftover id into its package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
