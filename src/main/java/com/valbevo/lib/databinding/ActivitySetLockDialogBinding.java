/*
 * Gives typed handles to the activity_set_lock_dialog layout: two clickable text views, two input
 * fields and two tip labels on a ConstraintLayout root. Callers use inflate to create the tree or
 * bind to wrap one that already exists. Either way, bind resolves all six children before
 * construction, so an instance always carries every view.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivitySetLockDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editText01;

  @NonNull
  public final EditText editText02;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  private ActivitySetLockDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull EditText editText01,
      @NonNull EditText editText02, @NonNull TextView tip01, @NonNull TextView tip02) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editText01 = editText01;
    this.editText02 = editText02;
    this.tip01 = tip01;
    this.tip02 = tip02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it. attachToParent is handled
    // below, so the binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_set_lock_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLockDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // The six lookups run in field order, so if editText01 and tip02 are both missing, the error
    // reports editText01.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editText01;
      EditText editText01 = rootView.findViewById(id);
      if (editText01 == null) {
        break missingId;
      }

      id = R.id.editText02;
      EditText editText02 = rootView.findViewById(id);
      if (editText02 == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip02;
      TextView tip02 = rootView.findViewById(id);
      if (tip02 == null) {
        break missingId;
      }

      return new ActivitySetLockDialogBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          editText01, editText02, tip01, tip02);
    }
    // Example: a layout lacking tip01 leaves id at R.id.tip01, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
