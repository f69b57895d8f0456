/*
 * Binds the activity_setting_label layout: a confirm button, two RecyclerViews and an RTextView on
 * a LinearLayoutCompat root. inflate creates the view tree and passes it to bind. bind finds the
 * four children by id and throws NullPointerException naming the first absent one; otherwise it
 * returns an instance whose fields all point at live views.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ActivitySettingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView02;

  @NonNull
  public final RTextView tvEdit;

  private ActivitySettingLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOK, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView02, @NonNull RTextView tvEdit) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.recyclerView = recyclerView;
    this.recyclerView02 = recyclerView02;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view equal to the layout root. The optional
    // attach below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = rootView.findViewById(id);
      if (btnOK == null) {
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

      // Checked last, so it is reported only when btnOK and both lists were found.
      id = R.id.tvEdit;
      RTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivitySettingLabelBinding((LinearLayoutCompat) rootView, btnOK, recyclerView,
          recyclerView02, tvEdit);
    }
    // getResourceName produces the readable package:type/name form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
