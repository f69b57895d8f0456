/*
 * Gives typed access to the item_school_senior_layout views: an image, three text views and a
 * RecyclerView inside a LinearLayout root. The inflate overloads inflate the layout, attach it if
 * asked, and pass the root to bind, the only place the holder is constructed. bind looks up each
 * of the five children by id in declaration order. It throws a NullPointerException naming the
 * first id it does not find, so a returned holder has no null fields.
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

public final class ItemSchoolSeniorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSchoolStudentFans;

  @NonNull
  public final ImageView itemSchoolStudentImage;

  @NonNull
  public final TextView itemSchoolStudentMajor;

  @NonNull
  public final TextView itemSchoolStudentName;

  @NonNull
  public final RecyclerView itemSchoolStudentRv;

  private ItemSchoolSeniorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSchoolStudentFans, @NonNull ImageView itemSchoolStudentImage,
      @NonNull TextView itemSchoolStudentMajor, @NonNull TextView itemSchoolStudentName,
      @NonNull RecyclerView itemSchoolStudentRv) {
    this.rootView = rootView;
    this.itemSchoolStudentFans = itemSchoolStudentFans;
    this.itemSchoolStudentImage = itemSchoolStudentImage;
    this.itemSchoolStudentMajor = itemSchoolStudentMajor;
    this.itemSchoolStudentName = itemSchoolStudentName;
    this.itemSchoolStudentRv = itemSchoolStudentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolSeniorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolSeniorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only informs layout parameters.
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_school_senior_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolSeniorLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // findViewById searches the root and its descendants, so each child may sit at any depth. A
    // missing item_school_student_major, for instance, stops the search after two successful
    // lookups and leaves id equal to R.id.item_school_student_major.
    missingId: {
      id = R.id.item_school_student_fans;
      TextView itemSchoolStudentFans = rootView.findViewById(id);
      if (itemSchoolStudentFans == null) {
        break missingId;
      }

      id = R.id.item_school_student_image;
      ImageView itemSchoolStudentImage = rootView.findViewById(id);
      if (itemSchoolStudentImage == null) {
        break missingId;
      }

      id = R.id.item_school_student_major;
      TextView itemSchoolStudentMajor = rootView.findViewById(id);
      if (itemSchoolStudentMajor == null) {
        break missingId;
      }

      id = R.id.item_school_student_name;
      TextView itemSchoolStudentName = rootView.findViewById(id);
      if (itemSchoolStudentName == null) {
        break missingId;
      }

      id = R.id.item_school_student_rv;
      RecyclerView itemSchoolStudentRv = rootView.findViewById(id);
      if (itemSchoolStudentRv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemSchoolSeniorLayoutBinding((LinearLayout) rootView, itemSchoolStudentFans,
          itemSchoolStudentImage, itemSchoolStudentMajor, itemSchoolStudentName,
          itemSchoolStudentRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
