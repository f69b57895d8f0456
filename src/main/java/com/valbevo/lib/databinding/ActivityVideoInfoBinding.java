/*
 * Binds the activity_video_info layout and exposes eleven typed views under a LinearLayoutCompat
 * root. They mix platform widgets with library types: a SlidingTabLayout, a NiceRatingBar and a
 * NoScrollViewPager. inflate builds the tree and hands it to bind, which looks up btnUnLock
 * through viewPager in declaration order and constructs the binding only when all are found. A
 * missing id aborts the search and raises a NullPointerException with that id's resource name.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.welroro.library.widget.NoScrollViewPager;

public final class ActivityVideoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnUnLock;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NiceRatingBar ratingbar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSeeTime;

  @NonNull
  public final TextView tvTimeLength;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so the only path to an instance is bind, after every lookup has returned a non-null
   * view. Parameter order matches the lookup order there.
   */
  private ActivityVideoInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUnLock, @NonNull AppCompatButton btnUpload,
      @NonNull ImageView ivCover, @NonNull NiceRatingBar ratingbar,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tvDownload,
      @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvSeeTime,
      @NonNull TextView tvTimeLength, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnUnLock = btnUnLock;
    this.btnUpload = btnUpload;
    this.ivCover = ivCover;
    this.ratingbar = ratingbar;
    this.slidingTabLayout = slidingTabLayout;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSeeTime = tvSeeTime;
    this.tvTimeLength = tvTimeLength;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent from the one-argument overload, the root has no parent layout params and
    // stays detached. With a parent, attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUnLock;
      AppCompatButton btnUnLock = rootView.findViewById(id);
      if (btnUnLock == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      // The generic findViewById casts to NiceRatingBar on assignment, so a view of another type
      // under R.id.ratingbar throws ClassCastException rather than the missing-view error.
      NiceRatingBar ratingbar = rootView.findViewById(id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSeeTime;
      TextView tvSeeTime = rootView.findViewById(id);
      if (tvSeeTime == null) {
        break missingId;
      }

      id = R.id.tvTimeLength;
      TextView tvTimeLength = rootView.findViewById(id);
      if (tvTimeLength == null) {
        break missingId;
      }

      // This is the last of eleven lookups, so a miss here means all ten earlier views were found,
      // and the error names R.id.viewPager.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so their order must stay aligned with the
      // constructor. Swapping tvName and tvReport compiles but crosses the fields.
      return new ActivityVideoInfoBinding((LinearLayoutCompat) rootView, btnUnLock, btnUpload,
          ivCover, ratingbar, slidingTabLayout, tvDownload, tvName, tvReport, tvSeeTime,
          tvTimeLength, viewPager);
    }
    // id holds whichever lookup broke out, for example R.id.tvDownload when the first five succeed
    // and it fails. getResourceName converts that number to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
