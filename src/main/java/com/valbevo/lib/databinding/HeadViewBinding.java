/*
 * Binds a header layout with a LinearLayout root to nine children: three LinearLayout containers
 * and six text views. The inflate overloads produce the view tree and pass it to bind, which
 * resolves the children in declaration order and stops at the first absent one. Containers and
 * text views are each found from the root, so the binding holds them side by side without
 * recording which container holds which text view.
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

public final class HeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields need their IDs to sit on LinearLayout views, or the implicit
   * cast after findViewById throws ClassCastException.
   */
  @NonNull
  public final LinearLayout fTabWishCityLayout;

  @NonNull
  public final TextView fTabWishCityText;

  @NonNull
  public final TextView fTabWishCzBut;

  @NonNull
  public final TextView fTabWishSchoolTypeH;

  @NonNull
  public final LinearLayout fTabWishSchoolTypeLayout;

  @NonNull
  public final TextView fTabWishSchoolTypeQ;

  @NonNull
  public final TextView fTabWishZyH;

  @NonNull
  public final LinearLayout fTabWishZyLayout;

  @NonNull
  public final TextView fTabWishZyQ;

  private HeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fTabWishCityLayout, @NonNull TextView fTabWishCityText,
      @NonNull TextView fTabWishCzBut, @NonNull TextView fTabWishSchoolTypeH,
      @NonNull LinearLayout fTabWishSchoolTypeLayout, @NonNull TextView fTabWishSchoolTypeQ,
      @NonNull TextView fTabWishZyH, @NonNull LinearLayout fTabWishZyLayout,
      @NonNull TextView fTabWishZyQ) {
    this.rootView = rootView;
    this.fTabWishCityLayout = fTabWishCityLayout;
    this.fTabWishCityText = fTabWishCityText;
    this.fTabWishCzBut = fTabWishCzBut;
    this.fTabWishSchoolTypeH = fTabWishSchoolTypeH;
    this.fTabWishSchoolTypeLayout = fTabWishSchoolTypeLayout;
    this.fTabWishSchoolTypeQ = fTabWishSchoolTypeQ;
    this.fTabWishZyH = fTabWishZyH;
    this.fTabWishZyLayout = fTabWishZyLayout;
    this.fTabWishZyQ = fTabWishZyQ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards null and false, so the root stays detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // With nine lookups, a failure at the seventh means six views were found. id then holds
    // R.id.f_tab_wish_zy_h, and the last two IDs are never searched.
    missingId: {
      id = R.id.f_tab_wish_city_layout;
      LinearLayout fTabWishCityLayout = rootView.findViewById(id);
      if (fTabWishCityLayout == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_city_text;
      TextView fTabWishCityText = rootView.findViewById(id);
      if (fTabWishCityText == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_cz_but;
      TextView fTabWishCzBut = rootView.findViewById(id);
      if (fTabWishCzBut == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_school_type_h;
      TextView fTabWishSchoolTypeH = rootView.findViewById(id);
      if (fTabWishSchoolTypeH == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_school_type_layout;
      LinearLayout fTabWishSchoolTypeLayout = rootView.findViewById(id);
      if (fTabWishSchoolTypeLayout == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_school_type_q;
      TextView fTabWishSchoolTypeQ = rootView.findViewById(id);
      if (fTabWishSchoolTypeQ == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_zy_h;
      TextView fTabWishZyH = rootView.findViewById(id);
      if (fTabWishZyH == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_zy_layout;
      LinearLayout fTabWishZyLayout = rootView.findViewById(id);
      if (fTabWishZyLayout == null) {
        break missingId;
      }

      id = R.id.f_tab_wish_zy_q;
      TextView fTabWishZyQ = rootView.findViewById(id);
      if (fTabWishZyQ == null) {
        break missingId;
      }

      // All nine references go to the private constructor at once, so no partly bound instance can
      // exist.
      return new HeadViewBinding((LinearLayout) rootView, fTabWishCityLayout, fTabWishCityText,
          fTabWishCzBut, fTabWishSchoolTypeH, fTabWishSchoolTypeLayout, fTabWishSchoolTypeQ,
          fTabWishZyH, fTabWishZyLayout, fTabWishZyQ);
    }
    // Only one absent ID is reported per call; once it is resolved, a later call may report the
    // next one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
