/*
 * Binds the activity_edit_profile layout to a binding object that holds a LinearLayoutCompat root
 * and one typed field for each required child view. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up every child by the id that matches its field name, in the same
 * order as the fields are declared. It constructs the binding only once every lookup has
 * succeeded. Otherwise it throws for the first id that is absent, so a layout change that drops or
 * renames any of these ids fails at bind time rather than later on first use.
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
import com.ruffian.library.widget.RImageView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views found when it was made and never picks up views added to the tree afterwards.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every view field here, each ConstraintLayout field is filled from the id of the same
   * name, and each must exist in the layout, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBackList;

  @NonNull
  public final ConstraintLayout clFromWhere;

  @NonNull
  public final ConstraintLayout clGrade;

  @NonNull
  public final ConstraintLayout clHighSchool;

  @NonNull
  public final ConstraintLayout clHobby;

  @NonNull
  public final ConstraintLayout clIdealCareer;

  @NonNull
  public final ConstraintLayout clIdealMajor;

  @NonNull
  public final ConstraintLayout clIdealUniversity;

  @NonNull
  public final ConstraintLayout clIntroduce;

  /**
   * Despite its prefix, clLogOut is an AppCompatButton rather than a ConstraintLayout. The cast in
   * bind requires the view with that id to be an AppCompatButton or a subclass, otherwise
   * ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatButton clLogOut;

  @NonNull
  public final ConstraintLayout clMajor;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clProvince;

  @NonNull
  public final ConstraintLayout clSchool;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clYear;

  /**
   * Typed as a plain View and looked up without a cast, so any widget carrying this id satisfies
   * bind.
   */
  @NonNull
  public final View divider;

  /**
   * RImageView comes from the ruffian widget library. bind's cast needs the layout to declare that
   * class or a subclass for this id.
   */
  @NonNull
  public final RImageView ivHead;

  /**
   * The tip ids jump from tip01 to tip20. Each of the six tip fields is looked up by its own id,
   * and all must be present.
   */
  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip20;

  @NonNull
  public final TextView tip21;

  @NonNull
  public final TextView tip22;

  @NonNull
  public final TextView tip23;

  @NonNull
  public final TextView tip24;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBackList;

  @NonNull
  public final TextView tvFromWhere;

  /**
   * Unlike its tv neighbours, tvGrade is an EditText, so it takes user input. A plain TextView
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final EditText tvGrade;

  @NonNull
  public final TextView tvHighSchool;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvIdealCareer;

  @NonNull
  public final TextView tvIdealMajor;

  @NonNull
  public final TextView tvIdealUniversity;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMale01;

  @NonNull
  public final TextView tvMale02;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   * Arguments are positional: swapping two of the same type, such as tvName and tvProvince, would
   * still compile but bind each field to the wrong view.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBackList,
      @NonNull ConstraintLayout clFromWhere, @NonNull ConstraintLayout clGrade,
      @NonNull ConstraintLayout clHighSchool, @NonNull ConstraintLayout clHobby,
      @NonNull ConstraintLayout clIdealCareer, @NonNull ConstraintLayout clIdealMajor,
      @NonNull ConstraintLayout clIdealUniversity, @NonNull ConstraintLayout clIntroduce,
      @NonNull AppCompatButton clLogOut, @NonNull ConstraintLayout clMajor,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clProvince,
      @NonNull ConstraintLayout clSchool, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clYear, @NonNull View divider, @NonNull RImageView ivHead,
      @NonNull TextView tip01, @NonNull TextView tip20, @NonNull TextView tip21,
      @NonNull TextView tip22, @NonNull TextView tip23, @NonNull TextView tip24,
      @NonNull TextView tvAccount, @NonNull TextView tvBackList, @NonNull TextView tvFromWhere,
      @NonNull EditText tvGrade, @NonNull TextView tvHighSchool, @NonNull TextView tvHobby,
      @NonNull TextView tvIdealCareer, @NonNull TextView tvIdealMajor,
      @NonNull TextView tvIdealUniversity, @NonNull TextView tvIntroduce, @NonNull TextView tvMajor,
      @NonNull TextView tvMale01, @NonNull TextView tvMale02, @NonNull TextView tvName,
      @NonNull TextView tvProvince, @NonNull TextView tvSchoolName, @NonNull TextView tvSetting,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clBackList = clBackList;
    this.clFromWhere = clFromWhere;
    this.clGrade = clGrade;
    this.clHighSchool = clHighSchool;
    this.clHobby = clHobby;
    this.clIdealCareer = clIdealCareer;
    this.clIdealMajor = clIdealMajor;
    this.clIdealUniversity = clIdealUniversity;
    this.clIntroduce = clIntroduce;
    this.clLogOut = clLogOut;
    this.clMajor = clMajor;
    this.clName = clName;
    this.clProvince = clProvince;
    this.clSchool = clSchool;
    this.clSetting = clSetting;
    this.clYear = clYear;
    this.divider = divider;
    this.ivHead = ivHead;
    this.tip01 = tip01;
    this.tip20 = tip20;
    this.tip21 = tip21;
    this.tip22 = tip22;
    this.tip23 = tip23;
    this.tip24 = tip24;
    this.tvAccount = tvAccount;
    this.tvBackList = tvBackList;
    this.tvFromWhere = tvFromWhere;
    this.tvGrade = tvGrade;
    this.tvHighSchool = tvHighSchool;
    this.tvHobby = tvHobby;
    this.tvIdealCareer = tvIdealCareer;
    this.tvIdealMajor = tvIdealMajor;
    this.tvIdealUniversity = tvIdealUniversity;
    this.tvIntroduce = tvIntroduce;
    this.tvMajor = tvMajor;
    this.tvMale01 = tvMale01;
    this.tvMale02 = tvMale02;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvSchoolName = tvSchoolName;
    this.tvSetting = tvSetting;
    this.tvYear = tvYear;
  }

  /**
   * The return type is narrowed to LinearLayoutCompat from ViewBinding's View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. The root keeps no layout params from XML, so
   * the caller decides how it is sized when adding it.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the root will live inside a known parent, so that the parent's LayoutParams
   * type is generated from the layout's layout_ attributes.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater only creates the
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a LinearLayoutCompat, not only one made by
   * inflate. Each lookup goes through findViewById on rootView, which searches the root and its
   * descendants.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups follow field order, so only the first missing view is reported. For example, if
    // both clGrade and tvYear are absent, the exception names clGrade and tvYear is never checked.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = (ConstraintLayout) rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clBackList;
      ConstraintLayout clBackList = (ConstraintLayout) rootView.findViewById(id);
      if (clBackList == null) {
        break missingId;
      }

      id = R.id.clFromWhere;
      ConstraintLayout clFromWhere = (ConstraintLayout) rootView.findViewById(id);
      if (clFromWhere == null) {
        break missingId;
      }

      id = R.id.clGrade;
      ConstraintLayout clGrade = (ConstraintLayout) rootView.findViewById(id);
      if (clGrade == null) {
        break missingId;
      }

      id = R.id.clHighSchool;
      ConstraintLayout clHighSchool = (ConstraintLayout) rootView.findViewById(id);
      if (clHighSchool == null) {
        break missingId;
      }

      id = R.id.clHobby;
      ConstraintLayout clHobby = (ConstraintLayout) rootView.findViewById(id);
      if (clHobby == null) {
        break missingId;
      }

      id = R.id.clIdealCareer;
      ConstraintLayout clIdealCareer = (ConstraintLayout) rootView.findViewById(id);
      if (clIdealCareer == null) {
        break missingId;
      }

      id = R.id.clIdealMajor;
      ConstraintLayout clIdealMajor = (ConstraintLayout) rootView.findViewById(id);
      if (clIdealMajor == null) {
        break missingId;
      }

      id = R.id.clIdealUniversity;
      ConstraintLayout clIdealUniversity = (ConstraintLayout) rootView.findViewById(id);
      if (clIdealUniversity == null) {
        break missingId;
      }

      id = R.id.clIntroduce;
      ConstraintLayout clIntroduce = (ConstraintLayout) rootView.findViewById(id);
      if (clIntroduce == null) {
        break missingId;
      }

      id = R.id.clLogOut;
      AppCompatButton clLogOut = (AppCompatButton) rootView.findViewById(id);
      if (clLogOut == null) {
        break missingId;
      }

      id = R.id.clMajor;
      ConstraintLayout clMajor = (ConstraintLayout) rootView.findViewById(id);
      if (clMajor == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) rootView.findViewById(id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clProvince;
      ConstraintLayout clProvince = (ConstraintLayout) rootView.findViewById(id);
      if (clProvince == null) {
        break missingId;
      }

      id = R.id.clSchool;
      ConstraintLayout clSchool = (ConstraintLayout) rootView.findViewById(id);
      if (clSchool == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = (ConstraintLayout) rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = (ConstraintLayout) rootView.findViewById(id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = (RImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = (TextView) rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip20;
      TextView tip20 = (TextView) rootView.findViewById(id);
      if (tip20 == null) {
        break missingId;
      }

      id = R.id.tip21;
      TextView tip21 = (TextView) rootView.findViewById(id);
      if (tip21 == null) {
        break missingId;
      }

      id = R.id.tip22;
      TextView tip22 = (TextView) rootView.findViewById(id);
      if (tip22 == null) {
        break missingId;
      }

      id = R.id.tip23;
      TextView tip23 = (TextView) rootView.findViewById(id);
      if (tip23 == null) {
        break missingId;
      }

      id = R.id.tip24;
      TextView tip24 = (TextView) rootView.findViewById(id);
      if (tip24 == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvBackList;
      TextView tvBackList = (TextView) rootView.findViewById(id);
      if (tvBackList == null) {
        break missingId;
      }

      id = R.id.tvFromWhere;
      TextView tvFromWhere = (TextView) rootView.findViewById(id);
      if (tvFromWhere == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      EditText tvGrade = (EditText) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvHighSchool;
      TextView tvHighSchool = (TextView) rootView.findViewById(id);
      if (tvHighSchool == null) {
        break missingId;
      }

      id = R.id.tvHobby;
      TextView tvHobby = (TextView) rootView.findViewById(id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tvIdealCareer;
      TextView tvIdealCareer = (TextView) rootView.findViewById(id);
      if (tvIdealCareer == null) {
        break missingId;
      }

      id = R.id.tvIdealMajor;
      TextView tvIdealMajor = (TextView) rootView.findViewById(id);
      if (tvIdealMajor == null) {
        break missingId;
      }

      id = R.id.tvIdealUniversity;
      TextView tvIdealUniversity = (TextView) rootView.findViewById(id);
      if (tvIdealUniversity == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = (TextView) rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = (TextView) rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvMale01;
      TextView tvMale01 = (TextView) rootView.findViewById(id);
      if (tvMale01 == null) {
        break missingId;
      }

      id = R.id.tvMale02;
      TextView tvMale02 = (TextView) rootView.findViewById(id);
      if (tvMale02 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = (TextView) rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = (TextView) rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed. The root itself must be a LinearLayoutCompat or
      // this cast throws, and the arguments must follow the constructor's parameter order.
      return new ActivityEditProfileBinding((LinearLayoutCompat) rootView, clAccount, clBackList,
          clFromWhere, clGrade, clHighSchool, clHobby, clIdealCareer, clIdealMajor, clIdealUniversity,
          clIntroduce, clLogOut, clMajor, clName, clProvince, clSchool, clSetting, clYear, divider,
          ivHead, tip01, tip20, tip21, tip22, tip23, tip24, tvAccount, tvBackList, tvFromWhere,
          tvGrade, tvHighSchool, tvHobby, tvIdealCareer, tvIdealMajor, tvIdealUniversity, tvIntroduce,
          tvMajor, tvMale01, tvMale02, tvName, tvProvince, tvSchoolName, tvSetting, tvYear);
    }
    // getResourceName returns the package:id/entry form, so a missing clGrade yields a message
    // that ends in id/clGrade.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a resource error. The message carries the
    // readable id name instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
