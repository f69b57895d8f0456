/*
 * Binds the activity_my_conversation layout to its finish and more buttons, a FrameLayout
 * container, a LinearLayout comment area and a name text. inflate builds the layout and passes its
 * root to bind. bind finds all five children by ID in order and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityMyConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final ImageView butMore;

  /**
   * Unlike the container in the main layouts, this is a FrameLayout found by its own ID rather
   * than the root, so it can be missing and is checked like the others.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvName;

  private ActivityMyConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView butFinish, @NonNull ImageView butMore, @NonNull FrameLayout container,
      @NonNull LinearLayout llComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.butMore = butMore;
    this.container = container;
    this.llComment = llComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.but_more;
      ImageView butMore = rootView.findViewById(id);
      if (butMore == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, after all five lookups, so a root of another
      // type throws ClassCastException only at this point.
      return new ActivityMyConversationBinding((LinearLayout) rootView, butFinish, butMore,
          container, llComment, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
