/*
 * Wraps one inflated item_video_comment layout, whose root is a LinearLayout, and holds typed
 * references to four child views: ivHeader, tvContent, tvFansCount and tvName. The inflate
 * overloads create the views, and bind finds each one by id in order. bind returns an instance
 * only when all four are present and otherwise throws naming the first missing id. All fields are
 * final and set only by the private constructor.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An RImageView, so a view of another class under the ivHeader id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private ItemVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull RImageView ivHeader,
      @NonNull TextView tvContent, @NonNull TextView tvFansCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root is returned; when a parent is given, it still
    // shapes the layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for the four ids in declaration order; the first null
   * result breaks out with id set to that view's id, and later ids are not searched.
   */
  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.ivHeader;
      RImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemVideoCommentBinding((LinearLayout) rootView, ivHeader, tvContent, tvFansCount,
          tvName);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
