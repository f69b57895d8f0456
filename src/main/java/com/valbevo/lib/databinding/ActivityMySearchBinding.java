/*
 * Wraps the view tree inflated from R.layout.activity_my_search and holds its LinearLayout root
 * plus four descendant views. The inflate overloads delegate to bind, which checks each ID in
 * order and throws naming the first absent one; otherwise it builds the binding.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityMySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final TextView butImSource;

  /**
   * An EditText, so bind requires the view under R.id.ed_im_source to be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText edImSource;

  @NonNull
  public final RecyclerView rvImSource;

  private ActivityMySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView butFinish,
      @NonNull TextView butImSource, @NonNull EditText edImSource,
      @NonNull RecyclerView rvImSource) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.butImSource = butImSource;
    this.edImSource = edImSource;
    this.rvImSource = rvImSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id tracks the current lookup; if but_finish is found but but_im_source is not, the
      // exception names but_im_source.
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.but_im_source;
      TextView butImSource = rootView.findViewById(id);
      if (butImSource == null) {
        break missingId;
      }

      id = R.id.ed_im_source;
      EditText edImSource = rootView.findViewById(id);
      if (edImSource == null) {
        break missingId;
      }

      id = R.id.rv_im_source;
      RecyclerView rvImSource = rootView.findViewById(id);
      if (rvImSource == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMySearchBinding((LinearLayout) rootView, butFinish, butImSource,
          edImSource, rvImSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
