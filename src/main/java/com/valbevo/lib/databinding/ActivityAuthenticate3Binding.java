/*
 * Binds the activity_authenticate3 layout: previous-step and next-step RTextView buttons and two
 * student card images, under a LinearLayoutCompat root. Either inflate method leads to bind. bind
 * checks the four ids in order and throws a NullPointerException with the first missing id's
 * resource name.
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

public final class ActivityAuthenticate3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView btnLastStep;

  @NonNull
  public final RTextView btnNextStep;

  /**
   * The two student card images are the only views that differ from ActivityAuthenticate2Binding,
   * where ID card images sit in the same positions.
   */
  @NonNull
  public final ImageView ivStudentCard1;

  @NonNull
  public final ImageView ivStudentCard2;

  private ActivityAuthenticate3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView btnLastStep, @NonNull RTextView btnNextStep,
      @NonNull ImageView ivStudentCard1, @NonNull ImageView ivStudentCard2) {
    this.rootView = rootView;
    this.btnLastStep = btnLastStep;
    this.btnNextStep = btnNextStep;
    this.ivStudentCard1 = ivStudentCard1;
    this.ivStudentCard2 = ivStudentCard2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the layout root. When requested,
    // attaching to a non-null parent happens afterwards.
    View root = inflater.inflate(R.layout.activity_authenticate3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticate3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. For example, if ivStudentCard1 is missing, the block
    // exits there and ivStudentCard2 is never looked up.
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

      id = R.id.ivStudentCard1;
      ImageView ivStudentCard1 = rootView.findViewById(id);
      if (ivStudentCard1 == null) {
        break missingId;
      }

      id = R.id.ivStudentCard2;
      ImageView ivStudentCard2 = rootView.findViewById(id);
      if (ivStudentCard2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityAuthenticate3Binding((LinearLayoutCompat) rootView, btnLastStep, btnNextStep,
          ivStudentCard1, ivStudentCard2);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
