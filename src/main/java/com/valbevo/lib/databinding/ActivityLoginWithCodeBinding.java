/*
 * Binds the activity_login_with_code layout. It holds a ClearEditText for the phone number, a
 * get-code button, a checkbox beside privacy and protocol text buttons, a close image, a divider
 * and two tip texts. inflate builds the layout and hands its ConstraintLayout root to bind. bind
 * looks up nine children by ID in a fixed order and returns a binding only when every one is
 * found.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.valbevo.lib.widget.ClearEditText;

public final class ActivityLoginWithCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGetCode;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider01;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * The field is named loginClose while the layout ID is login_close; bind maps one to the other.
   */
  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  private ActivityLoginWithCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGetCode, @NonNull TextView btnPrivacy,
      @NonNull TextView btnProtocol, @NonNull CheckBox checkbox, @NonNull View divider01,
      @NonNull ClearEditText etPhone, @NonNull ImageView loginClose, @NonNull TextView tip01,
      @NonNull TextView tip02) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnPrivacy = btnPrivacy;
    this.btnProtocol = btnProtocol;
    this.checkbox = checkbox;
    this.divider01 = divider01;
    this.etPhone = etPhone;
    this.loginClose = loginClose;
    this.tip01 = tip01;
    this.tip02 = tip02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. A true
    // attachToParent then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_login_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id naming that view. Later lookups are skipped, so the
    // exception reports one missing ID at a time.
    missingId: {
      id = R.id.btnGetCode;
      AppCompatButton btnGetCode = (AppCompatButton) rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = (TextView) rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnProtocol;
      TextView btnProtocol = (TextView) rootView.findViewById(id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The view carrying the checkbox ID must be a CheckBox or a subclass of it, or this cast
      // throws before the null check is reached.
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider01;
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = (ClearEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // This is the only lookup here whose ID uses an underscore form, so a missing close image
      // produces a message ending in ":id/login_close".
      id = R.id.login_close;
      ImageView loginClose = (ImageView) rootView.findViewById(id);
      if (loginClose == null) {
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

      // The root cast to ConstraintLayout is unchecked, so a layout whose root is another type
      // fails with ClassCastException at this point.
      return new ActivityLoginWithCodeBinding((ConstraintLayout) rootView, btnGetCode, btnPrivacy,
          btnProtocol, checkbox, divider01, etPhone, loginClose, tip01, tip02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's full resource name is appended so the failure points at the exact ID
    // rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
