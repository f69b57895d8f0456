/*
 * Inflates dialog_comment_bot and binds its LinearLayout root with a close image, several layout
 * containers, a NiceRatingBar and two RTextViews. bind looks up each child by id in field order
 * and stops at the first one missing. The exception names that id. One field, popLayout1, is not
 * looked up: it is the root view itself, so that field and getRoot return the same object.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.ruffian.library.widget.RTextView;

public final class DialogCommentBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llRsetConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final NiceRatingBar ratingbar;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvRest;

  private DialogCommentBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llRsetConfirm, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout popLayout, @NonNull LinearLayout popLayout1,
      @NonNull NiceRatingBar ratingbar, @NonNull RTextView tvConfirm, @NonNull RTextView tvRest) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llRsetConfirm = llRsetConfirm;
    this.llTitle = llTitle;
    this.popLayout = popLayout;
    this.popLayout1 = popLayout1;
    this.ratingbar = ratingbar;
    this.tvConfirm = tvConfirm;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBotBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Seven ids are searched in total. A failure at any of them leaves that id in id for
    // getResourceName below.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llRsetConfirm;
      LinearLayout llRsetConfirm = (LinearLayout) rootView.findViewById(id);
      if (llRsetConfirm == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This id is looked up under the root like the other children, so popLayout is a descendant
      // view distinct from popLayout1.
      id = R.id.pop_layout_;
      LinearLayout popLayout = (LinearLayout) rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root was passed in. id is left
      // unchanged here, and the next lookup reassigns it before it could be reported.
      LinearLayout popLayout1 = (LinearLayout) rootView;

      id = R.id.ratingbar;
      NiceRatingBar ratingbar = (NiceRatingBar) rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = (RTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRest;
      RTextView tvRest = (RTextView) rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. It is the same object already stored
      // as popLayout1.
      return new DialogCommentBotBinding((LinearLayout) rootView, btnClose, llRsetConfirm, llTitle,
          popLayout, popLayout1, ratingbar, tvConfirm, tvRest);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
