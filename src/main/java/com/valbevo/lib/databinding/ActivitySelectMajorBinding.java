/*
 * Binds the activity_select_major layout to typed fields: a button, a search field and two
 * RecyclerViews under a LinearLayoutCompat root. Both inflate overloads end in bind, and bind can
 * also be called on a root inflated elsewhere. bind builds the object only after every lookup
 * succeeds, so the public fields are never null once an instance exists.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivitySelectMajorBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type comes from the cast in bind, so a root of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView02;

  private ActivitySelectMajorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOK, @NonNull EditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView02) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.recyclerView02 = recyclerView02;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMajorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done by addView below, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_select_major, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMajorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView02;
      RecyclerView recyclerView02 = rootView.findViewById(id);
      if (recyclerView02 == null) {
        break missingId;
      }

      return new ActivitySelectMajorBinding((LinearLayoutCompat) rootView, btnOK, etSearch,
          recyclerView, recyclerView02);
    }
    // Example: with btnOK and etSearch present but recyclerView absent, id still holds
    // R.id.recyclerView, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
