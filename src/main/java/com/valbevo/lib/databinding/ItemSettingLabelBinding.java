/*
 * Wraps the item_setting_label layout: a ConstraintLayout root holding an ImageView, ivDel, and an
 * RTextView, tvName. Both inflate methods inflate the layout, attach it if asked, and call bind.
 * bind looks up the two children in that order and throws a NullPointerException naming the first
 * missing id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ItemSettingLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RTextView tvName;

  private ItemSettingLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull RTextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_setting_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingLabelBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // ivDel is checked first, so if both children are missing the message names ivDel. The tvName
    // result is assigned to an RTextView, so a view with that id of another class throws
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvName;
      RTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSettingLabelBinding((ConstraintLayout) rootView, ivDel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
