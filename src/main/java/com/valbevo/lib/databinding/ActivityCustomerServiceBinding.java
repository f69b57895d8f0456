/*
 * Builds the activity_customer_service layout and exposes six required views under a
 * LinearLayoutCompat root: a ConstraintLayout, two ImageViews and three TextViews. inflate creates
 * the tree and passes it to bind. bind resolves each view by id in a fixed order and throws on the
 * first missing one, so a returned binding has every field set.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clQRCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvQQ;

  /**
   * Private, so the only way to obtain an instance is through bind, after all six lookups have
   * succeeded.
   */
  private ActivityCustomerServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clQRCode, @NonNull ImageView ivQrCode, @NonNull ImageView ivRight,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.clQRCode = clQRCode;
    this.ivQrCode = ivQrCode;
    this.ivRight = ivRight;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The root is attached below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break, so the exception names the first
    // missing view. For example, if ivQrCode is nested inside clQRCode and that container was
    // removed from the layout, clQRCode is reported first, because it is looked up first.
    missingId: {
      id = R.id.clQRCode;
      ConstraintLayout clQRCode = rootView.findViewById(id);
      if (clQRCode == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat. Otherwise it throws
      // ClassCastException after all six lookups have passed.
      return new ActivityCustomerServiceBinding((LinearLayoutCompat) rootView, clQRCode, ivQrCode,
          ivRight, tvEmail, tvMobile, tvQQ);
    }
    // Runs only after a break. getResourceName converts the int id to its package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
