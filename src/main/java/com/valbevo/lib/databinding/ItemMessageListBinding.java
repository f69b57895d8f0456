/*
 * Binds the item_message_list layout: a LinearLayout root with two RImageViews and four TextViews,
 * among them the fields pl and time. bind looks each one up by id, stops at the first that is
 * absent and throws with that id's resource name. Otherwise it passes all six to the private
 * constructor. Both inflate overloads go through bind, so they share its checks and its exception.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPLContent;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull RImageView imageView,
      @NonNull RImageView ivHead, @NonNull TextView pl, @NonNull TextView time,
      @NonNull TextView tvName, @NonNull TextView tvPLContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.pl = pl;
    this.time = time;
    this.tvName = tvName;
    this.tvPLContent = tvPLContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. Because of the manual addView, a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The order of these six lookups decides which id the exception names when several views are
      // missing.
      id = R.id.imageView;
      RImageView imageView = (RImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = (RImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView pl = (TextView) rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPLContent;
      TextView tvPLContent = (TextView) rootView.findViewById(id);
      if (tvPLContent == null) {
        break missingId;
      }

      return new ItemMessageListBinding((LinearLayout) rootView, imageView, ivHead, pl, time,
          tvName, tvPLContent);
    }
    // Example: a layout with imageView, ivHead and pl but neither time nor tvName fails at
    // R.id.time, the fourth check, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
