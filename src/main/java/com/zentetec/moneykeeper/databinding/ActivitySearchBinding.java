/*
 * Holds typed references to the views of the search screen layout, so that each view is found by
 * id only once. The inflate overloads inflate R.layout.activity_search and hand the root to bind.
 * bind casts the root and looks up fifteen child ids in a fixed order. If any one is absent, it
 * throws a NullPointerException naming that id. Otherwise it builds an instance whose final fields
 * are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clAll is the same object as rootView, because bind uses the root itself for it instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvWrite;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgNoSearch;

  @NonNull
  public final ImageView imgNotFind;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * This field is typed as ConstraintLayout, as is ivNotFind, so the view found under its id must
   * be that type.
   */
  @NonNull
  public final ConstraintLayout ivNoSearch;

  @NonNull
  public final ConstraintLayout ivNotFind;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNoSearch;

  @NonNull
  public final TextView tvNotFind;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAll,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clTop,
      @NonNull CardView cvWrite, @NonNull EditText etSearch, @NonNull ImageView imgNoSearch,
      @NonNull ImageView imgNotFind, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull ConstraintLayout ivNoSearch, @NonNull ConstraintLayout ivNotFind,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvNoSearch, @NonNull TextView tvNotFind) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clBack = clBack;
    this.clFilter = clFilter;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.cvWrite = cvWrite;
    this.etSearch = etSearch;
    this.imgNoSearch = imgNoSearch;
    this.imgNotFind = imgNotFind;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivNoSearch = ivNoSearch;
    this.ivNotFind = ivNotFind;
    this.rvSearch = rvSearch;
    this.tvNoSearch = tvNoSearch;
    this.tvNotFind = tvNotFind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false so that the returned view is the layout root and not
    // the parent. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with a
    // single break.
    missingId: {
      // The root is cast without a lookup. A root of another type throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.cl_back;
      // Each lookup searches under the root. A null result ends the block at once, so later ids
      // are not checked and only the first missing one is reported.
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cv_write;
      CardView cvWrite = ViewBindings.findChildViewById(rootView, id);
      if (cvWrite == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_no_search;
      ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgNoSearch == null) {
        break missingId;
      }

      id = R.id.img_not_find;
      ImageView imgNotFind = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFind == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_no_search;
      ConstraintLayout ivNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearch == null) {
        break missingId;
      }

      id = R.id.iv_not_find;
      ConstraintLayout ivNotFind = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFind == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_search;
      TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearch == null) {
        break missingId;
      }

      id = R.id.tv_not_find;
      TextView tvNotFind = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFind == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeeded. rootView is passed both as
      // the root and as clAll.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clAll, clBack, clFilter,
          clSearch, clTop, cvWrite, etSearch, imgNoSearch, imgNotFind, ivBack, ivFilter, ivNoSearch,
          ivNotFind, rvSearch, tvNoSearch, tvNotFind);
    }
    // For example, if cl_filter is absent, id still equals R.id.cl_filter, and getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
