/*
 * Binds the activity_ti_xian_explain layout and exposes its LinearLayout root and the single
 * ImageView tiXianBack. Both inflate overloads lead to bind. bind looks up ti_xian_back and
 * returns the binding only if it exists; otherwise it throws a NullPointerException carrying that
 * id's resource name.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityTiXianExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tiXianBack;

  private ActivityTiXianExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tiXianBack) {
    this.rootView = rootView;
    this.tiXianBack = tiXianBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiXianExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the root gets no
    // parent layout params and is not attached.
    View root = inflater.inflate(R.layout.activity_ti_xian_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ti_xian_back;
      ImageView tiXianBack = rootView.findViewById(id);
      if (tiXianBack == null) {
        break missingId;
      }

      return new ActivityTiXianExplainBinding((LinearLayout) rootView, tiXianBack);
    }
    // There is only one lookup, so id is always R.id.ti_xian_back when this line runs.
    // getResourceName turns that number into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
