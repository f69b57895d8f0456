/*
 * Binds the wish tab layout, rooted at a LinearLayoutCompat, to eight child views: two image
 * buttons, a search field, a list, a refresh container and three text labels. The inflate
 * overloads create the view tree and hand it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks the children one at a time, so a binding exists only when all
 * eight were found under the root.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final ImageView butSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvType;

  private FragmentTabWishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView butFinish, @NonNull ImageView butSearch, @NonNull EditText edSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvArea, @NonNull TextView tvPro, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.butSearch = butSearch;
    this.edSearch = edSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvArea = tvArea;
    this.tvPro = tvPro;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent-derived layout params and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build matching layout params; attachToParent is
    // handled by addView, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_tab_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWishBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // Each lookup overwrites id before searching, so the value left at a break is the ID that
    // failed. For example, a missing tvPro means the six earlier lookups succeeded and tvType was
    // never tried.
    missingId: {
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.but_search;
      ImageView butSearch = rootView.findViewById(id);
      if (butSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat or a subclass; any other type raises
      // ClassCastException here, after all eight children were found.
      return new FragmentTabWishBinding((LinearLayoutCompat) rootView, butFinish, butSearch,
          edSearch, recyclerView, smartRefreshLayout, tvArea, tvPro, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
