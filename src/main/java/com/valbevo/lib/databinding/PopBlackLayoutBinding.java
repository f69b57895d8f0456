/*
 * Gives typed access to the views of the pop_black_layout layout. inflate and bind work as in the
 * other bindings: inflate detached, optionally add to a parent, then look up children by id. Four
 * of the five public fields are found by lookup. popLayout1 is the root itself, so it and getRoot
 * always return the same object.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popBlackFalse;

  @NonNull
  public final TextView popBlackTrue;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final TextView textPopBlack;

  private PopBlackLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popBlackFalse,
      @NonNull TextView popBlackTrue, @NonNull LinearLayout popLayout,
      @NonNull LinearLayout popLayout1, @NonNull TextView textPopBlack) {
    this.rootView = rootView;
    this.popBlackFalse = popBlackFalse;
    this.popBlackTrue = popBlackTrue;
    this.popLayout = popLayout;
    this.popLayout1 = popLayout1;
    this.textPopBlack = textPopBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBlackLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, a missing
    // popLayout leaves id at R.id.pop_layout_, and textPopBlack is not searched for.
    missingId: {
      id = R.id.pop_black_false;
      TextView popBlackFalse = rootView.findViewById(id);
      if (popBlackFalse == null) {
        break missingId;
      }

      id = R.id.pop_black_true;
      TextView popBlackTrue = rootView.findViewById(id);
      if (popBlackTrue == null) {
        break missingId;
      }

      id = R.id.pop_layout_;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is known to exist. id is left unchanged
      // here, so it can never be reported as missing.
      LinearLayout popLayout1 = (LinearLayout) rootView;

      id = R.id.text_pop_black;
      TextView textPopBlack = rootView.findViewById(id);
      if (textPopBlack == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException unless the root is a LinearLayout.
      return new PopBlackLayoutBinding((LinearLayout) rootView, popBlackFalse, popBlackTrue,
          popLayout, popLayout1, textPopBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
