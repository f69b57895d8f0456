/*
 * Binds the activity_add_video layout to typed fields: a button, three text inputs, a rating bar,
 * a list and a text view, all under a LinearLayoutCompat root. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or call bind on an existing
 * view. bind looks up all seven ids and fails at once, naming the first id it cannot find.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.kaelli.niceratingbar.NiceRatingBar;

public final class ActivityAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTimes;

  @NonNull
  public final NiceRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvColumn;

  private ActivityAddVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText etIntroduction, @NonNull EditText etName,
      @NonNull EditText etTimes, @NonNull NiceRatingBar ratingbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIntroduction = etIntroduction;
    this.etName = etName;
    this.etTimes = etTimes;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and false, so the root gets no layout params from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind receives the layout's own root;
    // attaching happens separately below. If attachToParent is true, parent must be non-null,
    // because parent.addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump out while id still holds the id that was not
    // found. Reaching the return means all seven views exist.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etIntroduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTimes;
      EditText etTimes = rootView.findViewById(id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      NiceRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvColumn;
      TextView tvColumn = rootView.findViewById(id);
      if (tvColumn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityAddVideoBinding((LinearLayoutCompat) rootView, btnNext, etIntroduction,
          etName, etTimes, ratingbar, recyclerView, tvColumn);
    }
    // getResourceName turns the int id into its full resource name, for example one ending in
    // id/etTimes, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
