/*
 * Inflates the activity_video_play layout, or wraps one that is already inflated, and keeps typed
 * references to its ConstraintLayout root and four child views, including the VideoView. Both
 * inflate overloads end in bind, which looks up every required child by id. bind either returns a
 * fully filled instance or throws, so callers never get a binding with some views unset. The
 * fields are final and set once in the private constructor, so a binding stays tied to the view
 * tree it was built from.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivComment;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView ivComment, @NonNull RImageView ivHeader, @NonNull TextView tvComment,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.tvComment = tvComment;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately below lets parent supply layout parameters while the
    // returned View is still the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each lookup assigns id before searching, so a break out of this labeled block leaves the
    // failing id behind for the error message. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.ivComment;
      RImageView ivComment = (RImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, ivComment, ivHeader,
          tvComment, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
