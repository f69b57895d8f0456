/*
 * Wraps an inflated conversation layout, rooted at a LinearLayout, and keeps direct references to
 * its two required child views. Callers either use an inflate overload, which always ends in bind,
 * or pass an already inflated view straight to bind. bind looks up each child once and stops at
 * the first one it cannot find.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class FragmentMyConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout conFragment;

  @NonNull
  public final LinearLayout conSearch;

  private FragmentMyConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout conFragment, @NonNull LinearLayout conSearch) {
    this.rootView = rootView;
    this.conFragment = conFragment;
    this.conSearch = conSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConversationBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // id always holds the ID being looked up, so after a break it names the first view not found;
    // if both are absent, only con_fragment is reported.
    missingId: {
      id = R.id.con_fragment;
      FrameLayout conFragment = rootView.findViewById(id);
      if (conFragment == null) {
        break missingId;
      }

      id = R.id.con_search;
      LinearLayout conSearch = rootView.findViewById(id);
      if (conSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even after
      // both children were found.
      return new FragmentMyConversationBinding((LinearLayout) rootView, conFragment, conSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
