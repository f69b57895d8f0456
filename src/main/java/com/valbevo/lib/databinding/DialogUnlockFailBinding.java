/*
 * Binds the dialog_unlock_fail layout to typed references for seven children under a
 * ConstraintLayout root. It uses the same child ID names as DialogUnlockBinding, but here tvTip is
 * an ImageView. Either inflate overload builds the tree and passes the root to bind. bind resolves
 * each child in turn, constructs the instance only when none is null, and otherwise reports the
 * first missing ID by resource name.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

/**
 * A view binding class for the layout <code>dialog_unlock_fail.xml</code>.
 */
public final class DialogUnlockFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final TextView tvMsg;

  /**
   * Same ID name as a TextView in DialogUnlockBinding, but this layout's tvTip must be an
   * ImageView. bind's typed lookup throws ClassCastException if it is not.
   */
  @NonNull
  public final ImageView tvTip;

  @NonNull
  public final TextView tvTip01;

  private DialogUnlockFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOK, @NonNull View divider01, @NonNull View divider02,
      @NonNull TextView tvMsg, @NonNull ImageView tvTip, @NonNull TextView tvTip01) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
    this.tvTip01 = tvTip01;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockFailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // id is assigned just before each lookup. Whichever check breaks out therefore leaves its own
    // ID for the exception below.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.divider01;
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      ImageView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip01;
      TextView tvTip01 = rootView.findViewById(id);
      if (tvTip01 == null) {
        break missingId;
      }

      return new DialogUnlockFailBinding((ConstraintLayout) rootView, btnCancel, btnOK, divider01,
          divider02, tvMsg, tvTip, tvTip01);
    }
    // getResourceName gives the package:id/name form, so the message is the fixed prefix followed
    // by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
