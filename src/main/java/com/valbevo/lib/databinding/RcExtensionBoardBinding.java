/*
 * Binds the rc_extension_board layout's root LinearLayout to three RelativeLayout containers, each
 * found by id. inflate builds the view detached, adds it to the parent when asked, and then calls
 * bind. bind checks the three ids in order and either builds the binding or throws, naming the
 * first absent id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class RcExtensionBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rcExtAttachedInfoContainer;

  @NonNull
  public final RelativeLayout rcExtBoardContainer;

  @NonNull
  public final RelativeLayout rcExtInputContainer;

  private RcExtensionBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rcExtAttachedInfoContainer,
      @NonNull RelativeLayout rcExtBoardContainer,
      @NonNull RelativeLayout rcExtInputContainer) {
    this.rootView = rootView;
    this.rcExtAttachedInfoContainer = rcExtAttachedInfoContainer;
    this.rcExtBoardContainer = rcExtBoardContainer;
    this.rcExtInputContainer = rcExtInputContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and its layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rc_extension_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionBoardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw. At
    // that point id holds the id that was just looked up and found missing.
    missingId: {
      id = R.id.rc_ext_attached_info_container;
      RelativeLayout rcExtAttachedInfoContainer = rootView.findViewById(id);
      if (rcExtAttachedInfoContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_board_container;
      RelativeLayout rcExtBoardContainer = rootView.findViewById(id);
      if (rcExtBoardContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_input_container;
      RelativeLayout rcExtInputContainer = rootView.findViewById(id);
      if (rcExtInputContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new RcExtensionBoardBinding((LinearLayout) rootView, rcExtAttachedInfoContainer,
          rcExtBoardContainer, rcExtInputContainer);
    }
    // getResourceName gives a readable name, so the message shows the resource name instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
