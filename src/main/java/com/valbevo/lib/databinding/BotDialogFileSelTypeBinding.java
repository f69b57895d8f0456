/*
 * Inflates bot_dialog_file_sel_type and binds its LinearLayoutCompat root and three TextViews for
 * cancel, image and video choices. inflate hands the new view to bind, which finds each TextView
 * by id in a fixed order. The instance is built only after all three are found. Otherwise bind
 * throws with the resource name of the first id it could not find.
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

public final class BotDialogFileSelTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvVideo;

  private BotDialogFileSelTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvImg, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvImg = tvImg;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BotDialogFileSelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotDialogFileSelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A non-null parent still shapes the root's
    // layout parameters, and addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.bot_dialog_file_sel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotDialogFileSelTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // id is updated before every findViewById, so when a lookup returns null and breaks out, id
    // holds exactly that view's id. For example, if tvImg is absent, the message names tvImg and
    // tvVideo is never searched.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvImg;
      TextView tvImg = (TextView) rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = (TextView) rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new BotDialogFileSelTypeBinding((LinearLayoutCompat) rootView, tvCancel, tvImg,
          tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
