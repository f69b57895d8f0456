/*
 * Holds direct references to the views of the activity_main layout, so callers can reach them
 * without doing their own lookups. Callers get an instance from an inflate method, which inflates
 * the layout and passes its root to bind, or they call bind on a root that already exists. bind
 * looks up each required child by ID in a fixed order and hands the results to the private
 * constructor. If a child is absent, bind throws a NullPointerException naming the resource of the
 * first one it failed to find, so an instance only exists with every field set.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout butMainAdd;

  @NonNull
  public final ImageView butMainAddImg;

  @NonNull
  public final RTextView butMainDaniu;

  @NonNull
  public final ConstraintLayout butMainDis;

  @NonNull
  public final RTextView butMainDisImg;

  @NonNull
  public final RTextView butMainDisImgRed;

  @NonNull
  public final LinearLayout butMainMsg;

  @NonNull
  public final RTextView butMainMsgImg;

  @NonNull
  public final LinearLayout butMainMy;

  @NonNull
  public final RTextView butMainMyImg;

  @NonNull
  public final LinearLayout butMainWish;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by an ID lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final RTextView tvUnreadCount;

  /**
   * Only bind calls this, after each lookup has succeeded, so every argument is non-null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout butMainAdd,
      @NonNull ImageView butMainAddImg, @NonNull RTextView butMainDaniu,
      @NonNull ConstraintLayout butMainDis, @NonNull RTextView butMainDisImg,
      @NonNull RTextView butMainDisImgRed, @NonNull LinearLayout butMainMsg,
      @NonNull RTextView butMainMsgImg, @NonNull LinearLayout butMainMy,
      @NonNull RTextView butMainMyImg, @NonNull LinearLayout butMainWish,
      @NonNull LinearLayout container, @NonNull FrameLayout mainFragment,
      @NonNull RTextView tvUnreadCount) {
    this.rootView = rootView;
    this.butMainAdd = butMainAdd;
    this.butMainAddImg = butMainAddImg;
    this.butMainDaniu = butMainDaniu;
    this.butMainDis = butMainDis;
    this.butMainDisImg = butMainDisImg;
    this.butMainDisImgRed = butMainDisImgRed;
    this.butMainMsg = butMainMsg;
    this.butMainMsgImg = butMainMsgImg;
    this.butMainMy = butMainMy;
    this.butMainMyImg = butMainMyImg;
    this.butMainWish = butMainWish;
    this.container = container;
    this.mainFragment = mainFragment;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent while leaving attachment to the next step; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; for example, if but_main_add is found but but_main_add_img is
      // not, id holds the latter when the block is left, and that name appears in the exception.
      id = R.id.but_main_add;
      LinearLayout butMainAdd = rootView.findViewById(id);
      if (butMainAdd == null) {
        break missingId;
      }

      id = R.id.but_main_add_img;
      ImageView butMainAddImg = rootView.findViewById(id);
      if (butMainAddImg == null) {
        break missingId;
      }

      id = R.id.but_main_daniu;
      RTextView butMainDaniu = rootView.findViewById(id);
      if (butMainDaniu == null) {
        break missingId;
      }

      id = R.id.but_main_dis;
      ConstraintLayout butMainDis = rootView.findViewById(id);
      if (butMainDis == null) {
        break missingId;
      }

      id = R.id.but_main_dis_img;
      RTextView butMainDisImg = rootView.findViewById(id);
      if (butMainDisImg == null) {
        break missingId;
      }

      id = R.id.but_main_dis_img_red;
      RTextView butMainDisImgRed = rootView.findViewById(id);
      if (butMainDisImgRed == null) {
        break missingId;
      }

      id = R.id.but_main_msg;
      LinearLayout butMainMsg = rootView.findViewById(id);
      if (butMainMsg == null) {
        break missingId;
      }

      id = R.id.but_main_msg_img;
      RTextView butMainMsgImg = rootView.findViewById(id);
      if (butMainMsgImg == null) {
        break missingId;
      }

      id = R.id.but_main_my;
      LinearLayout butMainMy = rootView.findViewById(id);
      if (butMainMy == null) {
        break missingId;
      }

      id = R.id.but_main_my_img;
      RTextView butMainMyImg = rootView.findViewById(id);
      if (butMainMyImg == null) {
        break missingId;
      }

      id = R.id.but_main_wish;
      LinearLayout butMainWish = rootView.findViewById(id);
      if (butMainWish == null) {
        break missingId;
      }

      // No lookup and no update of id here, so a missing view is never reported for this field.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.main_fragment;
      FrameLayout mainFragment = rootView.findViewById(id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      RTextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, butMainAdd, butMainAddImg,
          butMainDaniu, butMainDis, butMainDisImg, butMainDisImgRed, butMainMsg, butMainMsgImg,
          butMainMy, butMainMyImg, butMainWish, container, mainFragment, tvUnreadCount);
    }
    // Turns the numeric ID into its full resource name, with package, type and entry, so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
