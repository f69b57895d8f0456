/*
 * Binds a chat media item: a FrameLayout root holding a round image and a play icon. Both inflate
 * overloads end in bind, which finds the two children by ID. It returns a binding or throws naming
 * the first one not found.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.welroro.library.widget.CircleImageView;

public final class ItemChatImgVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivPlay;

  private ItemChatImgVideoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView imageView, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens just below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgVideoBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // If imageView is not found, the block breaks at once and ivPlay is never searched; id then
    // holds R.id.imageView for the message.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ItemChatImgVideoBinding((FrameLayout) rootView, imageView, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
