/*
 * Holds direct references to the views of the activity_phone_code layout, whose root is a
 * LinearLayout: a login button, a PhoneCode entry view and two text views. inflate builds the
 * layout and passes its root to bind, which looks each view up by ID and fails fast with the
 * resource name of the first one it cannot find; getRoot hands that root back.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.longer.verifyedittext.PhoneCode;

public final class ActivityPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final PhoneCode phoneCode;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvTipPhone;

  private ActivityPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull PhoneCode phoneCode, @NonNull TextView tvGet,
      @NonNull TextView tvTipPhone) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.phoneCode = phoneCode;
    this.tvGet = tvGet;
    this.tvTipPhone = tvTipPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // the returned view stays the layout's own root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_phone_code, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, and the constructor runs only if all four are
    // found; lookups go in a fixed order, so with both tvGet and tvTipPhone absent the error names
    // tvGet.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      PhoneCode phoneCode = rootView.findViewById(id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTipPhone;
      TextView tvTipPhone = rootView.findViewById(id);
      if (tvTipPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPhoneCodeBinding((LinearLayout) rootView, btnLogin, phoneCode, tvGet,
          tvTipPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
