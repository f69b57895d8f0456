/*
 * Binds the find-collection adapter layout, whose root is an RLinearLayout from the com.ruffian
 * widget library holding two RTextView children. inflate builds the tree and passes it to bind.
 * bind checks the default item view before the select item view and throws for the first one
 * missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class FindCollectionAdapterBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView findCollectItemDefault;

  @NonNull
  public final RTextView findCollectItemSelect;

  private FindCollectionAdapterBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView findCollectItemDefault, @NonNull RTextView findCollectItemSelect) {
    this.rootView = rootView;
    this.findCollectItemDefault = findCollectItemDefault;
    this.findCollectItemSelect = findCollectItemSelect;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCollectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCollectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the row to it is left to the flag, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.find_collection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCollectionAdapterBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the exception message.
    int id;
    // Both RTextView ids must resolve inside rootView or its descendants; a view with the id
    // elsewhere in the window is not found.
    missingId: {
      id = R.id.find_collect_item_default;
      RTextView findCollectItemDefault = rootView.findViewById(id);
      if (findCollectItemDefault == null) {
        break missingId;
      }

      id = R.id.find_collect_item_select;
      RTextView findCollectItemSelect = rootView.findViewById(id);
      if (findCollectItemSelect == null) {
        break missingId;
      }

      // The RLinearLayout cast holds only if the layout root is of that type; a differing root
      // throws ClassCastException after both lookups succeed.
      return new FindCollectionAdapterBinding((RLinearLayout) rootView, findCollectItemDefault,
          findCollectItemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
