/*
 * Gives typed access to the views of the pop_school_type_layout layout: a close button, title and
 * button rows, a RecyclerView, and text views. Callers inflate it, which inflates detached,
 * optionally adds it to a parent and calls bind, or they pass an existing root to bind. bind
 * searches for eight children by id in a fixed order, while popLayout1 takes the root itself. Any
 * missing child ends binding with a NullPointerException that names it. The private constructor
 * stores all ten references in final fields.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopSchoolTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llRsetConfirm;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final RecyclerView popSchoolTypeRv;

  @NonNull
  public final TextView popSchoolTypeTrue;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRest;

  private PopSchoolTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llRsetConfirm, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout popLayout, @NonNull LinearLayout popLayout1,
      @NonNull RecyclerView popSchoolTypeRv, @NonNull TextView popSchoolTypeTrue,
      @NonNull TextView tvConfirm, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llRsetConfirm = llRsetConfirm;
    this.llTitle = llTitle;
    this.popLayout = popLayout;
    this.popLayout1 = popLayout1;
    this.popSchoolTypeRv = popSchoolTypeRv;
    this.popSchoolTypeTrue = popSchoolTypeTrue;
    this.tvConfirm = tvConfirm;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSchoolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSchoolTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind casts. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.pop_school_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSchoolTypeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always names the most recent lookup, so a break reports the first absent view in field
    // order. For example, if tvConfirm and tvRest are both missing, id is R.id.tvConfirm at the
    // break and the tvRest lookup never runs.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llRsetConfirm;
      LinearLayout llRsetConfirm = rootView.findViewById(id);
      if (llRsetConfirm == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pop_layout_;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // The root doubles as popLayout1 without a lookup, so this step cannot fail, and id keeps
      // the value R.id.pop_layout_. popLayout1 and getRoot therefore return the same LinearLayout.
      LinearLayout popLayout1 = (LinearLayout) rootView;

      id = R.id.pop_school_type_rv;
      RecyclerView popSchoolTypeRv = rootView.findViewById(id);
      if (popSchoolTypeRv == null) {
        break missingId;
      }

      id = R.id.pop_school_type_true;
      TextView popSchoolTypeTrue = rootView.findViewById(id);
      if (popSchoolTypeTrue == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. Casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new PopSchoolTypeLayoutBinding((LinearLayout) rootView, btnClose, llRsetConfirm,
          llTitle, popLayout, popLayout1, popSchoolTypeRv, popSchoolTypeTrue, tvConfirm, tvRest);
    }
    // Converts the saved numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
