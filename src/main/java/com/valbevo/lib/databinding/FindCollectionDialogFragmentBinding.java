/*
 * Binds the find-collection dialog layout: an RLinearLayout root with a cancel text view, a
 * RecyclerView and a sure text view, all exposed as final fields. Callers reach bind through
 * either inflate overload or directly. bind resolves the three ids in order and constructs the
 * holder only when none is missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FindCollectionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView findCollectCancel;

  @NonNull
  public final RecyclerView findCollectRv;

  @NonNull
  public final TextView findCollectSure;

  /**
   * Parameters follow field order, and only bind calls this, after checking each child.
   */
  private FindCollectionDialogFragmentBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView findCollectCancel, @NonNull RecyclerView findCollectRv,
      @NonNull TextView findCollectSure) {
    this.rootView = rootView;
    this.findCollectCancel = findCollectCancel;
    this.findCollectRv = findCollectRv;
    this.findCollectSure = findCollectSure;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCollectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCollectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the return value the inflated
    // root itself, which bind needs to wrap.
    View root = inflater.inflate(R.layout.find_collection_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCollectionDialogFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the exception message.
    int id;
    missingId: {
      id = R.id.find_collect_cancel;
      TextView findCollectCancel = rootView.findViewById(id);
      if (findCollectCancel == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child; no adapter or layout manager is set here.
      id = R.id.find_collect_rv;
      RecyclerView findCollectRv = rootView.findViewById(id);
      if (findCollectRv == null) {
        break missingId;
      }

      id = R.id.find_collect_sure;
      TextView findCollectSure = rootView.findViewById(id);
      if (findCollectSure == null) {
        break missingId;
      }

      return new FindCollectionDialogFragmentBinding((RLinearLayout) rootView, findCollectCancel,
          findCollectRv, findCollectSure);
    }
    // For example, a missing find_collect_rv means find_collect_cancel was found first, and the
    // message names find_collect_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
