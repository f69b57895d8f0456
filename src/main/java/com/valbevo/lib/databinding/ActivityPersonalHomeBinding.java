/*
 * Gives typed access to the ConstraintLayout root of the personal home layout and to 36 child
 * views: buttons, text views, images, nested layouts, a scroll view, a tab strip, a list and a
 * pager. Both inflate overloads create the layout and hand its root to bind. bind runs 36 lookups
 * in a fixed order and leaves at the first missing id, throwing a NullPointerException that names
 * it. Only when every lookup succeeds does bind call the private constructor, so no field of a
 * finished instance is null. The class keeps no state besides these final references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valbevo.lib.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.welroro.library.widget.NoScrollViewPager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * views of one inflated layout.
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnFollow;

  @NonNull
  public final TextView btnLearn;

  @NonNull
  public final ImageView btnSendMsg;

  @NonNull
  public final RTextView btnUnLock;

  /**
   * A ConstraintLayout found by id inside the layout, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivKnowLedge;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayoutCompat llLock;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPersonInfo;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View navBackView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  @NonNull
  public final TextView tip05;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarMore;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final RTextView tvLove;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, and its parameters follow the order in which bind passes the found views. A new view
   * must be added here, as a field and in bind.
   */
  private ActivityPersonalHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnFollow, @NonNull TextView btnLearn, @NonNull ImageView btnSendMsg,
      @NonNull RTextView btnUnLock, @NonNull ConstraintLayout clLock,
      @NonNull ExpandableTextView expandTextView, @NonNull ImageView imageView,
      @NonNull RImageView ivHead, @NonNull ImageView ivKnowLedge, @NonNull ImageView ivRemark,
      @NonNull ImageView ivSex, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayoutCompat llLock, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPersonInfo, @NonNull View navBackView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull TextView tip01, @NonNull TextView tip02,
      @NonNull TextView tip05, @NonNull Toolbar toolBar, @NonNull ImageView toolBarMore,
      @NonNull TextView toolBarTitle, @NonNull TextView tvCity, @NonNull TextView tvFanCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvGrade, @NonNull RTextView tvLove,
      @NonNull TextView tvMajor, @NonNull TextView tvName, @NonNull TextView tvProvince,
      @NonNull TextView tvSchool, @NonNull TextView tvTime, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLearn = btnLearn;
    this.btnSendMsg = btnSendMsg;
    this.btnUnLock = btnUnLock;
    this.clLock = clLock;
    this.expandTextView = expandTextView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivKnowLedge = ivKnowLedge;
    this.ivRemark = ivRemark;
    this.ivSex = ivSex;
    this.linearLayout = linearLayout;
    this.llLock = llLock;
    this.llOperation = llOperation;
    this.llPersonInfo = llPersonInfo;
    this.navBackView = navBackView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.slidingTabLayout = slidingTabLayout;
    this.tip01 = tip01;
    this.tip02 = tip02;
    this.tip05 = tip05;
    this.toolBar = toolBar;
    this.toolBarMore = toolBarMore;
    this.toolBarTitle = toolBarTitle;
    this.tvCity = tvCity;
    this.tvFanCount = tvFanCount;
    this.tvFollowCount = tvFollowCount;
    this.tvGrade = tvGrade;
    this.tvLove = tvLove;
    this.tvMajor = tvMajor;
    this.tvName = tvName;
    this.tvProvince = tvProvince;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, so the caller can use it as the content view.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent builds the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true LayoutInflater returns the parent, not the inflated
    // root that bind needs. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_personal_home, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so views nested inside clLock,
      // scrollView or any other container are found from the root. If several views share an id,
      // the first match is taken.
      id = R.id.btnFollow;
      // The generic findViewById result is cast to the declared type here. A view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      RTextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnLearn;
      TextView btnLearn = rootView.findViewById(id);
      if (btnLearn == null) {
        break missingId;
      }

      id = R.id.btnSendMsg;
      ImageView btnSendMsg = rootView.findViewById(id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.btnUnLock;
      RTextView btnUnLock = rootView.findViewById(id);
      if (btnUnLock == null) {
        break missingId;
      }

      id = R.id.clLock;
      ConstraintLayout clLock = rootView.findViewById(id);
      if (clLock == null) {
        break missingId;
      }

      // ExpandableTextView comes from an external library. The lookup needs only the id and a
      // compatible class.
      id = R.id.expandTextView;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivKnowLedge;
      ImageView ivKnowLedge = rootView.findViewById(id);
      if (ivKnowLedge == null) {
        break missingId;
      }

      id = R.id.ivRemark;
      ImageView ivRemark = rootView.findViewById(id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayoutCompat llLock = rootView.findViewById(id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llPersonInfo;
      LinearLayout llPersonInfo = rootView.findViewById(id);
      if (llPersonInfo == null) {
        break missingId;
      }

      // The View type accepts any widget, so for this id only a missing view can fail the check.
      id = R.id.navBackView;
      View navBackView = rootView.findViewById(id);
      if (navBackView == null) {
        break missingId;
      }

      // The order of checks decides which id the error names. If recyclerView and tvName were both
      // absent, id would hold R.id.recyclerView when the block is left.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // SlidingTabLayout and the NoScrollViewPager found last are each looked up and checked
      // separately like any other view.
      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tip01;
      TextView tip01 = rootView.findViewById(id);
      if (tip01 == null) {
        break missingId;
      }

      id = R.id.tip02;
      TextView tip02 = rootView.findViewById(id);
      if (tip02 == null) {
        break missingId;
      }

      id = R.id.tip05;
      TextView tip05 = rootView.findViewById(id);
      if (tip05 == null) {
        break missingId;
      }

      // This toolbar is the androidx appcompat Toolbar, so a platform Toolbar with this id fails
      // the cast.
      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarMore;
      ImageView toolBarMore = rootView.findViewById(id);
      if (toolBarMore == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFanCount;
      TextView tvFanCount = rootView.findViewById(id);
      if (tvFanCount == null) {
        break missingId;
      }

      id = R.id.tvFollowCount;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      // tvLove is typed RTextView, like btnFollow and btnUnLock, so a plain TextView with this id
      // throws ClassCastException.
      id = R.id.tvLove;
      RTextView tvLove = rootView.findViewById(id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tvMajor;
      TextView tvMajor = rootView.findViewById(id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The last lookup. The constructor below runs only once all 36 checks have passed.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityPersonalHomeBinding((ConstraintLayout) rootView, btnFollow, btnLearn,
          btnSendMsg, btnUnLock, clLock, expandTextView, imageView, ivHead, ivKnowLedge, ivRemark,
          ivSex, linearLayout, llLock, llOperation, llPersonInfo, navBackView, recyclerView,
          scrollView, slidingTabLayout, tip01, tip02, tip05, toolBar, toolBarMore, toolBarTitle,
          tvCity, tvFanCount, tvFollowCount, tvGrade, tvLove, tvMajor, tvName, tvProvince, tvSchool,
          tvTime, viewPager);
    }
    // getResourceName turns the failing id into its full resource name. For example, an absent
    // tvCity gives a message ending in "id/tvCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
