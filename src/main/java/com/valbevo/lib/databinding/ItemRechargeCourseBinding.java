/*
 * Holds typed references to the views of the item_recharge_course layout: a CircleImageView and
 * four text views for count, name, old price and price, under a RelativeLayout root. Both inflate
 * methods inflate the layout without attaching it, add it to the parent if asked, and then call
 * bind. bind resolves each child by id in a fixed order and builds the holder only when all five
 * are found.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.welroro.library.widget.CircleImageView;

public final class ItemRechargeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, because the attach flag is false. With
    // attachToParent true the view is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCourseBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // Lookups run in field order, so the reported id is the first missing one. For example, if
    // tvName and tvPrice are both absent, id still holds R.id.tvName when the block is left.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout, and any other root type throws ClassCastException.
      return new ItemRechargeCourseBinding((RelativeLayout) rootView, imageView, tvCount, tvName,
          tvOldPrice, tvPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
