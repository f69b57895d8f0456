/*
 * Inflates the live-control layout, or wraps a view already built from it, and exposes its
 * FrameLayout root plus the bottom container and three image views as final fields. The short
 * inflate overload passes a null parent and no attach. Every path funnels into bind, which either
 * finds all four views or throws. Each call returns a new holder.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class DkplayerLayoutLiveControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRefresh;

  private DkplayerLayoutLiveControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params; the optional
    // addView below then attaches the view, and with a null parent only false is valid.
    View root = inflater.inflate(R.layout.dkplayer_layout_live_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutLiveControlViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the exception message.
    int id;
    // Lookups run bottom_container, fullscreen, iv_play, iv_refresh; the first missing one ends
    // the block with id still set to it.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      return new DkplayerLayoutLiveControlViewBinding((FrameLayout) rootView, bottomContainer,
          fullscreen, ivPlay, ivRefresh);
    }
    // getResourceName turns the numeric id into a readable name for the message; for example, a
    // missing iv_refresh is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
