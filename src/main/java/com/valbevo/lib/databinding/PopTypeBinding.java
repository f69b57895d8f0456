/*
 * Gives typed access to the four text views of the pop_type layout. inflate creates the layout
 * detached, optionally adds it to a parent and passes the root to bind. bind finds each child by
 * id in order and throws on the first one that is missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView tvSpecialist;

  @NonNull
  public final TextView tvUndergraduate;

  private PopTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnOK,
      @NonNull TextView btnReset, @NonNull TextView tvSpecialist,
      @NonNull TextView tvUndergraduate) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.btnReset = btnReset;
    this.tvSpecialist = tvSpecialist;
    this.tvUndergraduate = tvUndergraduate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, not the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the exception with id still naming that
    // view. For example, if tvSpecialist is missing, id is R.id.tvSpecialist at the break and
    // tvUndergraduate is skipped.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.tvSpecialist;
      TextView tvSpecialist = rootView.findViewById(id);
      if (tvSpecialist == null) {
        break missingId;
      }

      id = R.id.tvUndergraduate;
      TextView tvUndergraduate = rootView.findViewById(id);
      if (tvUndergraduate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new PopTypeBinding((LinearLayoutCompat) rootView, btnOK, btnReset, tvSpecialist,
          tvUndergraduate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
