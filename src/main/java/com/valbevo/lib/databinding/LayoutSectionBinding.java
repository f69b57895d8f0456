/*
 * Gives typed access to the views of the layout_section layout. An instance comes either from one
 * of the two inflate methods, which both end in bind, or from passing an already inflated root to
 * bind. bind looks up seven child views by id in a fixed order and fails on the first one that is
 * absent. The private constructor then stores the root and those views in final fields that never
 * change afterwards.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.welroro.library.widget.CircleImageView;

public final class LayoutSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView sectionAdd;

  @NonNull
  public final TextView sectionBurl;

  @NonNull
  public final EditText sectionName;

  @NonNull
  public final TextView sectionTip;

  @NonNull
  public final CircleImageView sectionVideo;

  @NonNull
  public final ImageView sectionVideoDel;

  @NonNull
  public final TextView sectionVideoTip;

  private LayoutSectionBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView sectionAdd,
      @NonNull TextView sectionBurl, @NonNull EditText sectionName, @NonNull TextView sectionTip,
      @NonNull CircleImageView sectionVideo, @NonNull ImageView sectionVideoDel,
      @NonNull TextView sectionVideoTip) {
    this.rootView = rootView;
    this.sectionAdd = sectionAdd;
    this.sectionBurl = sectionBurl;
    this.sectionName = sectionName;
    this.sectionTip = sectionTip;
    this.sectionVideo = sectionVideo;
    this.sectionVideoDel = sectionVideoDel;
    this.sectionVideoTip = sectionVideoTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. This
    // way the view handed to bind is the layout root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_section, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so at a break it still holds the id whose lookup returned
    // null. For example, if sectionName is missing, the sectionAdd and sectionBurl lookups pass,
    // id is R.id.sectionName at the break, and the later views are never looked up.
    missingId: {
      id = R.id.sectionAdd;
      ImageView sectionAdd = rootView.findViewById(id);
      if (sectionAdd == null) {
        break missingId;
      }

      id = R.id.sectionBurl;
      TextView sectionBurl = rootView.findViewById(id);
      if (sectionBurl == null) {
        break missingId;
      }

      id = R.id.sectionName;
      EditText sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.sectionTip;
      TextView sectionTip = rootView.findViewById(id);
      if (sectionTip == null) {
        break missingId;
      }

      id = R.id.sectionVideo;
      CircleImageView sectionVideo = rootView.findViewById(id);
      if (sectionVideo == null) {
        break missingId;
      }

      id = R.id.sectionVideoDel;
      ImageView sectionVideoDel = rootView.findViewById(id);
      if (sectionVideoDel == null) {
        break missingId;
      }

      id = R.id.sectionVideoTip;
      TextView sectionVideoTip = rootView.findViewById(id);
      if (sectionVideoTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat, even
      // when all seven child views were found.
      return new LayoutSectionBinding((LinearLayoutCompat) rootView, sectionAdd, sectionBurl,
          sectionName, sectionTip, sectionVideo, sectionVideoDel, sectionVideoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
