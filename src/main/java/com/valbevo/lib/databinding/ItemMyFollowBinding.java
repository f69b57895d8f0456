/*
 * Binds the item_my_follow layout, whose root is a SwipeItemLayout containing an AppCompatButton,
 * a CircleImageView and two TextViews. getRoot's return type keeps the root as a SwipeItemLayout,
 * so callers get it without a cast. inflate produces the tree, and bind resolves the four children
 * by id. bind throws with the first missing id's name rather than returning a partial binding.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.welroro.library.widget.CircleImageView;
import com.welroro.library.widget.SwipeItemLayout;

public final class ItemMyFollowBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  /**
   * Looked up by R.id.delete as an AppCompatButton. A view with that id but of another type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemMyFollowBinding(@NonNull SwipeItemLayout rootView, @NonNull AppCompatButton delete,
      @NonNull CircleImageView ivHead, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached whatever attachToParent says. Attaching, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run delete, ivHead, tvDesc, tvName. If delete is missing, id is R.id.delete at the
      // break and the later views are never searched.
      id = R.id.delete;
      AppCompatButton delete = (AppCompatButton) rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyFollowBinding((SwipeItemLayout) rootView, delete, ivHead, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
