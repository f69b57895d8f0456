/*
 * Inflates dialog_frag_collect_wish and binds its RLinearLayout root with cancel and confirm
 * RTextViews and a RecyclerView. Both inflate overloads delegate to bind. bind resolves the three
 * children by id in field order. It either returns a binding with every field set or throws an
 * exception naming the first missing id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogFragCollectWishBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogFragCollectWishBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView btnCancel, @NonNull RTextView btnConfirm,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragCollectWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragCollectWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at this point. The explicit addView below is the
    // single place where the root is attached.
    View root = inflater.inflate(R.layout.dialog_frag_collect_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragCollectWishBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // A null from any lookup breaks straight to the error path, and id still holds the failing id.
    // If btnConfirm were absent, for example, recyclerView is never searched.
    missingId: {
      id = R.id.btnCancel;
      RTextView btnCancel = (RTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      RTextView btnConfirm = (RTextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views, so the constructed binding
      // holds no null fields.
      return new DialogFragCollectWishBinding((RLinearLayout) rootView, btnCancel, btnConfirm,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
