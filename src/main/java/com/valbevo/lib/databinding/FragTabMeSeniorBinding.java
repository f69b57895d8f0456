/*
 * Binds the views of the frag_tab_me_senior layout to typed final fields. The inflate overloads
 * create the tree and hand its root to bind. bind resolves each required ID in order and, only if
 * every one exists, stores the references through the private constructor. If any lookup comes
 * back null, bind reports that ID's resource name through a NullPointerException and builds no
 * binding. The instance shares nothing beyond the views it references, so each inflated tree needs
 * its own binding.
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

/**
 * A ViewBinding over one tree. Callers pass getRoot to whatever displays it and use the fields to
 * work with the children.
 */
public final class FragTabMeSeniorBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. If the layout's top element is any other
   * class, bind fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are assigned only in the constructor, and bind never passes null to it, so
   * callers may use them without null checks.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSwitch;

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

  @NonNull
  public final View navBackView;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTags;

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

  @NonNull
  public final LinearLayout tvWallet;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this constructor. Arguments are matched by position, and several runs of
   * same-typed parameters (ImageView, RecyclerView, TextView) mean a reordered list would compile
   * yet bind the wrong views.
   */
  private FragTabMeSeniorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSwitch, @NonNull ConstraintLayout clFile,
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

  /**
   * Gives back the root stored at construction, not a fresh lookup, so repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attach. The root's
   * layout params then come from whatever container it is added to later.
   */
  @NonNull
  public static FragTabMeSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers that attach must
   * supply the container.
   */
  @NonNull
  public static FragTabMeSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself, which bind
    // expects. Inflating with true would return the parent instead and break the root cast.
    View root = inflater.inflate(R.layout.frag_tab_me_senior, parent, false);
    // Attachment happens only when asked, and before bind, so a layout missing a view still leaves
    // its root inside the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the ID checks in bind apply to every binding created.
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds every required ID. findViewById checks the view itself
   * and then its descendants.
   */
  @NonNull
  public static FragTabMeSeniorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that failed.
    int id;
    // The block ends in a return, so control reaches the statements after it only through a break.
    // Those statements form the shared failure path.
    missingId: {
      // btnBack is checked first and viewPager last. With several views missing, only the earliest
      // in this sequence appears in the error.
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

      // The ID is sc_switch_compat2 while the field is scSwitchCompat2, so a search for the field
      // name will not find this ID in the layout.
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

      // The declared type here is LinearLayout, so a view with this ID that is not a LinearLayout
      // or a subclass fails with ClassCastException rather than the missing-view error.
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

      // Last lookup. Once it passes, the construction below runs with every view present.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Every local passed here passed its null check. The rootView cast is the one point still
      // able to fail.
      return new FragTabMeSeniorBinding((ConstraintLayout) rootView, btnBack, btnSwitch, clFile,
          expandTextView, flWallet, imageView, ivHead, ivKnowLedge, ivRight, llTags, navBackView,
          nestedSV, recyclerView, rvTags, scSwitchCompat2, slidingTabLayout, smartRefreshLayout,
          tip01, tip02, tip03, tip04, tip05, tvFanCount, tvFollowCount, tvLock, tvName,
          tvTotalAmount, tvWallet, tvWithdrawAmount, viewPager);
    }
    // Maps the failed ID back to its full resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the fixed prefix with that name. Nothing is bound and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
