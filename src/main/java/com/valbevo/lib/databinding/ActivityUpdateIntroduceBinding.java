/*
 * Binds the activity_update_introduce layout, whose LinearLayoutCompat root holds the
 * AppCompatButton btnSave, the EditText etContent and the TextView texEditStatus. inflate builds
 * the tree and calls bind. bind looks up the three ids in that fixed order and returns a binding
 * only when every one is found, so all public fields are non-null. The first failed lookup ends
 * the search, and its id names the NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityUpdateIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView texEditStatus;

  private ActivityUpdateIntroduceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etContent,
      @NonNull TextView texEditStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.texEditStatus = texEditStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag gives the root layout params from that parent without
    // adding it. The add happens below only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_update_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findViewById is generic, so a view under this id that is not an AppCompatButton throws
      // ClassCastException here instead of reaching the missing-view path.
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.texEditStatus;
      TextView texEditStatus = rootView.findViewById(id);
      if (texEditStatus == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayoutCompat; any other root type
      // fails here even after all three lookups succeed.
      return new ActivityUpdateIntroduceBinding((LinearLayoutCompat) rootView, btnSave, etContent,
          texEditStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
