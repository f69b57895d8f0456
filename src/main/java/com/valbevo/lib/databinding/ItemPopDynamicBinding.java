/*
 * Binds item_pop_dynamic: a LinearLayoutCompat root holding two TextViews, tvDel and tvEdit. bind
 * looks up tvDel, then tvEdit, and builds the binding from them with the cast root, or throws with
 * the name of the first one missing. Both inflate overloads inflate the layout and pass the result
 * to bind.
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

public final class ItemPopDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  private ItemPopDynamicBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below is what honours attachToParent.
    View root = inflater.inflate(R.layout.item_pop_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tvDel;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // A root other than LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemPopDynamicBinding((LinearLayoutCompat) rootView, tvDel, tvEdit);
    }
    // For a layout with tvEdit but no tvDel, the message names tvDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
