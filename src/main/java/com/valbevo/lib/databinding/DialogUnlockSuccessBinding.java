/*
 * Binds the dialog_unlock_success layout to typed references for an AppCompatButton, a TextView
 * and an ImageView under a LinearLayoutCompat root. inflate builds the tree, optionally attaches
 * it to a parent, and passes the root to bind. bind verifies the three children in order before
 * calling the private constructor. A missing child ends in a NullPointerException carrying its
 * resource name.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

/**
 * A view binding class for the layout <code>dialog_unlock_success.xml</code>.
 */
public final class DialogUnlockSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ImageView tvTip;

  private DialogUnlockSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOK, @NonNull TextView tvMsg, @NonNull ImageView tvTip) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    // With three checks, the exception can name only btnOK, tvMsg or tvTip, whichever is missing
    // first in that order.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = rootView.findViewById(id);
      if (btnOK == null) {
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

      // The root is cast to LinearLayoutCompat only after all lookups pass. A different root type
      // throws ClassCastException instead of the missing-view exception.
      return new DialogUnlockSuccessBinding((LinearLayoutCompat) rootView, btnOK, tvMsg, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
