/*
 * Binds the activity_login layout. It exposes two ClearEditText fields for phone and password,
 * login and register buttons, two text buttons, two divider views and two tip texts. inflate
 * creates the layout and passes its ConstraintLayout root to bind, which resolves ten children by
 * ID and throws, naming the first one missing. The binding only holds references; reading input
 * and wiring clicks is left to its users.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.valbevo.lib.widget.ClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCodeLogin;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCodeLogin,
      @NonNull TextView btnForgetPwd, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnRegister, @NonNull View divider01, @NonNull View divider02,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etPwd, @NonNull TextView tip01,
      @NonNull TextView tip02) {
    this.rootView = rootView;
    this.btnCodeLogin = btnCodeLogin;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tip01 = tip01;
    this.tip02 = tip02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root's layout parameters are not built
   * from any container and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; when attachment is wanted, it happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups, made in the order the fields are declared. A break leaves id at the
    // failing one, so the message names that view alone even if later ones are also missing.
    missingId: {
      id = R.id.btnCodeLogin;
      TextView btnCodeLogin = (TextView) rootView.findViewById(id);
      if (btnCodeLogin == null) {
        break missingId;
      }

      id = R.id.btnForgetPwd;
      TextView btnForgetPwd = (TextView) rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = (AppCompatButton) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.divider01;
      // The dividers are plain Views, so no cast is needed; only their presence is checked.
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      // The cast assumes the etPhone ID belongs to a ClearEditText. A plain EditText with that ID
      // would throw ClassCastException rather than the missing-view error.
      ClearEditText etPhone = (ClearEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = (ClearEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = (TextView) rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip02;
      TextView tip02 = (TextView) rootView.findViewById(id);
      if (tip02 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and every argument here has already been checked as
      // non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnCodeLogin, btnForgetPwd,
          btnLogin, btnRegister, divider01, divider02, etPhone, etPwd, tip01, tip02);
    }
    // For example, if only tip02 is missing, id is R.id.tip02 and the message ends in ":id/tip02".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
