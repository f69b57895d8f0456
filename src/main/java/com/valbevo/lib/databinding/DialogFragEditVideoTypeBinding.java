/*
 * Gives typed access to the views of the dialog_frag_edit_video_type layout, so callers reach its
 * buttons, text field and label without their own ID lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child and only then calls the
 * private constructor, so every instance has all four references set. getRoot hands back the
 * ConstraintLayout that heads the tree, for use as the dialog's content.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

/**
 * A view binding class for the layout <code>dialog_frag_edit_video_type.xml</code>.
 */
public final class DialogFragEditVideoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tip01;

  private DialogFragEditVideoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull EditText etName, @NonNull TextView tip01) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.tip01 = tip01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragEditVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragEditVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. That root is what bind casts; attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_frag_edit_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragEditVideoTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id still holding
    // that view's ID and skips the return, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      return new DialogFragEditVideoTypeBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etName, tip01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
