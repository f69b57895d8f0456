/*
 * Binds the activity_knowledge_column layout: back and right-arrow images, a title text and an add
 * text, and a SlidingTabLayout alongside a NoScrollViewPager. The inflate overloads create the
 * layout and pass its root to bind. bind looks up six children by ID and builds the binding only
 * if all of them are found.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.welroro.library.widget.NoScrollViewPager;

public final class ActivityKnowledgeColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityKnowledgeColumnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.slidingTabLayout = slidingTabLayout;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's LinearLayoutCompat root. Asking the
    // inflater to attach would return the parent instead, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_knowledge_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeColumnBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivArrowRight, ivBack, slidingTabLayout, tvAdd, tvTitle, viewPager. The
    // exception names the first of these that is absent; for example, a layout lacking both tvAdd
    // and viewPager reports tvAdd.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findViewById searches the whole subtree, so these views need not be direct children of the
      // root. The cast does require the view with this ID to be a NoScrollViewPager.
      NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The root must be a LinearLayoutCompat,
      // or the cast throws.
      return new ActivityKnowledgeColumnBinding((LinearLayoutCompat) rootView, ivArrowRight, ivBack,
          slidingTabLayout, tvAdd, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
