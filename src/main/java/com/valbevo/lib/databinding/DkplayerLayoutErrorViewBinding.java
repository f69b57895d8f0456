/*
 * Binds the dkplayer_layout_error_view layout to typed references for two TextViews, message and
 * statusBtn, under a FrameLayout root. Either inflate overload builds the tree and passes the root
 * to bind. bind verifies both children in order before constructing the instance. Otherwise it
 * throws a NullPointerException naming the first absent ID.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

/**
 * A view binding class for the layout <code>dkplayer_layout_error_view.xml</code>.
 */
public final class DkplayerLayoutErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusBtn;

  private DkplayerLayoutErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull TextView statusBtn) {
    this.rootView = rootView;
    this.message = message;
    this.statusBtn = statusBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dkplayer_layout_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerLayoutErrorViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Only two checks. A missing message view is reported even if status_btn is also absent, since
    // the break skips the second lookup.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_btn;
      TextView statusBtn = rootView.findViewById(id);
      if (statusBtn == null) {
        break missingId;
      }

      return new DkplayerLayoutErrorViewBinding((FrameLayout) rootView, message, statusBtn);
    }
    // getResourceName resolves the ID through the root's Resources, so the text ends in the
    // package:id/status_btn form when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
