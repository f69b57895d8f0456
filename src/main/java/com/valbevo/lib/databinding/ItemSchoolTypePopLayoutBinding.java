/*
 * Wraps the item_school_type_pop_layout layout: a LinearLayout root holding one TextView,
 * schoolTypeText. Both inflate methods end in bind, which finds that single child by id and either
 * builds the holder or throws, naming the id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ItemSchoolTypePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schoolTypeText;

  private ItemSchoolTypePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView schoolTypeText) {
    this.rootView = rootView;
    this.schoolTypeText = schoolTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolTypePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and adding the view afterwards keeps the layout
    // parameters derived from parent, while attaching depends only on attachToParent. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_type_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolTypePopLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // With only one lookup, any exit from this block means school_type_text was not found under
    // the root.
    missingId: {
      id = R.id.school_type_text;
      TextView schoolTypeText = rootView.findViewById(id);
      if (schoolTypeText == null) {
        break missingId;
      }

      return new ItemSchoolTypePopLayoutBinding((LinearLayout) rootView, schoolTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
