/*
 * Binds the activity_student_card layout and exposes its LinearLayout root and the two image views
 * ivStudentCard1 and ivStudentCard2. inflate builds the view tree and passes it to bind. bind
 * checks ivStudentCard1 before ivStudentCard2, then either returns a binding holding both or
 * throws a NullPointerException naming the first id not found.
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

public final class ActivityStudentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStudentCard1;

  @NonNull
  public final ImageView ivStudentCard2;

  private ActivityStudentCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStudentCard1, @NonNull ImageView ivStudentCard2) {
    this.rootView = rootView;
    this.ivStudentCard1 = ivStudentCard1;
    this.ivStudentCard2 = ivStudentCard2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView. With a real parent, passing it
    // here still gives the root matching layout params without attaching it twice.
    View root = inflater.inflate(R.layout.activity_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded, so the @NonNull fields never hold null. The root
      // must be a LinearLayout or the cast fails.
      return new ActivityStudentCardBinding((LinearLayout) rootView, ivStudentCard1, ivStudentCard2
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
