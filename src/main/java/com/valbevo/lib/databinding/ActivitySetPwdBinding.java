/*
 * Exposes the views of activity_set_pwd as final fields: a button, two dividers, two ClearEditText
 * inputs and two tip labels inside a LinearLayoutCompat root. inflate builds the tree and
 * delegates to bind, which resolves each child by id. A missing child ends binding with a
 * NullPointerException that names it. Construction happens only after all seven lookups succeed,
 * so code holding an instance can use any field without null checks.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.valbevo.lib.widget.ClearEditText;

public final class ActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Declared as plain View, so a divider can be any view class in the layout.
   */
  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwd2;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  /**
   * Private; only bind calls it, after all seven views have been found.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull View divider01, @NonNull View divider02,
      @NonNull ClearEditText etPwd, @NonNull ClearEditText etPwd2, @NonNull TextView tip01,
      @NonNull TextView tip02) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.tip01 = tip01;
    this.tip02 = tip02;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so root is the layout's top view, which bind needs for its
    // cast. Attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.divider01;
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.etPwd;
      // findViewById is generic, so the cast to ClearEditText happens at this assignment. A view
      // of another class under this id fails here with ClassCastException.
      ClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      ClearEditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip02;
      TextView tip02 = rootView.findViewById(id);
      if (tip02 == null) {
        break missingId;
      }

      return new ActivitySetPwdBinding((LinearLayoutCompat) rootView, btnLogin, divider01, divider02,
          etPwd, etPwd2, tip01, tip02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
