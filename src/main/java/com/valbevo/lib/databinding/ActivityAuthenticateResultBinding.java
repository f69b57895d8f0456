/*
 * Builds the activity_authenticate_result layout and exposes five required views under a
 * LinearLayout root: an ImageView, two RTextViews and two TextViews. inflate creates the tree and
 * passes it to bind. bind resolves each view by id in a fixed order and fails on the first one
 * absent. The returned binding holds these references for callers that fill in or react to the
 * views.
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

public final class ActivityAuthenticateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RTextView rtvHome;

  @NonNull
  public final RTextView rtvPerson;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultDesc;

  private ActivityAuthenticateResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResult, @NonNull RTextView rtvHome, @NonNull RTextView rtvPerson,
      @NonNull TextView tvResult, @NonNull TextView tvResultDesc) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rtvHome = rtvHome;
    this.rtvPerson = rtvPerson;
    this.tvResult = tvResult;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authenticate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateResultBinding bind(@NonNull View rootView) {
    // The resource ids here are snake_case (iv_result, rtv_home and so on) while the fields are
    // camelCase. Renaming an id in the layout therefore means updating the matching R.id reference
    // in this method.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. For
    // example, if rtv_person is absent, ivResult and rtvHome are found first, and the exception
    // then names rtv_person without trying tv_result or tv_result_desc.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rtv_home;
      RTextView rtvHome = rootView.findViewById(id);
      if (rtvHome == null) {
        break missingId;
      }

      id = R.id.rtv_person;
      RTextView rtvPerson = rootView.findViewById(id);
      if (rtvPerson == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityAuthenticateResultBinding((LinearLayout) rootView, ivResult, rtvHome,
          rtvPerson, tvResult, tvResultDesc);
    }
    // Reached only by a break from the block above. The readable resource name of the failing id
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
