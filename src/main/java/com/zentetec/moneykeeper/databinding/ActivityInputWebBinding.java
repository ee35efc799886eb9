/*
 * Binds a layout that holds a Button and a WebView. inflate builds the view tree, and bind finds
 * both children by id in turn and builds the holder, or throws NullPointerException naming the
 * first id it cannot find.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;

public final class ActivityInputWebBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final Button tvBack;
  @NonNull
  public final WebView wvInput;

  private ActivityInputWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button tvBack,
      @NonNull WebView wvInput) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.wvInput = wvInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_input_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the throw below names the lookup that failed, and tv_back
      // is checked first.
      id = R.id.tv_back;
      Button tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.wv_input;
      WebView wvInput = ViewBindings.findChildViewById(rootView, id);
      if (wvInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after both lookups have succeeded.
      return new ActivityInputWebBinding((ConstraintLayout) rootView, tvBack, wvInput);
    }
    // The message carries the full package:type/entry resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
