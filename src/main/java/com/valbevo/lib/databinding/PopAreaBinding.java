/*
 * Gives typed access to the two buttons and two RecyclerViews of the pop_area layout. inflate
 * creates the layout detached and optionally adds it to a parent, then defers to bind. bind
 * resolves the four children by id in order and throws as soon as one is missing, naming its id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  private PopAreaBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnOK,
      @NonNull TextView btnReset, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.btnReset = btnReset;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout root. A true attachToParent then
    // calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup, so when a lookup returns null, the break leaves id
    // naming that view. For example, if rvCity is absent, id is R.id.rvCity and rvProvince is
    // never looked up.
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

      id = R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new PopAreaBinding((LinearLayoutCompat) rootView, btnOK, btnReset, rvCity, rvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
