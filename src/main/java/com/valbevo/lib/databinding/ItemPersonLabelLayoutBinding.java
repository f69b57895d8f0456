/*
 * Binds item_person_label_layout, a LinearLayout root holding one RTextView found by the id
 * tv_label and exposed as tvLabel. Both inflate overloads end in bind. bind returns the binding,
 * or throws with the id's resource name when that view is absent.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ItemPersonLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView tvLabel;

  private ItemPersonLabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull RTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches when asked, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_person_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLabelLayoutBinding bind(@NonNull View rootView) {
    // Set before the labeled block so the code after it can name the id that failed.
    int id;
    missingId: {
      id = R.id.tv_label;
      RTextView tvLabel = (RTextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPersonLabelLayoutBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
