/*
 * Binds the item_my_wish layout, a LinearLayoutCompat root with a nested LinearLayoutCompat and a
 * TextView. bind finds both children by id and passes them, with the cast root, to the private
 * constructor, or throws naming the missing id. The inflate overloads inflate the layout first and
 * then call bind.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ItemMyWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found by R.id.llList; getRoot returns rootView, not this field.
   */
  @NonNull
  public final LinearLayoutCompat llList;

  @NonNull
  public final TextView tvIndexName;

  private ItemMyWishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llList, @NonNull TextView tvIndexName) {
    this.rootView = rootView;
    this.llList = llList;
    this.tvIndexName = tvIndexName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.llList;
      LinearLayoutCompat llList = (LinearLayoutCompat) rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tvIndexName;
      TextView tvIndexName = (TextView) rootView.findViewById(id);
      if (tvIndexName == null) {
        break missingId;
      }

      return new ItemMyWishBinding((LinearLayoutCompat) rootView, llList, tvIndexName);
    }
    // With llList absent, the tvIndexName lookup never runs and the message names llList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
