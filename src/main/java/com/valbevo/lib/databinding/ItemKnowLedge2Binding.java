/*
 * Binds the item_know_ledge2 layout, a LinearLayout root with a cover ImageView, a NiceRatingBar
 * and three TextViews. The inflate overloads create the view tree and hand it to bind. bind
 * resolves ivCover, ratingbar, tvName, tvSeeTime and tvTime in that order. It builds the binding
 * only when all five exist and throws on the first one missing; the field set matches
 * ItemKnowLedgeBinding, but this class is tied to a different layout resource.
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
import com.kaelli.niceratingbar.NiceRatingBar;

public final class ItemKnowLedge2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NiceRatingBar ratingbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final TextView tvTime;

  private ItemKnowLedge2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull NiceRatingBar ratingbar, @NonNull TextView tvName, @NonNull TextView tvSeeTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ratingbar = ratingbar;
    this.tvName = tvName;
    this.tvSeeTime = tvSeeTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowLedge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowLedge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; attaching is done explicitly and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_know_ledge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowLedge2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing view's
    // id. Example: ivCover and ratingbar present, tvName absent, gives a message naming tvName,
    // with tvSeeTime and tvTime never searched.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      NiceRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSeeTime;
      TextView tvSeeTime = rootView.findViewById(id);
      if (tvSeeTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new ItemKnowLedge2Binding((LinearLayout) rootView, ivCover, ratingbar, tvName,
          tvSeeTime, tvTime);
    }
    // Reached only via break; getResourceName turns the int id into the readable resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
