/*
 * Binds the student tab layout: a ConstraintLayout root with a round head image, a sliding tab
 * strip, a title text and a pager. Both inflate overloads funnel into bind, which resolves the
 * four children by ID in a fixed order. It either returns a binding holding all of them or throws
 * naming the first one absent. The public fields are final, so a binding keeps pointing at the
 * views found at bind time.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.welroro.library.widget.CircleImageView;
import com.welroro.library.widget.NoScrollViewPager;

public final class FragmentTabStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentTabStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.slidingTabLayout = slidingTabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below; passing the parent here only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_tab_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabStudentBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // The order decides which ID is reported: if both tvTitle and viewPager are absent, id still
    // holds R.id.tvTitle at the break, so that name goes into the message.
    missingId: {
      id = R.id.ivHead;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTabStudentBinding((ConstraintLayout) rootView, ivHead, slidingTabLayout,
          tvTitle, viewPager);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
