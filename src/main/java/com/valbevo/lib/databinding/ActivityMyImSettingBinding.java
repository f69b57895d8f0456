/*
 * Wraps the view tree inflated from R.layout.activity_my_im_setting and holds the root plus
 * thirteen descendant views as fields. Both inflate overloads end in bind, which looks up every ID
 * with findViewById before the private constructor runs. Callers can also pass an existing tree
 * straight to bind. The fields are final and set once, so a binding keeps the views it found and
 * never searches the tree again.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityMyImSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. Its type is LinearLayout because bind
   * casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once constructed, since bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final RTextView butImSettingCollect;

  @NonNull
  public final RTextView butImSettingLike;

  @NonNull
  public final ImageView imgImSettingHead;

  @NonNull
  public final LinearLayout myImBlacklist;

  @NonNull
  public final TextView myImBlacklistText;

  @NonNull
  public final LinearLayout myImFindChat;

  @NonNull
  public final TextView myImRemarkName;

  @NonNull
  public final LinearLayout myImRemarks;

  @NonNull
  public final TextView myImReport;

  @NonNull
  public final LinearLayout myImTopChat;

  @NonNull
  public final TextView myImTopChatText;

  @NonNull
  public final TextView textImSettingName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * rootView.
   */
  private ActivityMyImSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView butFinish,
      @NonNull RTextView butImSettingCollect, @NonNull RTextView butImSettingLike,
      @NonNull ImageView imgImSettingHead, @NonNull LinearLayout myImBlacklist,
      @NonNull TextView myImBlacklistText, @NonNull LinearLayout myImFindChat,
      @NonNull TextView myImRemarkName, @NonNull LinearLayout myImRemarks,
      @NonNull TextView myImReport, @NonNull LinearLayout myImTopChat,
      @NonNull TextView myImTopChatText, @NonNull TextView textImSettingName) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.butImSettingCollect = butImSettingCollect;
    this.butImSettingLike = butImSettingLike;
    this.imgImSettingHead = imgImSettingHead;
    this.myImBlacklist = myImBlacklist;
    this.myImBlacklistText = myImBlacklistText;
    this.myImFindChat = myImFindChat;
    this.myImRemarkName = myImRemarkName;
    this.myImRemarks = myImRemarks;
    this.myImReport = myImReport;
    this.myImTopChat = myImTopChat;
    this.myImTopChatText = myImTopChatText;
    this.textImSettingName = textImSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the explicit addView below. A true attachToParent
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_im_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain each required ID, either on itself or on a
   * descendant. The cast comes only after every lookup succeeds, so a root of the wrong type that
   * has all the IDs ends in a ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static ActivityMyImSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that returned null.
      // For example, if but_finish and but_im_setting_collect are found but but_im_setting_like is
      // not, the throw reports R.id.but_im_setting_like.
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.but_im_setting_collect;
      RTextView butImSettingCollect = rootView.findViewById(id);
      if (butImSettingCollect == null) {
        break missingId;
      }

      id = R.id.but_im_setting_like;
      RTextView butImSettingLike = rootView.findViewById(id);
      if (butImSettingLike == null) {
        break missingId;
      }

      id = R.id.img_im_setting_head;
      ImageView imgImSettingHead = rootView.findViewById(id);
      if (imgImSettingHead == null) {
        break missingId;
      }

      id = R.id.my_im_blacklist;
      LinearLayout myImBlacklist = rootView.findViewById(id);
      if (myImBlacklist == null) {
        break missingId;
      }

      id = R.id.my_im_blacklist_text;
      TextView myImBlacklistText = rootView.findViewById(id);
      if (myImBlacklistText == null) {
        break missingId;
      }

      id = R.id.my_im_find_chat;
      LinearLayout myImFindChat = rootView.findViewById(id);
      if (myImFindChat == null) {
        break missingId;
      }

      id = R.id.my_im_remark_name;
      TextView myImRemarkName = rootView.findViewById(id);
      if (myImRemarkName == null) {
        break missingId;
      }

      id = R.id.my_im_remarks;
      LinearLayout myImRemarks = rootView.findViewById(id);
      if (myImRemarks == null) {
        break missingId;
      }

      id = R.id.my_im_report;
      TextView myImReport = rootView.findViewById(id);
      if (myImReport == null) {
        break missingId;
      }

      id = R.id.my_im_top_chat;
      LinearLayout myImTopChat = rootView.findViewById(id);
      if (myImTopChat == null) {
        break missingId;
      }

      id = R.id.my_im_top_chat_text;
      TextView myImTopChatText = rootView.findViewById(id);
      if (myImTopChatText == null) {
        break missingId;
      }

      id = R.id.text_im_setting_name;
      TextView textImSettingName = rootView.findViewById(id);
      if (textImSettingName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityMyImSettingBinding((LinearLayout) rootView, butFinish, butImSettingCollect,
          butImSettingLike, imgImSettingHead, myImBlacklist, myImBlacklistText, myImFindChat,
          myImRemarkName, myImRemarks, myImReport, myImTopChat, myImTopChatText, textImSettingName);
    }
    // getResourceName turns the int ID into its resource name in package:type/entry form, so the
    // message shows the ID's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
