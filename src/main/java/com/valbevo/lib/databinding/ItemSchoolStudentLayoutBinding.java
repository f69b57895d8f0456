/*
 * Gives typed access to the item_school_student_layout views: an image, four text views and a
 * RecyclerView under a LinearLayout root. Inflation goes through the inflate overloads into bind,
 * or a caller that already holds an inflated root calls bind directly. bind resolves the six
 * children by id in a fixed order and throws a NullPointerException naming the first missing id,
 * so a returned holder has all fields set.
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

public final class ItemSchoolStudentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentFans;

  @NonNull
  public final ImageView studentImg;

  @NonNull
  public final TextView studentIntroduce;

  @NonNull
  public final TextView studentLike;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final RecyclerView studentRv;

  private ItemSchoolStudentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentFans, @NonNull ImageView studentImg,
      @NonNull TextView studentIntroduce, @NonNull TextView studentLike,
      @NonNull TextView studentName, @NonNull RecyclerView studentRv) {
    this.rootView = rootView;
    this.studentFans = studentFans;
    this.studentImg = studentImg;
    this.studentIntroduce = studentIntroduce;
    this.studentLike = studentLike;
    this.studentName = studentName;
    this.studentRv = studentRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolStudentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolStudentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and parent only informs layout parameters.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_school_student_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolStudentLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // If student_like is absent, for example, three lookups succeed and the fourth returns null.
    // The break then leaves id at R.id.student_like for the message.
    missingId: {
      id = R.id.student_fans;
      TextView studentFans = rootView.findViewById(id);
      if (studentFans == null) {
        break missingId;
      }

      id = R.id.student_img;
      ImageView studentImg = rootView.findViewById(id);
      if (studentImg == null) {
        break missingId;
      }

      id = R.id.student_introduce;
      TextView studentIntroduce = rootView.findViewById(id);
      if (studentIntroduce == null) {
        break missingId;
      }

      id = R.id.student_like;
      TextView studentLike = rootView.findViewById(id);
      if (studentLike == null) {
        break missingId;
      }

      id = R.id.student_name;
      TextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_rv;
      RecyclerView studentRv = rootView.findViewById(id);
      if (studentRv == null) {
        break missingId;
      }

      return new ItemSchoolStudentLayoutBinding((LinearLayout) rootView, studentFans, studentImg,
          studentIntroduce, studentLike, studentName, studentRv);
    }
    // getResourceName gives the readable resource name for id. This line runs only after a break,
    // since a full match returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
