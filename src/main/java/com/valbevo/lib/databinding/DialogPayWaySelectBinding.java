/*
 * Binds the dialog_pay_way_select layout to typed references for one button, two CheckBox views
 * and two LinearLayoutCompat rows under a LinearLayoutCompat root. Callers inflate through one of
 * the inflate overloads or hand an existing root to bind. Either way, bind checks all five
 * children in a fixed order before building the instance. A failed check ends in a
 * NullPointerException naming the first absent view.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

/**
 * A view binding class for the layout <code>dialog_pay_way_select.xml</code>.
 */
public final class DialogPayWaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CheckBox checkbox01;

  @NonNull
  public final CheckBox checkbox02;

  @NonNull
  public final LinearLayoutCompat llAli;

  @NonNull
  public final LinearLayoutCompat llWeChat;

  /**
   * Private so that instances come only from bind, which has already checked that none of the five
   * arguments is null.
   */
  private DialogPayWaySelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOk, @NonNull CheckBox checkbox01, @NonNull CheckBox checkbox02,
      @NonNull LinearLayoutCompat llAli, @NonNull LinearLayoutCompat llWeChat) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkbox01 = checkbox01;
    this.checkbox02 = checkbox02;
    this.llAli = llAli;
    this.llWeChat = llWeChat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_way_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWaySelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID to report.
    int id;
    missingId: {
      id = R.id.btnOk;
      // The generic findViewById casts its result to the declared type. A view with this ID that
      // is not an AppCompatButton therefore throws ClassCastException rather than being reported
      // as missing.
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox01;
      CheckBox checkbox01 = rootView.findViewById(id);
      if (checkbox01 == null) {
        break missingId;
      }

      id = R.id.checkbox02;
      CheckBox checkbox02 = rootView.findViewById(id);
      if (checkbox02 == null) {
        break missingId;
      }

      id = R.id.llAli;
      LinearLayoutCompat llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayoutCompat llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      return new DialogPayWaySelectBinding((LinearLayoutCompat) rootView, btnOk, checkbox01,
          checkbox02, llAli, llWeChat);
    }
    // For example, if llAli is absent, id still holds R.id.llAli when the block is left. The
    // message names llAli, and the lookup after it is never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
