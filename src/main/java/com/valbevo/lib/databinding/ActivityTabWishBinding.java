/*
 * Binds the activity_tab_wish layout, whose FrameLayout root is exposed both through getRoot and
 * as tabWishFrame. inflate creates the tree and calls bind, which needs no child lookups.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityTabWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root view rather
   * than from a findViewById lookup.
   */
  @NonNull
  public final FrameLayout tabWishFrame;

  private ActivityTabWishBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tabWishFrame) {
    this.rootView = rootView;
    this.tabWishFrame = tabWishFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabWishBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would be stored in
    // both non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout tabWishFrame = (FrameLayout) rootView;

    return new ActivityTabWishBinding((FrameLayout) rootView, tabWishFrame);
  }
}
