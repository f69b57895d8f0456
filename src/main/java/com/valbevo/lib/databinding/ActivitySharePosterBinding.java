/*
 * Provides typed access to the activity_share_poster layout: an ImageView, an inner LinearLayout,
 * two RTextViews and a WebView, all within a LinearLayout root. The inflate overloads create the
 * tree and call bind, which looks up the five children by id and only then constructs the object.
 * A missing child stops the lookups and raises an exception carrying its resource name.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ActivitySharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQRcode;

  /**
   * A child LinearLayout, distinct from rootView. Both have the same class but are obtained
   * differently: rootView by cast and llPoster by id.
   */
  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final RTextView tvFriend;

  @NonNull
  public final RTextView tvWechat;

  @NonNull
  public final WebView wv;

  private ActivitySharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQRcode,
      @NonNull LinearLayout llPoster, @NonNull RTextView tvFriend, @NonNull RTextView tvWechat,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.ivQRcode = ivQRcode;
    this.llPoster = llPoster;
    this.tvFriend = tvFriend;
    this.tvWechat = tvWechat;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching is left to the step below, so root stays
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivQRcode;
      ImageView ivQRcode = rootView.findViewById(id);
      if (ivQRcode == null) {
        break missingId;
      }

      id = R.id.llPoster;
      LinearLayout llPoster = rootView.findViewById(id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      RTextView tvFriend = rootView.findViewById(id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      RTextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Looked up last; a layout missing only wv still fails the whole bind.
      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      return new ActivitySharePosterBinding((LinearLayout) rootView, ivQRcode, llPoster, tvFriend,
          tvWechat, wv);
    }
    // Example: if tvFriend is absent, id holds R.id.tvFriend, and the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
