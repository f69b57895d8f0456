/*
 * Wraps the view tree inflated from R.layout.activity_my_personal_home and holds the
 * ConstraintLayout root plus thirty descendant views as final fields. Both inflate overloads end
 * in bind, which looks up every ID in a fixed order and builds the binding only when all thirty
 * are present. Callers with an already-inflated tree can call bind directly. The binding holds
 * references only; it sets no listeners, adapters or state on any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valbevo.lib.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.welroro.library.widget.NoScrollViewPager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyPersonalHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed ConstraintLayout because bind casts
   * the passed view to that type after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSwitch;

  /**
   * A second ConstraintLayout found inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final RLinearLayout flWallet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivKnowLedge;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTags;

  /**
   * Typed as plain View, so a view of any class under R.id.navBackView satisfies this lookup.
   */
  @NonNull
  public final View navBackView;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTags;

  /**
   * Declared as an ImageView; a view of another class under R.id.sc_switch_compat2 would fail at
   * the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView scSwitchCompat2;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  @NonNull
  public final TextView tip03;

  @NonNull
  public final TextView tip04;

  @NonNull
  public final TextView tip05;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * A LinearLayout despite the tv prefix. bind looks it up and casts it as a LinearLayout, so the
   * layout must use a LinearLayout, or a subclass of one, for this ID.
   */
  @NonNull
  public final LinearLayout tvWallet;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameter order defines how bind's positional arguments map to fields. Several neighbours
   * share a type, such as tip01 through tip05, so swapping two of them would still compile but
   * bind each to the other's view.
   */
  private ActivityMyPersonalHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnSwitch, @NonNull ConstraintLayout clFile,
      @NonNull ExpandableTextView expandTextView, @NonNull RLinearLayout flWallet,
      @NonNull ImageView imageView, @NonNull RImageView ivHead, @NonNull ImageView ivKnowLedge,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTags, @NonNull View navBackView,
      @NonNull NestedScrollView nestedSV, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvTags, @NonNull ImageView scSwitchCompat2,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tip01, @NonNull TextView tip02, @NonNull TextView tip03,
      @NonNull TextView tip04, @NonNull TextView tip05, @NonNull TextView tvFanCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvLock, @NonNull TextView tvName,
      @NonNull TextView tvTotalAmount, @NonNull LinearLayout tvWallet,
      @NonNull TextView tvWithdrawAmount, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSwitch = btnSwitch;
    this.clFile = clFile;
    this.expandTextView = expandTextView;
    this.flWallet = flWallet;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivKnowLedge = ivKnowLedge;
    this.ivRight = ivRight;
    this.llTags = llTags;
    this.navBackView = navBackView;
    this.nestedSV = nestedSV;
    this.recyclerView = recyclerView;
    this.rvTags = rvTags;
    this.scSwitchCompat2 = scSwitchCompat2;
    this.slidingTabLayout = slidingTabLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tip01 = tip01;
    this.tip02 = tip02;
    this.tip03 = tip03;
    this.tip04 = tip04;
    this.tip05 = tip05;
    this.tvFanCount = tvFanCount;
    this.tvFollowCount = tvFollowCount;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWallet = tvWallet;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; attaching is done by the addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_personal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the order below, and only the first absent ID is reported. If both tvLock and
   * viewPager are missing, the exception names only tvLock, and viewPager is never checked.
   */
  @NonNull
  public static ActivityMyPersonalHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // id holds the most recently searched ID, which is exactly the one reported if its lookup
      // returns null.
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clFile;
      ConstraintLayout clFile = rootView.findViewById(id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.expandTextView;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.flWallet;
      RLinearLayout flWallet = rootView.findViewById(id);
      if (flWallet == null) {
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

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.navBackView;
      // findViewById searches rootView and its descendants, so an ID on the root itself would also
      // match here.
      View navBackView = rootView.findViewById(id);
      if (navBackView == null) {
        break missingId;
      }

      id = R.id.nestedSV;
      NestedScrollView nestedSV = rootView.findViewById(id);
      if (nestedSV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      // The lookup goes by R.id.sc_switch_compat2 while the field is named scSwitchCompat2.
      // Renaming the field changes nothing about which view is found.
      id = R.id.sc_switch_compat2;
      ImageView scSwitchCompat2 = rootView.findViewById(id);
      if (scSwitchCompat2 == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Five separate lookups of the same type; each must exist on its own, and the first absent
      // one in order tip01 to tip05 is the one reported.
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

      id = R.id.tip03;
      TextView tip03 = rootView.findViewById(id);
      if (tip03 == null) {
        break missingId;
      }

      id = R.id.tip04;
      TextView tip04 = rootView.findViewById(id);
      if (tip04 == null) {
        break missingId;
      }

      id = R.id.tip05;
      TextView tip05 = rootView.findViewById(id);
      if (tip05 == null) {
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

      id = R.id.tvLock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      LinearLayout tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order one for one, since runs of
      // same-typed views would compile even if misordered.
      return new ActivityMyPersonalHomeBinding((ConstraintLayout) rootView, btnBack, btnSwitch,
          clFile, expandTextView, flWallet, imageView, ivHead, ivKnowLedge, ivRight, llTags,
          navBackView, nestedSV, recyclerView, rvTags, scSwitchCompat2, slidingTabLayout,
          smartRefreshLayout, tip01, tip02, tip03, tip04, tip05, tvFanCount, tvFollowCount, tvLock,
          tvName, tvTotalAmount, tvWallet, tvWithdrawAmount, viewPager);
    }
    // getResourceName maps the failing int ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
