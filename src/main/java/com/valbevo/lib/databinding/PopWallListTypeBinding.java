/*
 * Gives typed access to the three text views of the pop_wall_list_type layout. inflate creates the
 * layout detached, optionally adds it to a parent and hands the root to bind. bind finds the
 * children by id in order and throws, naming the first one that is absent.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopWallListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popListWx;

  @NonNull
  public final TextView popListYhk;

  @NonNull
  public final TextView popListZfb;

  private PopWallListTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView popListWx,
      @NonNull TextView popListYhk, @NonNull TextView popListZfb) {
    this.rootView = rootView;
    this.popListWx = popListWx;
    this.popListYhk = popListYhk;
    this.popListZfb = popListZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWallListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWallListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the layout root; attaching through addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_wall_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWallListTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup, so the break reports the first missing view. For example, a
    // missing popListYhk gives R.id.pop_list_yhk, and popListZfb is not looked up.
    missingId: {
      id = R.id.pop_list_wx;
      TextView popListWx = rootView.findViewById(id);
      if (popListWx == null) {
        break missingId;
      }

      id = R.id.pop_list_yhk;
      TextView popListYhk = rootView.findViewById(id);
      if (popListYhk == null) {
        break missingId;
      }

      id = R.id.pop_list_zfb;
      TextView popListZfb = rootView.findViewById(id);
      if (popListZfb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new PopWallListTypeBinding((LinearLayout) rootView, popListWx, popListYhk, popListZfb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
