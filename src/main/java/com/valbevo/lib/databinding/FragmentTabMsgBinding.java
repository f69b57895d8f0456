/*
 * Wraps the tab message layout, rooted at a ConstraintLayout, with no child view references;
 * inflate and bind both yield a binding whose only content is that root.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class FragmentTabMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTabMsgBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is never attached here; the addView below
    // does that, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child IDs to check, the only failures are a null root or a root that is not a
    // ConstraintLayout, which fails this cast.
    return new FragmentTabMsgBinding((ConstraintLayout) rootView);
  }
}
