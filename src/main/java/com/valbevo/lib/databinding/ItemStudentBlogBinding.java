/*
 * Holds typed references to the views of the item_student_blog layout under a ConstraintLayout
 * root. These are an ExpandableTextView, three FrameLayouts, four CircleImageViews, two
 * ImageViews, a LabelsView, a LinearLayoutCompat and five TextViews. The inflate overloads inflate
 * the layout, attach it if asked, and hand the root to bind, the single place the holder is built.
 * bind resolves all seventeen children by id in a fixed order and throws a NullPointerException
 * naming the first missing id, so every field of a returned holder is non-null.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valbevo.lib.R;
import com.donkingliang.labels.LabelsView;
import com.welroro.library.widget.CircleImageView;

public final class ItemStudentBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  @NonNull
  public final CircleImageView imageView01;

  @NonNull
  public final CircleImageView imageView02;

  @NonNull
  public final CircleImageView imageView03;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPlay01;

  @NonNull
  public final ImageView ivPlay02;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayoutCompat llFile;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * assigned once from a non-null view and never changes.
   */
  private ItemStudentBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandTextView, @NonNull FrameLayout fl01,
      @NonNull FrameLayout fl02, @NonNull FrameLayout fl03, @NonNull CircleImageView imageView01,
      @NonNull CircleImageView imageView02, @NonNull CircleImageView imageView03,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPlay01, @NonNull ImageView ivPlay02,
      @NonNull LabelsView labelsView, @NonNull LinearLayoutCompat llFile, @NonNull TextView tip01,
      @NonNull TextView tv03, @NonNull TextView tvFanCount, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.expandTextView = expandTextView;
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.imageView01 = imageView01;
    this.imageView02 = imageView02;
    this.imageView03 = imageView03;
    this.ivHead = ivHead;
    this.ivPlay01 = ivPlay01;
    this.ivPlay02 = ivPlay02;
    this.labelsView = labelsView;
    this.llFile = llFile;
    this.tip01 = tip01;
    this.tv03 = tv03;
    this.tvFanCount = tvFanCount;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attaching, so the caller must add
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so addView below is the only place the
    // root joins parent. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_student_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBlogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view in id.
    int id;
    // Each step stores the id before searching, so the break leaves id pointing at the view that
    // was not found. For example, if labelsView is absent, the first ten lookups succeed and the
    // eleventh returns null. The message then names labelsView, and later views such as llFile are
    // not searched.
    missingId: {
      id = R.id.expandTextView;
      // findViewById returns the match under its generic type, so a view with this id of a
      // different class throws ClassCastException here rather than reaching the null check.
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.fl01;
      FrameLayout fl01 = rootView.findViewById(id);
      if (fl01 == null) {
        break missingId;
      }

      id = R.id.fl02;
      FrameLayout fl02 = rootView.findViewById(id);
      if (fl02 == null) {
        break missingId;
      }

      id = R.id.fl03;
      FrameLayout fl03 = rootView.findViewById(id);
      if (fl03 == null) {
        break missingId;
      }

      id = R.id.imageView01;
      CircleImageView imageView01 = rootView.findViewById(id);
      if (imageView01 == null) {
        break missingId;
      }

      id = R.id.imageView02;
      CircleImageView imageView02 = rootView.findViewById(id);
      if (imageView02 == null) {
        break missingId;
      }

      id = R.id.imageView03;
      CircleImageView imageView03 = rootView.findViewById(id);
      if (imageView03 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPlay01;
      ImageView ivPlay01 = rootView.findViewById(id);
      if (ivPlay01 == null) {
        break missingId;
      }

      id = R.id.ivPlay02;
      ImageView ivPlay02 = rootView.findViewById(id);
      if (ivPlay02 == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.llFile;
      LinearLayoutCompat llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tv03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tvFanCount;
      TextView tvFanCount = rootView.findViewById(id);
      if (tvFanCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a layout whose root is another type throws
      // ClassCastException.
      return new ItemStudentBlogBinding((ConstraintLayout) rootView, expandTextView, fl01, fl02,
          fl03, imageView01, imageView02, imageView03, ivHead, ivPlay01, ivPlay02, labelsView,
          llFile, tip01, tv03, tvFanCount, tvName, tvRole);
    }
    // getResourceName converts the stored id into its full resource name for the message. An id
    // unknown to the resources would throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
