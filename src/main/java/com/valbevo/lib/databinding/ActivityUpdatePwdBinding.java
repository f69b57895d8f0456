/*
 * Binds the activity_update_pwd layout and exposes fourteen typed views under a LinearLayoutCompat
 * root. These are the TextView btnGetCode, the AppCompatButton btnSave, four ConstraintLayout
 * containers, a plain View divider, three EditText fields and four more text views. Both inflate
 * overloads end in bind, which resolves the ids one after another in constructor-parameter order.
 * It builds the binding only when all fourteen are present. The first missing id stops the search
 * and is reported in a NullPointerException, so the later ids are not checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under R.id.btnGetCode, while btnSave
   * must be an AppCompatButton.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final ConstraintLayout clPwd2;

  /**
   * Typed only as View, so any kind of view under R.id.divider satisfies bind; this lookup can
   * only fail on a missing id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  @NonNull
  public final TextView tip03;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order mirrors the lookup order in bind. Swapping two arguments of the same type,
   * such as etPwd and etPwd2, would still compile but bind the wrong views.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnGetCode, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clCode, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clPwd, @NonNull ConstraintLayout clPwd2, @NonNull View divider,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull EditText etPwd2,
      @NonNull TextView tip01, @NonNull TextView tip02, @NonNull TextView tip03,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSave = btnSave;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.clPwd = clPwd;
    this.clPwd2 = clPwd2;
    this.divider = divider;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.tip01 = tip01;
    this.tip02 = tip02;
    this.tip03 = tip03;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the next lines gives the root layout params from
    // parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if two views are missing, only the earlier one is named
      // in the error. For example, btnGetCode is reported before tvPhone.
      id = R.id.btnGetCode;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clCode;
      ConstraintLayout clCode = rootView.findViewById(id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.clPhone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.clPwd;
      ConstraintLayout clPwd = rootView.findViewById(id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.clPwd2;
      ConstraintLayout clPwd2 = rootView.findViewById(id);
      if (clPwd2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = rootView.findViewById(id);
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

      id = R.id.tip03;
      TextView tip03 = rootView.findViewById(id);
      if (tip03 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All fourteen locals are non-null here, which is what lets the fields carry @NonNull. The
      // cast still requires the layout root to be a LinearLayoutCompat.
      return new ActivityUpdatePwdBinding((LinearLayoutCompat) rootView, btnGetCode, btnSave, clCode,
          clPhone, clPwd, clPwd2, divider, etCode, etPwd, etPwd2, tip01, tip02, tip03, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
