/*
 * Wraps the custon_progress_dialog layout, whose root is a LinearLayout and which exposes no child
 * views, so callers reach the tree only through getRoot. Both inflate overloads produce the view
 * and pass it to bind, which checks for null and casts.
 */
package com.welroro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroro.library.R;

public final class CustonProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustonProgressDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustonProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustonProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens in the
    // next step, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.custon_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustonProgressDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view's root is not a LinearLayout.
    return new CustonProgressDialogBinding((LinearLayout) rootView);
  }
}
