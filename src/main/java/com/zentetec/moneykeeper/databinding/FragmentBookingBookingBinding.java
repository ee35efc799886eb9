/*
 * Wraps the fragment_booking_booking layout and exposes 47 child views under short field names.
 * Their types are ComposeView, ConstraintLayout, plain View, TextView, ImageView, EditText,
 * ProgressBar and the project's CalculatorView. Both inflate overloads inflate the layout and pass
 * its root to bind, which can also be called on an existing view. bind runs 47 lookups in
 * declaration order and throws a NullPointerException naming the first id with no matching
 * descendant, so a returned instance has every field non-null. There is no allLayout field; the
 * root ConstraintLayout is reachable only through getRoot.
 */
package com.zentetec.moneykeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentetec.moneykeeper.R;
import com.zentetec.moneykeeper.view.view.CalculatorView;

/**
 * Each public field holds the view found under the R.id constant of the same name.
 */
public final class FragmentBookingBookingBinding implements ViewBinding {
  /**
   * Holds the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView u;

  @NonNull
  public final ConstraintLayout e;

  @NonNull
  public final ConstraintLayout x;

  @NonNull
  public final View f;

  @NonNull
  public final TextView W0;

  @NonNull
  public final ImageView M;

  @NonNull
  public final ImageView z;

  @NonNull
  public final TextView T0;

  @NonNull
  public final ImageView N;

  @NonNull
  public final View X;

  @NonNull
  public final ConstraintLayout Y;

  @NonNull
  public final ImageView M0;

  @NonNull
  public final TextView Q0;

  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView b1;

  @NonNull
  public final ImageView H0;

  @NonNull
  public final ConstraintLayout d;

  @NonNull
  public final ImageView F0;

  @NonNull
  public final TextView P0;

  @NonNull
  public final ImageView I0;

  @NonNull
  public final ConstraintLayout L;

  @NonNull
  public final TextView Y0;

  @NonNull
  public final TextView X0;

  @NonNull
  public final ImageView K0;

  @NonNull
  public final View p;

  @NonNull
  public final TextView U0;

  @NonNull
  public final EditText Z;

  @NonNull
  public final TextView V0;

  @NonNull
  public final EditText k0;

  @NonNull
  public final ImageView L0;

  @NonNull
  public final EditText D0;

  @NonNull
  public final EditText C0;

  @NonNull
  public final ConstraintLayout s;

  @NonNull
  public final ImageView G0;

  @NonNull
  public final ImageView J0;

  @NonNull
  public final TextView R0;

  @NonNull
  public final TextView S0;

  @NonNull
  public final TextView Z0;

  @NonNull
  public final View d1;

  @NonNull
  public final View A;

  @NonNull
  public final View B;

  @NonNull
  public final View C;

  @NonNull
  public final View O0;

  @NonNull
  public final View a1;

  @NonNull
  public final CalculatorView f1;

  @NonNull
  public final ProgressBar v;

  @NonNull
  public final View g1;

  /**
   * Private and called only from bind; the arguments arrive in the same order as the lookups that
   * produced them.
   */
  private FragmentBookingBookingBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView u,
      @NonNull ConstraintLayout e, @NonNull ConstraintLayout x, @NonNull View f,
      @NonNull TextView W0, @NonNull ImageView M, @NonNull ImageView z, @NonNull TextView T0,
      @NonNull ImageView N, @NonNull View X, @NonNull ConstraintLayout Y, @NonNull ImageView M0,
      @NonNull TextView Q0, @NonNull TextView c1, @NonNull TextView b1, @NonNull ImageView H0,
      @NonNull ConstraintLayout d, @NonNull ImageView F0, @NonNull TextView P0,
      @NonNull ImageView I0, @NonNull ConstraintLayout L, @NonNull TextView Y0,
      @NonNull TextView X0, @NonNull ImageView K0, @NonNull View p, @NonNull TextView U0,
      @NonNull EditText Z, @NonNull TextView V0, @NonNull EditText k0, @NonNull ImageView L0,
      @NonNull EditText D0, @NonNull EditText C0, @NonNull ConstraintLayout s,
      @NonNull ImageView G0, @NonNull ImageView J0, @NonNull TextView R0, @NonNull TextView S0,
      @NonNull TextView Z0, @NonNull View d1, @NonNull View A, @NonNull View B, @NonNull View C,
      @NonNull View O0, @NonNull View a1, @NonNull CalculatorView f1, @NonNull ProgressBar v,
      @NonNull View g1) {
    this.rootView = rootView;
    this.u = u;
    this.e = e;
    this.x = x;
    this.f = f;
    this.W0 = W0;
    this.M = M;
    this.z = z;
    this.T0 = T0;
    this.N = N;
    this.X = X;
    this.Y = Y;
    this.M0 = M0;
    this.Q0 = Q0;
    this.c1 = c1;
    this.b1 = b1;
    this.H0 = H0;
    this.d = d;
    this.F0 = F0;
    this.P0 = P0;
    this.I0 = I0;
    this.L = L;
    this.Y0 = Y0;
    this.X0 = X0;
    this.K0 = K0;
    this.p = p;
    this.U0 = U0;
    this.Z = Z;
    this.V0 = V0;
    this.k0 = k0;
    this.L0 = L0;
    this.D0 = D0;
    this.C0 = C0;
    this.s = s;
    this.G0 = G0;
    this.J0 = J0;
    this.R0 = R0;
    this.S0 = S0;
    this.Z0 = Z0;
    this.d1 = d1;
    this.A = A;
    this.B = B;
    this.C = C;
    this.O0 = O0;
    this.a1 = a1;
    this.f1 = f1;
    this.v = v;
    this.g1 = g1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater has nothing to build LayoutParams from, so layout_*
   * attributes on the layout's root are ignored.
   */
  @NonNull
  public static FragmentBookingBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so the call returns the new root rather than the
   * parent. It is then attached with addView only when attachToParent is true, and that case needs
   * a non-null parent. Passing a parent with attachToParent false still gives the root
   * LayoutParams from that parent.
   */
  @NonNull
  public static FragmentBookingBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every step writes id before its lookup, so a break leaves id at the first missing view and the
   * remaining steps are skipped. For example, if only R.id.X is absent, the nine steps before it
   * succeed, id equals R.id.X at the break, and the message ends with its resource name, such as
   * <package>:id/X. The root is not cast until construction, so a root that is not a
   * ConstraintLayout is detected only after all 47 lookups pass.
   */
  @NonNull
  public static FragmentBookingBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.u;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view of another class under the id throws ClassCastException here instead of
      // taking the missing-id path, and the same holds for every later step.
      ComposeView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.e;
      ConstraintLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.x;
      ConstraintLayout x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = R.id.f;
      // Declared as plain View, as are X, p, d1, A, B, C, O0, a1 and g1, so any view class found
      // under these ids is accepted; only absence stops the binding.
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.W0;
      TextView W0 = ViewBindings.findChildViewById(rootView, id);
      if (W0 == null) {
        break missingId;
      }

      id = R.id.M;
      ImageView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.z;
      ImageView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView T0 = ViewBindings.findChildViewById(rootView, id);
      if (T0 == null) {
        break missingId;
      }

      id = R.id.N;
      ImageView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.X;
      View X = ViewBindings.findChildViewById(rootView, id);
      if (X == null) {
        break missingId;
      }

      id = R.id.Y;
      ConstraintLayout Y = ViewBindings.findChildViewById(rootView, id);
      if (Y == null) {
        break missingId;
      }

      id = R.id.M0;
      ImageView M0 = ViewBindings.findChildViewById(rootView, id);
      if (M0 == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView Q0 = ViewBindings.findChildViewById(rootView, id);
      if (Q0 == null) {
        break missingId;
      }

      id = R.id.c1;
      TextView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.H0;
      ImageView H0 = ViewBindings.findChildViewById(rootView, id);
      if (H0 == null) {
        break missingId;
      }

      id = R.id.d;
      ConstraintLayout d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.F0;
      ImageView F0 = ViewBindings.findChildViewById(rootView, id);
      if (F0 == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView P0 = ViewBindings.findChildViewById(rootView, id);
      if (P0 == null) {
        break missingId;
      }

      id = R.id.I0;
      ImageView I0 = ViewBindings.findChildViewById(rootView, id);
      if (I0 == null) {
        break missingId;
      }

      id = R.id.L;
      ConstraintLayout L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.Y0;
      TextView Y0 = ViewBindings.findChildViewById(rootView, id);
      if (Y0 == null) {
        break missingId;
      }

      id = R.id.X0;
      TextView X0 = ViewBindings.findChildViewById(rootView, id);
      if (X0 == null) {
        break missingId;
      }

      id = R.id.K0;
      ImageView K0 = ViewBindings.findChildViewById(rootView, id);
      if (K0 == null) {
        break missingId;
      }

      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.U0;
      TextView U0 = ViewBindings.findChildViewById(rootView, id);
      if (U0 == null) {
        break missingId;
      }

      id = R.id.Z;
      EditText Z = ViewBindings.findChildViewById(rootView, id);
      if (Z == null) {
        break missingId;
      }

      id = R.id.V0;
      TextView V0 = ViewBindings.findChildViewById(rootView, id);
      if (V0 == null) {
        break missingId;
      }

      id = R.id.k0;
      EditText k0 = ViewBindings.findChildViewById(rootView, id);
      if (k0 == null) {
        break missingId;
      }

      id = R.id.L0;
      ImageView L0 = ViewBindings.findChildViewById(rootView, id);
      if (L0 == null) {
        break missingId;
      }

      id = R.id.D0;
      EditText D0 = ViewBindings.findChildViewById(rootView, id);
      if (D0 == null) {
        break missingId;
      }

      id = R.id.C0;
      EditText C0 = ViewBindings.findChildViewById(rootView, id);
      if (C0 == null) {
        break missingId;
      }

      id = R.id.s;
      ConstraintLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.G0;
      ImageView G0 = ViewBindings.findChildViewById(rootView, id);
      if (G0 == null) {
        break missingId;
      }

      id = R.id.J0;
      ImageView J0 = ViewBindings.findChildViewById(rootView, id);
      if (J0 == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView R0 = ViewBindings.findChildViewById(rootView, id);
      if (R0 == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView S0 = ViewBindings.findChildViewById(rootView, id);
      if (S0 == null) {
        break missingId;
      }

      id = R.id.Z0;
      TextView Z0 = ViewBindings.findChildViewById(rootView, id);
      if (Z0 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.A;
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.B;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.C;
      View C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.O0;
      View O0 = ViewBindings.findChildViewById(rootView, id);
      if (O0 == null) {
        break missingId;
      }

      id = R.id.a1;
      View a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.f1;
      // This step requires the project's own CalculatorView class under this id; any other class
      // throws ClassCastException at the assignment.
      CalculatorView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.v;
      // This is the 46th step; reaching it means the 45 earlier views were all found.
      ProgressBar v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.g1;
      // The last lookup; control reaches the constructor only after it succeeds.
      View g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      // Arguments follow the field order, not resource-id order; swapping two of the same type
      // would still compile but bind the wrong views.
      return new FragmentBookingBookingBinding((ConstraintLayout) rootView, u, e, x, f, W0, M, z,
          T0, N, X, Y, M0, Q0, c1, b1, H0, d, F0, P0, I0, L, Y0, X0, K0, p, U0, Z, V0, k0, L0, D0,
          C0, s, G0, J0, R0, S0, Z0, d1, A, B, C, O0, a1, f1, v, g1);
    }
    // Converts the id left by the failed step into a readable resource name, the only detail the
    // exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
