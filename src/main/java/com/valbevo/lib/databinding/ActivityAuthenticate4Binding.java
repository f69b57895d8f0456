/*
 * Builds the activity_authenticate4 layout and exposes its views as typed fields. Both inflate
 * overloads create the view tree and pass it to bind. bind looks up the two RTextView buttons, the
 * ImageView and the REditText by id, then stores them together with the LinearLayoutCompat root.
 * Callers use getRoot as the content view and the public fields to reach child views. The binding
 * holds only these references and keeps no other state.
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
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityAuthenticate4Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it by casting the given view, so the layout's root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RTextView btnComplete;

  @NonNull
  public final RTextView btnLastStep;

  @NonNull
  public final ImageView ivTranscript;

  @NonNull
  public final REditText tvTranscriptDesc;

  private ActivityAuthenticate4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RTextView btnComplete, @NonNull RTextView btnLastStep,
      @NonNull ImageView ivTranscript, @NonNull REditText tvTranscriptDesc) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnLastStep = btnLastStep;
    this.ivTranscript = ivTranscript;
    this.tvTranscriptDesc = tvTranscriptDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticate4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. The false flag stops the
    // inflater from attaching, because attaching happens just below and only on request. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_authenticate4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticate4Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so the first null lookup leaves the block
    // with id naming the view that was not found. For example, if btnComplete exists but
    // btnLastStep does not, the exception reports R.id.btnLastStep, and the later lookups never
    // run.
    missingId: {
      id = R.id.btnComplete;
      RTextView btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnLastStep;
      RTextView btnLastStep = rootView.findViewById(id);
      if (btnLastStep == null) {
        break missingId;
      }

      id = R.id.ivTranscript;
      ImageView ivTranscript = rootView.findViewById(id);
      if (ivTranscript == null) {
        break missingId;
      }

      id = R.id.tvTranscriptDesc;
      REditText tvTranscriptDesc = rootView.findViewById(id);
      if (tvTranscriptDesc == null) {
        break missingId;
      }

      return new ActivityAuthenticate4Binding((LinearLayoutCompat) rootView, btnComplete,
          btnLastStep, ivTranscript, tvTranscriptDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
