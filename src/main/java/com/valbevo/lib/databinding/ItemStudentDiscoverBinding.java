/*
 * Wraps one inflated item_student_discover layout, whose root is a LinearLayout, and keeps typed
 * references to its thirteen child views so callers read fields instead of searching the tree.
 * Both inflate overloads build the hierarchy and pass its root to bind. bind looks up each id
 * once, in a fixed order, and either returns a fully filled instance or throws naming the first id
 * it could not find. Every field is final and set only by the private constructor, so an instance
 * never changes after bind returns it.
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
import com.ruffian.library.widget.RImageView;

public final class ItemStudentDiscoverBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it receives to LinearLayout, so that
   * view must be this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final RecyclerView itemTags;

  /**
   * ivCollect, ivHead and ivLike are typed as RImageView, so if the layout declared another view
   * class under their ids, the assignment in bind would throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RImageView ivCollect;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivLike;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLike2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemStudentDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDetail, @NonNull TextView btnFollow, @NonNull RecyclerView itemTags,
      @NonNull RImageView ivCollect, @NonNull RImageView ivHead, @NonNull RImageView ivLike,
      @NonNull LinearLayout llTags, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvLike2,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnFollow = btnFollow;
    this.itemTags = itemTags;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llTags = llTags;
    this.recyclerView = recyclerView;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvLike2 = tvLike2;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater cannot turn the root's
   * layout attributes into layout params.
   */
  @NonNull
  public static ItemStudentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the inflater returns the item's
    // own root rather than the parent, while the parent is still used to build matching layout
    // params; bind needs that root.
    View root = inflater.inflate(R.layout.item_student_discover, parent, false);
    // A true attachToParent requires a non-null parent, because the view is then added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById, which searches rootView and all its descendants, for the thirteen ids in
   * the order below, and stops at the first null result. Views after the missing one are never
   * searched. On success rootView is cast to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ItemStudentDiscoverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each break leaves this block with id still holding the missing view's id, skips the
    // constructor call and falls through to the throw.
    missingId: {
      id = R.id.btnDetail;
      ImageView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      // Several ids here are snake case (item_tags, iv_collect, iv_like, tv_like2, tv_time) while
      // their fields are camel case; each constant must match the id in the layout exactly.
      id = R.id.item_tags;
      RecyclerView itemTags = rootView.findViewById(id);
      if (itemTags == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      RImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      RImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like2;
      TextView tvLike2 = rootView.findViewById(id);
      if (tvLike2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemStudentDiscoverBinding((LinearLayout) rootView, btnDetail, btnFollow, itemTags,
          ivCollect, ivHead, ivLike, llTags, recyclerView, tvAddress, tvDesc, tvLike2, tvName,
          tvTime);
    }
    // getResourceName turns the int id back into its resource name, so a layout without tv_time
    // produces a message naming tv_time instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
