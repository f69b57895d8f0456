/*
 * Maps the activity_senior_setting layout onto final fields: three ConstraintLayout rows, a header
 * image and two text views inside a LinearLayout root. A caller either inflates through inflate,
 * which hands the new tree to bind, or calls bind on an existing tree. bind checks the six ids in
 * declaration order and throws on the first missing one, naming it by resource name. Only when all
 * six resolve does it build the instance.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;

public final class ActivitySeniorSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clUpdatePwd;

  @NonNull
  public final RImageView ivHeader;

  @NonNull
  public final TextView tvAcctount;

  @NonNull
  public final TextView tvNickName;

  private ActivitySeniorSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clUpdatePwd, @NonNull RImageView ivHeader,
      @NonNull TextView tvAcctount, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.clService = clService;
    this.clUpdatePwd = clUpdatePwd;
    this.ivHeader = ivHeader;
    this.tvAcctount = tvAcctount;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeniorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_senior_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Lookup order matters only for error reporting: if both ivHeader and tvNickName are missing,
    // the exception names ivHeader because its check runs earlier.
    missingId: {
      id = R.id.clFeedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clUpdatePwd;
      ConstraintLayout clUpdatePwd = rootView.findViewById(id);
      if (clUpdatePwd == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvAcctount;
      TextView tvAcctount = rootView.findViewById(id);
      if (tvAcctount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a wrong root type shows up as ClassCastException only
      // once every child was found.
      return new ActivitySeniorSettingBinding((LinearLayout) rootView, clFeedback, clService,
          clUpdatePwd, ivHeader, tvAcctount, tvNickName);
    }
    // Converts the numeric id into its readable resource name, so the message identifies the view
    // instead of showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
