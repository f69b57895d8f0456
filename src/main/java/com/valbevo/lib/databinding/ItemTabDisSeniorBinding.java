/*
 * Wraps one inflated item_tab_dis_senior layout, whose root is a LinearLayout, and exposes sixteen
 * typed child views as final public fields. inflate builds the view tree and hands its root to
 * bind. bind resolves every id in sequence and returns a complete instance only if all sixteen are
 * found; otherwise it throws with the name of the first missing id. Nothing is shared or changed
 * after construction, so a caller can keep the instance for as long as it keeps the view tree.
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

public final class ItemTabDisSeniorBinding implements ViewBinding {
  /**
   * Root of the inflated item; bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView icMore;

  /**
   * itemTags, recyclerView and rvPing are three separate RecyclerView children with distinct ids
   * (item_tags, recyclerView, rv_ping), so each one can hold its own adapter.
   */
  @NonNull
  public final RecyclerView itemTags;

  @NonNull
  public final RImageView ivComment;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivLike;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPing;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  /**
   * tvLike and tvLike2 come from two different ids, tv_like and tv_like2, and bind requires both.
   */
  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLike2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeiGui;

  /**
   * Private, so instances come only from bind, after every one of the sixteen lookups has returned
   * non-null.
   */
  private ItemTabDisSeniorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollow,
      @NonNull ImageView icMore, @NonNull RecyclerView itemTags, @NonNull RImageView ivComment,
      @NonNull RImageView ivHead, @NonNull RImageView ivLike, @NonNull LinearLayout llTags,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPing,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvLike,
      @NonNull TextView tvLike2, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvWeiGui) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.icMore = icMore;
    this.itemTags = itemTags;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.llTags = llTags;
    this.recyclerView = recyclerView;
    this.rvPing = rvPing;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvLike = tvLike;
    this.tvLike2 = tvLike2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWeiGui = tvWeiGui;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ItemTabDisSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabDisSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root and not the parent; the
    // parent, when given, still supplies layout params of the right type. Attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.item_tab_dis_senior, parent, false);
    // A true attachToParent assumes parent is non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sixteen ids in a fixed order, each with findViewById on rootView, which also searches
   * nested children. The first null result ends the checks, so for example a layout missing both
   * icMore and tvWeiGui reports only icMore. The results are assigned to typed locals, so a view
   * of the wrong class under a known id throws ClassCastException instead.
   */
  @NonNull
  public static ItemTabDisSeniorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labelled block is the single exit for every failed lookup: break skips the return and
    // reaches the throw with id set to the view that was not found.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.icMore;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.item_tags;
      RecyclerView itemTags = rootView.findViewById(id);
      if (itemTags == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      RImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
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

      id = R.id.rv_ping;
      RecyclerView rvPing = rootView.findViewById(id);
      if (rvPing == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.tvWeiGui;
      TextView tvWeiGui = rootView.findViewById(id);
      if (tvWeiGui == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, which matches the type of the rootView
      // field.
      return new ItemTabDisSeniorBinding((LinearLayout) rootView, btnFollow, icMore, itemTags,
          ivComment, ivHead, ivLike, llTags, recyclerView, rvPing, tvAddress, tvDesc, tvLike,
          tvLike2, tvName, tvTime, tvWeiGui);
    }
    // Converts the numeric id to its resource name so that the exception message can be read
    // without looking up id values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
