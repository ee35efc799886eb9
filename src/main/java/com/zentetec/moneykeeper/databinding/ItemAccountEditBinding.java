/*
 * Binds the item_account_edit layout beneath a ConstraintLayout root. tvInformation is an EditText
 * despite its prefix, tvItem is a TextView, and view is a plain View. Both inflate overloads end
 * in bind. bind checks tv_information, tv_item and view in that order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ItemAccountEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as EditText, so its text is editable. bind assigns the found view to this type, so a
   * view of another class under tv_information fails with ClassCastException.
   */
  @NonNull
  public final EditText tvInformation;

  @NonNull
  public final TextView tvItem;

  /**
   * Held only as View, so just generic View operations are available through this field.
   */
  @NonNull
  public final View view;

  private ItemAccountEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText tvInformation, @NonNull TextView tvItem, @NonNull View view) {
    this.rootView = rootView;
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
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root can be attached by hand; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Because id is set before each lookup, a break leaves it naming the child that returned null.
    missingId: {
      id = R.id.tv_information;
      EditText tvInformation = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout only here, after the three lookups succeeded.
      return new ItemAccountEditBinding((ConstraintLayout) rootView, tvInformation, tvItem, view);
    }
    // Resolves the failing id to its resource name so the exception message shows the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
