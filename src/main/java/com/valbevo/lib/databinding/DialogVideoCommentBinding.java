/*
 * Binds the dialog_video_comment layout to typed references under a LinearLayout root. These
 * include a close ImageView, a RecyclerView, a SmartRefreshLayout, a count TextView and an
 * RTextView. inflate produces the tree and bind fills the fields. One field, popLayout1, is the
 * root itself rather than a looked-up child, while every other field comes from findViewById by
 * ID. Construction happens only after every looked-up child is found; otherwise bind throws with
 * the first missing ID.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout <code>dialog_video_comment.xml</code>.
 */
public final class DialogVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout popLayout;

  /**
   * The same object as rootView and getRoot(). It is assigned by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held separately from recyclerView, and bind requires both IDs to resolve independently.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final RTextView tvPopInput;

  private DialogVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout popLayout,
      @NonNull LinearLayout popLayout1, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCommentCount,
      @NonNull RTextView tvPopInput) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llTitle = llTitle;
    this.popLayout = popLayout;
    this.popLayout1 = popLayout1;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvPopInput = tvPopInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pop_layout_;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // No ID check here, so this step can never trigger the missing-view exception. The cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout popLayout1 = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvPopInput;
      // RTextView comes from the same ruffian widget package as RLinearLayout. The typed lookup
      // throws ClassCastException if the view with this ID is some other type.
      RTextView tvPopInput = rootView.findViewById(id);
      if (tvPopInput == null) {
        break missingId;
      }

      return new DialogVideoCommentBinding((LinearLayout) rootView, btnClose, llTitle, popLayout,
          popLayout1, recyclerView, smartRefreshLayout, tvCommentCount, tvPopInput);
    }
    // For example, if recyclerView and tvPopInput are both absent, the block exits at recyclerView
    // with id set to R.id.recyclerView. The message then names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
