/*
 * Binds the activity_exam_transcript layout's four child views to typed fields under a
 * LinearLayoutCompat root. Both inflate overloads create the tree and pass its root to bind. bind
 * looks each child up by id in field order and builds the binding only if every one is found.
 * Otherwise it throws, naming the first absent id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityExamTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final ImageView ivReport1;

  /**
   * tvDesc and ivHeader use the ruffian widget classes RTextView and RImageView. The casts in bind
   * require the layout to declare those classes or subclasses.
   */
  @NonNull
  public final RTextView tvDesc;

  @NonNull
  public final TextView tvNickeName;

  private ActivityExamTranscriptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RImageView ivHeader, @NonNull ImageView ivReport1, @NonNull RTextView tvDesc,
      @NonNull TextView tvNickeName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivReport1 = ivReport1;
    this.tvDesc = tvDesc;
    this.tvNickeName = tvNickeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // addView below does any attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exam_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTranscriptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivHeader;
      RImageView ivHeader = (RImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivReport1;
      ImageView ivReport1 = (ImageView) rootView.findViewById(id);
      if (ivReport1 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RTextView tvDesc = (RTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickeName;
      TextView tvNickeName = (TextView) rootView.findViewById(id);
      if (tvNickeName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException even though every child was found.
      return new ActivityExamTranscriptBinding((LinearLayoutCompat) rootView, ivHeader, ivReport1,
          tvDesc, tvNickeName);
    }
    // getResourceName yields the package:id/entry form, so a missing tvDesc gives a message ending
    // in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
