/*
 * Builds the activity_choose_label layout and exposes an AppCompatButton, btnOK, and a
 * RecyclerView under a LinearLayoutCompat root. inflate creates the tree and passes it to bind.
 * bind resolves both views by id and fails with NullPointerException naming the first one missing.
 * The binding keeps only these references.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityChooseLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChooseLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOK, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attaching is left to the addView call, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnOK, then recyclerView, and a break leaves id set to the one that
    // failed. For example, a layout lacking both views reports only btnOK.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityChooseLabelBinding((LinearLayoutCompat) rootView, btnOK, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
