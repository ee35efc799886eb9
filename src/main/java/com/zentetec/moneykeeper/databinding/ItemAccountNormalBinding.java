/*
 * Binds the item_account_normal layout, whose root ConstraintLayout is exposed twice, as rootView
 * and as clItem. Alongside it are the TextViews tvInformation and tvItem and a plain View named
 * view. The inflate overloads end in bind. bind checks the three children in order and throws a
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemAccountNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final View view;

  private ItemAccountNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvInformation, @NonNull TextView tvItem,
      @NonNull View view) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvInformation = tvInformation;
    this.tvItem = tvItem;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_account_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view; the root appears twice in the
      // arguments.
      return new ItemAccountNormalBinding((ConstraintLayout) rootView, clItem, tvInformation, tvItem,
          view);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
