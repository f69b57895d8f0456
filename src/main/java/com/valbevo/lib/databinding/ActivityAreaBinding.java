/*
 * Binds the activity_area layout: a back image, a text input, province and city lists and two text
 * views, under a plain LinearLayout root. Inflating always ends in bind, which checks the six ids
 * in a fixed order and throws, naming the first one not found. A layout change that drops or
 * renames one of these views therefore fails when the binding is built, not when the view is later
 * used.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-cased from the layout ids: but_return becomes butReturn and ed_source
   * becomes edSource, while the other ids already match their field names.
   */
  @NonNull
  public final ImageView butReturn;

  @NonNull
  public final EditText edSource;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvLocationDetail;

  private ActivityAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageView butReturn,
      @NonNull EditText edSource, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull TextView tvGps, @NonNull TextView tvLocationDetail) {
    this.rootView = rootView;
    this.butReturn = butReturn;
    this.edSource = edSource;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvGps = tvGps;
    this.tvLocationDetail = tvLocationDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    // Only the two-argument form can pass a non-null parent. The one-argument form passes null
    // with false, so this branch is skipped for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both rvCity and tvGps were missing, the exception would name
    // rvCity, because it is checked first.
    missingId: {
      id = R.id.but_return;
      ImageView butReturn = rootView.findViewById(id);
      if (butReturn == null) {
        break missingId;
      }

      id = R.id.ed_source;
      EditText edSource = rootView.findViewById(id);
      if (edSource == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvLocationDetail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAreaBinding((LinearLayout) rootView, butReturn, edSource, rvCity,
          rvProvince, tvGps, tvLocationDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
