/*
 * Binds the activity_know_him layout: a FrameLayout root with two FrameLayout children,
 * achievement and studentCard, found by ID. The inflate overloads build the layout and feed its
 * root to bind. bind may also wrap a view inflated elsewhere, provided it contains both IDs.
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

public final class ActivityKnowHimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout achievement;

  @NonNull
  public final FrameLayout studentCard;

  private ActivityKnowHimBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout achievement, @NonNull FrameLayout studentCard) {
    this.rootView = rootView;
    this.achievement = achievement;
    this.studentCard = studentCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowHimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowHimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the FrameLayout root itself, which is what
    // bind casts and searches.
    View root = inflater.inflate(R.layout.activity_know_him, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowHimBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run achievement first, then studentCard. If both are missing, only achievement is
    // named in the exception, since the block is left at the first null.
    missingId: {
      id = R.id.achievement;
      FrameLayout achievement = (FrameLayout) rootView.findViewById(id);
      if (achievement == null) {
        break missingId;
      }

      id = R.id.studentCard;
      FrameLayout studentCard = (FrameLayout) rootView.findViewById(id);
      if (studentCard == null) {
        break missingId;
      }

      return new ActivityKnowHimBinding((FrameLayout) rootView, achievement, studentCard);
    }
    // This is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
