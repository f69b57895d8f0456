/*
 * Inflates dialog_connect_qrcode and binds its LinearLayoutCompat root and one ImageView. inflate
 * passes the new tree to bind. bind resolves the ImageView by id and throws with that id's
 * resource name if it is missing.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class DialogConnectQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivQRCode;

  private DialogConnectQrcodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivQRCode) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null for a standalone inflate. It then contributes no layout parameters, and
    // attaching is skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_connect_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectQrcodeBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      // This is the only required child, so a null result here is the sole cause of the exception
      // below.
      id = R.id.ivQRCode;
      ImageView ivQRCode = (ImageView) rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // LinearLayoutCompat.
      return new DialogConnectQrcodeBinding((LinearLayoutCompat) rootView, ivQRCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
