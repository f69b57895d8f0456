/*
 * Binds the service_agreement_dialog_fragment layout, which is rooted at an RConstraintLayout. It
 * exposes the title, second content text, agree and disagree texts, and two containers. inflate
 * builds the view detached, optionally adds it to the parent, and calls bind. bind checks six ids
 * in order and either builds the binding or throws, naming the first missing one.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceAgreementDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView tkServiceAgree;

  /**
   * A nested RConstraintLayout found by id. It is not the root, even though both share the same
   * class.
   */
  @NonNull
  public final RConstraintLayout tkServiceCl1;

  @NonNull
  public final TextView tkServiceContent2;

  @NonNull
  public final TextView tkServiceDisagree;

  /**
   * Declared as LinearLayout, so the view under tk_service_sv must be one. Any other class makes
   * the implicit cast in bind throw.
   */
  @NonNull
  public final LinearLayout tkServiceSv;

  @NonNull
  public final TextView tkServiceTitle;

  private ServiceAgreementDialogFragmentBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView tkServiceAgree, @NonNull RConstraintLayout tkServiceCl1,
      @NonNull TextView tkServiceContent2, @NonNull TextView tkServiceDisagree,
      @NonNull LinearLayout tkServiceSv, @NonNull TextView tkServiceTitle) {
    this.rootView = rootView;
    this.tkServiceAgree = tkServiceAgree;
    this.tkServiceCl1 = tkServiceCl1;
    this.tkServiceContent2 = tkServiceContent2;
    this.tkServiceDisagree = tkServiceDisagree;
    this.tkServiceSv = tkServiceSv;
    this.tkServiceTitle = tkServiceTitle;
  }

  @NonNull
  @Override
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and its layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAgreementDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. addView below attaches the root when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.service_agreement_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAgreementDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction. id still holds the id that was not
    // found, for the message below.
    missingId: {
      id = R.id.tk_service_agree;
      TextView tkServiceAgree = rootView.findViewById(id);
      if (tkServiceAgree == null) {
        break missingId;
      }

      id = R.id.tk_service_cl1;
      RConstraintLayout tkServiceCl1 = rootView.findViewById(id);
      if (tkServiceCl1 == null) {
        break missingId;
      }

      id = R.id.tk_service_content2;
      TextView tkServiceContent2 = rootView.findViewById(id);
      if (tkServiceContent2 == null) {
        break missingId;
      }

      id = R.id.tk_service_disagree;
      TextView tkServiceDisagree = rootView.findViewById(id);
      if (tkServiceDisagree == null) {
        break missingId;
      }

      id = R.id.tk_service_sv;
      LinearLayout tkServiceSv = rootView.findViewById(id);
      if (tkServiceSv == null) {
        break missingId;
      }

      id = R.id.tk_service_title;
      TextView tkServiceTitle = rootView.findViewById(id);
      if (tkServiceTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root cast throws if bind was given something
      // other than an RConstraintLayout.
      return new ServiceAgreementDialogFragmentBinding((RConstraintLayout) rootView, tkServiceAgree,
          tkServiceCl1, tkServiceContent2, tkServiceDisagree, tkServiceSv, tkServiceTitle);
    }
    // Turns the numeric id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
