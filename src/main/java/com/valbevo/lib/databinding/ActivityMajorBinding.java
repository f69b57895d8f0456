/*
 * Binds the activity_major layout to its back image, an EditText and two RecyclerViews. The
 * inflate methods create the view tree and forward its root to bind. bind requires all four
 * children to be present by ID and wraps them in one instance; a missing child ends in a
 * NullPointerException that names its resource.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityMajorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to LinearLayout only after every lookup
   * succeeds, so a wrong root type shows up as ClassCastException rather than as a missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butReturn;

  @NonNull
  public final EditText edSource;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  private ActivityMajorBinding(@NonNull LinearLayout rootView, @NonNull ImageView butReturn,
      @NonNull EditText edSource, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince) {
    this.rootView = rootView;
    this.butReturn = butReturn;
    this.edSource = edSource;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMajorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // rvCity is checked before rvProvince, so when both are absent the exception names rvCity.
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

      return new ActivityMajorBinding((LinearLayout) rootView, butReturn, edSource, rvCity,
          rvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
