/*
 * Binds a school card layout: a LinearLayout root with a major button text, a city tag, a tag list
 * container, an image, a name, a synopsis and a show-more text. Either inflate overload builds the
 * tree and calls bind, which looks up those seven children by ID in a fixed order. The binding is
 * created only once all seven are found. Otherwise bind throws with the full resource name of the
 * first absent one.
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

public final class HandSchoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView butMajor;

  @NonNull
  public final TextView schoolBqCity;

  /**
   * schoolBqList is held as a LinearLayout, so its ID must be on a LinearLayout or a subclass, or
   * the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout schoolBqList;

  @NonNull
  public final ImageView schoolImg;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView schoolSynopsis;

  @NonNull
  public final TextView tvShowMore;

  private HandSchoolLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView butMajor,
      @NonNull TextView schoolBqCity, @NonNull LinearLayout schoolBqList,
      @NonNull ImageView schoolImg, @NonNull TextView schoolName, @NonNull TextView schoolSynopsis,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.butMajor = butMajor;
    this.schoolBqCity = schoolBqCity;
    this.schoolBqList = schoolBqList;
    this.schoolImg = schoolImg;
    this.schoolName = schoolName;
    this.schoolSynopsis = schoolSynopsis;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandSchoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens just below when requested, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.hand_school_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandSchoolLayoutBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // If the name view is present but the image is absent, id equals R.id.school_img at the break,
    // and the exception reads "Missing required view with ID: " followed by that resource's full
    // name.
    missingId: {
      id = R.id.but_major;
      TextView butMajor = rootView.findViewById(id);
      if (butMajor == null) {
        break missingId;
      }

      id = R.id.school_bq_city;
      TextView schoolBqCity = rootView.findViewById(id);
      if (schoolBqCity == null) {
        break missingId;
      }

      id = R.id.school_bq_list;
      LinearLayout schoolBqList = rootView.findViewById(id);
      if (schoolBqList == null) {
        break missingId;
      }

      id = R.id.school_img;
      ImageView schoolImg = rootView.findViewById(id);
      if (schoolImg == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = rootView.findViewById(id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.school_synopsis;
      TextView schoolSynopsis = rootView.findViewById(id);
      if (schoolSynopsis == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root passed in has another
      // type.
      return new HandSchoolLayoutBinding((LinearLayout) rootView, butMajor, schoolBqCity,
          schoolBqList, schoolImg, schoolName, schoolSynopsis, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
