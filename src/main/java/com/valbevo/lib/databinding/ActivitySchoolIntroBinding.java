/*
 * Wraps the activity_school_intro layout, a LinearLayout root with a single text view, textT.
 * inflate builds the views and bind looks the text view up, throwing with its resource name if it
 * is absent.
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

public final class ActivitySchoolIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textT;

  private ActivitySchoolIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView textT) {
    this.rootView = rootView;
    this.textT = textT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent, so the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static ActivitySchoolIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolIntroBinding bind(@NonNull View rootView) {
    // With only one lookup, reaching the throw always means textT was missing.
    int id;
    missingId: {
      id = R.id.textT;
      TextView textT = rootView.findViewById(id);
      if (textT == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySchoolIntroBinding((LinearLayout) rootView, textT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
