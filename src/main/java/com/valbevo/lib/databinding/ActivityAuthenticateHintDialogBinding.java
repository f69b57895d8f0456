/*
 * Builds the activity_authenticate_hint_dialog layout, whose RLinearLayout root holds one required
 * RTextView, btnComplete. inflate creates the tree and passes it to bind. bind finds btnComplete
 * by id, or else throws NullPointerException naming the missing id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityAuthenticateHintDialogBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView btnComplete;

  private ActivityAuthenticateHintDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView btnComplete) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call below. A null
    // parent with false only loses the parent's layout params.
    View root = inflater.inflate(R.layout.activity_authenticate_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateHintDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnComplete;
      RTextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      // The view passed to bind must itself be an RLinearLayout. Otherwise the cast throws
      // ClassCastException, even though btnComplete was found.
      return new ActivityAuthenticateHintDialogBinding((RLinearLayout) rootView, btnComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
