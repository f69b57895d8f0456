/*
 * Binds the activity_recharge_desc layout, a LinearLayout root holding a protocol text view, a pay
 * button, a checkbox, a RecyclerView and a service description text. Either inflate path creates
 * the views and hands the root to bind, which resolves all five by ID before building the
 * instance, so no binding exists with a view missing. Callers reach the root through getRoot and
 * the children through the public final fields, which stay fixed for the binding's lifetime.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityRechargeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final AppCompatButton butPay;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvServiceDesc;

  private ActivityRechargeDescBinding(@NonNull LinearLayout rootView, @NonNull TextView btnProtocol,
      @NonNull AppCompatButton butPay, @NonNull CheckBox checkbox,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvServiceDesc) {
    this.rootView = rootView;
    this.btnProtocol = btnProtocol;
    this.butPay = butPay;
    this.checkbox = checkbox;
    this.recyclerView = recyclerView;
    this.tvServiceDesc = tvServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment, if wanted, is the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.activity_recharge_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDescBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the block can report exactly which
    // view was absent.
    int id;
    // Breaking out skips the return and falls through to the throw; order is btnProtocol, butPay,
    // checkbox, recyclerView, tvServiceDesc, and the first missing one in that order is reported.
    missingId: {
      id = R.id.btnProtocol;
      TextView btnProtocol = rootView.findViewById(id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.butPay;
      AppCompatButton butPay = rootView.findViewById(id);
      if (butPay == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvServiceDesc;
      TextView tvServiceDesc = rootView.findViewById(id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      return new ActivityRechargeDescBinding((LinearLayout) rootView, btnProtocol, butPay, checkbox,
          recyclerView, tvServiceDesc);
    }
    // getResourceName turns the numeric ID into its readable name, so with the checkbox absent the
    // message ends in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
