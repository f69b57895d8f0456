/*
 * Binds the second wish tab layout: a LinearLayout root holding a text field, a list, an image and
 * a swipe refresh container. inflate creates the tree and delegates to bind. bind finds the four
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class FragmentTabWishTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fTabWishEdit;

  @NonNull
  public final RecyclerView fTabWishRv;

  @NonNull
  public final ImageView fTabWishSource;

  @NonNull
  public final SwipeRefreshLayout fTabWishSrl;

  private FragmentTabWishTwoBinding(@NonNull LinearLayout rootView, @NonNull EditText fTabWishEdit,
      @NonNull RecyclerView fTabWishRv, @NonNull ImageView fTabWishSource,
      @NonNull SwipeRefreshLayout fTabWishSrl) {
    this.rootView = rootView;
    this.fTabWishEdit = fTabWishEdit;
    this.fTabWishRv = fTabWishRv;
    this.fTabWishSource = fTabWishSource;
    this.fTabWishSrl = fTabWishSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWishTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, so the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWishTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation; the branch below does it, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_wish_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWishTwoBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // findViewById searches the root and its descendants, so these views can sit at any depth. For
    // example, if f_tab_wish_source is not found, the edit field and list were found and
    // f_tab_wish_srl is never looked up.
    missingId: {
      id = R.id.f_tab_wish_edit;
      EditText fTabWishEdit = rootView.findViewById(id);
      if (fTabWishEdit == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_rv;
      RecyclerView fTabWishRv = rootView.findViewById(id);
      if (fTabWishRv == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_source;
      ImageView fTabWishSource = rootView.findViewById(id);
      if (fTabWishSource == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_srl;
      SwipeRefreshLayout fTabWishSrl = rootView.findViewById(id);
      if (fTabWishSrl == null) {
        break missingId;
      }

      return new FragmentTabWishTwoBinding((LinearLayout) rootView, fTabWishEdit, fTabWishRv,
          fTabWishSource, fTabWishSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
