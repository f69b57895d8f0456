/*
 * Wraps one inflated item_wish layout, whose root is a LinearLayout, and exposes four typed
 * children: ivDel, ivHeader, tvName and tvTime. Both inflate overloads end in bind, which resolves
 * the ids in order. bind returns a filled wrapper only if all four are found and otherwise throws
 * naming the first missing id. The wrapper holds no state beyond these final view references.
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
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;

public final class ItemWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike ivHeader, which is an RImageView; each lookup fails with
   * ClassCastException if the layout uses another class under that id.
   */
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private ItemWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull RImageView ivHeader, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root and not the parent; a given
    // parent still sets the layout params.
    View root = inflater.inflate(R.layout.item_wish, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order ivDel, ivHeader, tvName, tvTime and stop at the first null
   * result, so for example a layout missing tvTime fails only after the first three have been
   * found.
   */
  @NonNull
  public static ItemWishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The ids here are camel case (tvTime), unlike the tv_time id used by other item layouts in
      // this package.
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemWishBinding((LinearLayout) rootView, ivDel, ivHeader, tvName, tvTime);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
