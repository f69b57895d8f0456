/*
 * Binds the activity_authenticate2 layout: previous-step and next-step RTextView buttons and two
 * ID card images, under a LinearLayoutCompat root. Both inflate methods feed bind. bind resolves
 * the four ids in order and throws a NullPointerException naming the first one missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityAuthenticate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The two step buttons use R.id.btnLastStep and R.id.btnNextStep, the same ids that
   * ActivityAuthenticate3Binding looks up, so each resolves to one shared int id.
   */
  @NonNull
  public final RTextView btnLastStep;

  @NonNull
  public final RTextView btnNextStep;

  @NonNull
  public final ImageView ivIdCard01;

  @NonNull
  public final ImageView ivIdCard02;

  private ActivityAuthenticate2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView btnLastStep, @NonNull RTextView btnNextStep, @NonNull ImageView ivIdCard01,
      @NonNull ImageView ivIdCard02) {
    this.rootView = rootView;
    this.btnLastStep = btnLastStep;
    this.btnNextStep = btnNextStep;
    this.ivIdCard01 = ivIdCard01;
    this.ivIdCard02 = ivIdCard02;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the layout root. When requested,
    // attaching to a non-null parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_authenticate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticate2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If the block is left early, for example because
    // ivIdCard02 is missing, the message names ivIdCard02 and not a view checked earlier.
    missingId: {
      id = R.id.btnLastStep;
      RTextView btnLastStep = rootView.findViewById(id);
      if (btnLastStep == null) {
        break missingId;
      }

      id = R.id.btnNextStep;
      RTextView btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ivIdCard01;
      ImageView ivIdCard01 = rootView.findViewById(id);
      if (ivIdCard01 == null) {
        break missingId;
      }

      id = R.id.ivIdCard02;
      ImageView ivIdCard02 = rootView.findViewById(id);
      if (ivIdCard02 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityAuthenticate2Binding((LinearLayoutCompat) rootView, btnLastStep,
          btnNextStep, ivIdCard01, ivIdCard02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
