/*
 * Builds the activity_authenticate layout under a LinearLayout root and resolves its ten required
 * child views by id: one RTextView, two EditTexts and seven TextViews. inflate creates the tree
 * from the layout resource and hands it to bind. bind performs the lookups in a fixed order and
 * stops at the first absent id. As a result, every public field of a returned binding is non-null.
 * The object only holds these view references; reading or changing their contents is left to
 * callers.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityAuthenticateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView btnUpload;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromWhere;

  @NonNull
  public final TextView tvMajorFirst;

  @NonNull
  public final TextView tvMajorSecond;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded and the root
   * has been cast.
   */
  private ActivityAuthenticateBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnUpload,
      @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull TextView tvCity,
      @NonNull TextView tvDate, @NonNull TextView tvFromWhere, @NonNull TextView tvMajorFirst,
      @NonNull TextView tvMajorSecond, @NonNull TextView tvProvince,
      @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvFromWhere = tvFromWhere;
    this.tvMajorFirst = tvMajorFirst;
    this.tvMajorSecond = tvMajorSecond;
    this.tvProvince = tvProvince;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout_* attributes get no layout params
    // from a parent. They take effect only once a container that adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. Attaching is done below through addView, so
    // either way the returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_authenticate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code with id still
    // holding the failing resource. For example, if etIdCard and etName were both absent, only
    // etIdCard is reported, because it is looked up first and the jump skips the rest.
    missingId: {
      id = R.id.btnUpload;
      RTextView btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFromWhere;
      TextView tvFromWhere = rootView.findViewById(id);
      if (tvFromWhere == null) {
        break missingId;
      }

      id = R.id.tvMajorFirst;
      TextView tvMajorFirst = rootView.findViewById(id);
      if (tvMajorFirst == null) {
        break missingId;
      }

      id = R.id.tvMajorSecond;
      TextView tvMajorSecond = rootView.findViewById(id);
      if (tvMajorSecond == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException here, even after all ten lookups have passed.
      return new ActivityAuthenticateBinding((LinearLayout) rootView, btnUpload, etIdCard, etName,
          tvCity, tvDate, tvFromWhere, tvMajorFirst, tvMajorSecond, tvProvince, tvSchoolName);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, such as one
    // ending in id/tvCity. The message then identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
