/*
 * Wraps the activity_setting layout, whose eight children are seven ConstraintLayout rows and one
 * AppCompatButton, all held as public final fields on a LinearLayoutCompat root. Instances come
 * only from bind, called either directly or through the inflate overloads. bind builds one only
 * when every child id resolves. The first unresolved id stops the lookups, and its resource name
 * goes into the exception message.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clBlackList;

  @NonNull
  public final ConstraintLayout clCancellation;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * Typed AppCompatButton, unlike the ConstraintLayout fields around it; bind looks it up with
   * that type.
   */
  @NonNull
  public final AppCompatButton clLogOut;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clUpdatePwd;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  /**
   * Parameters follow the same order as the lookups in bind. Private access keeps construction
   * behind those checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clBlackList, @NonNull ConstraintLayout clCancellation,
      @NonNull ConstraintLayout clFeedback, @NonNull AppCompatButton clLogOut,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clUpdatePwd, @NonNull ConstraintLayout clUserAgreement) {
    this.rootView = rootView;
    this.clBlackList = clBlackList;
    this.clCancellation = clCancellation;
    this.clFeedback = clFeedback;
    this.clLogOut = clLogOut;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clService = clService;
    this.clUpdatePwd = clUpdatePwd;
    this.clUserAgreement = clUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: no layout params come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view rather than the parent,
    // which bind relies on when it casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // The eight lookups run top to bottom. If clFeedback and clService are both missing, only
    // clFeedback is reported, because the block is left at its check.
    missingId: {
      id = R.id.clBlackList;
      ConstraintLayout clBlackList = rootView.findViewById(id);
      if (clBlackList == null) {
        break missingId;
      }

      id = R.id.clCancellation;
      ConstraintLayout clCancellation = rootView.findViewById(id);
      if (clCancellation == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clLogOut;
      AppCompatButton clLogOut = rootView.findViewById(id);
      if (clLogOut == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = rootView.findViewById(id);
      if (clPrivacyPolicy == null) {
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

      id = R.id.clUserAgreement;
      ConstraintLayout clUserAgreement = rootView.findViewById(id);
      if (clUserAgreement == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, clBlackList, clCancellation,
          clFeedback, clLogOut, clPrivacyPolicy, clService, clUpdatePwd, clUserAgreement);
    }
    // Example: if only clUserAgreement is absent, the first seven lookups succeed, id ends at
    // R.id.clUserAgreement, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
