/*
 * Inflates dialog_coomon_fragement and binds its ConstraintLayout root with cancel and OK
 * TextViews, two divider views, and message and tip TextViews. inflate always ends in bind. bind
 * checks six ids in order and constructs the binding only when all six are found. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class DialogCoomonFragementBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTip;

  private DialogCoomonFragementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOK, @NonNull View divider01,
      @NonNull View divider02, @NonNull TextView tvMsg, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoomonFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoomonFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root
    // afterwards, so parent shapes layout parameters either way.
    View root = inflater.inflate(R.layout.dialog_coomon_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoomonFragementBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // Each of the six steps sets id first. If tvMsg were absent, for example, the loop of lookups
    // stops there, tvTip is never searched, and the message names tvMsg.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = (TextView) rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.divider01;
      // The dividers are kept as plain View with no cast, so any view type under these ids is
      // accepted.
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
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Argument order must match the constructor: the two buttons, then the two dividers, then
      // tvMsg and tvTip.
      return new DialogCoomonFragementBinding((ConstraintLayout) rootView, btnCancel, btnOK,
          divider01, divider02, tvMsg, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
