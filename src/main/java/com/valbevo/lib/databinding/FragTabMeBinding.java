/*
 * Binds the views of the frag_tab_me layout to typed final fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required ID in a fixed order and calls the private constructor only
 * when all of them are found. A missing view stops the lookups and raises a NullPointerException
 * naming that view's resource. The object holds only references into one view tree and keeps no
 * other state, so it stays usable for as long as that tree does.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.valbevo.lib.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so callers can treat it like any other binding and reach the inflated
 * tree through getRoot.
 */
public final class FragTabMeBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root has another type fails with ClassCastException instead of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once. Each is non-null because bind refuses to build the
   * object while any lookup returns null.
   */
  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider02;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView ivUnLogin;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final ConstraintLayout llRecommend;

  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final ConstraintLayout llVerification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tip01;

  @NonNull
  public final TextView tip02;

  @NonNull
  public final TextView tip022;

  @NonNull
  public final TextView tip03;

  @NonNull
  public final TextView tvAuthState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFanCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLockCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvRecharge;

  /**
   * Private, so every instance comes from bind, which has already checked each argument. The
   * parameter order must match the argument order of the call in bind: many neighbouring
   * parameters share the TextView type, so a swap would still compile.
   */
  private FragTabMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSwitch,
      @NonNull ConstraintLayout clLabel, @NonNull View divider, @NonNull View divider02,
      @NonNull ExpandableTextView expandTextView, @NonNull ImageView imageView,
      @NonNull RImageView ivHead, @NonNull ImageView ivRight, @NonNull ImageView ivSex,
      @NonNull TextView ivUnLogin, @NonNull ImageView ivVip, @NonNull LinearLayout llRecharge,
      @NonNull ConstraintLayout llRecommend, @NonNull ConstraintLayout llSetting,
      @NonNull ConstraintLayout llVerification, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tip01,
      @NonNull TextView tip02, @NonNull TextView tip022, @NonNull TextView tip03,
      @NonNull TextView tvAuthState, @NonNull TextView tvCount, @NonNull TextView tvFanCount,
      @NonNull TextView tvFollowCount, @NonNull TextView tvHistory, @NonNull TextView tvLockCount,
      @NonNull TextView tvName, @NonNull RTextView tvRecharge) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.clLabel = clLabel;
    this.divider = divider;
    this.divider02 = divider02;
    this.expandTextView = expandTextView;
    this.imageView = imageView;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivUnLogin = ivUnLogin;
    this.ivVip = ivVip;
    this.llRecharge = llRecharge;
    this.llRecommend = llRecommend;
    this.llSetting = llSetting;
    this.llVerification = llVerification;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tip01 = tip01;
    this.tip02 = tip02;
    this.tip022 = tip022;
    this.tip03 = tip03;
    this.tvAuthState = tvAuthState;
    this.tvCount = tvCount;
    this.tvFanCount = tvFanCount;
    this.tvFollowCount = tvFollowCount;
    this.tvHistory = tvHistory;
    this.tvLockCount = tvLockCount;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Returns the same view that bind received, so callers can attach or return the whole inflated
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to be resolved
   * against and the view is attached nowhere.
   */
  @NonNull
  public static FragTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static FragTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs. Handing over the parent still lets the inflater build layout params
    // that suit it.
    View root = inflater.inflate(R.layout.frag_tab_me, parent, false);
    // Attaching by hand after inflation adds the view after the parent's existing children, as
    // addView without an index does.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. findViewById searches the given view and all of its
   * descendants.
   */
  @NonNull
  public static FragTabMeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the error path knows which view
    // was missing.
    int id;
    // Labelled block used as an early exit. Any break skips the return and falls through to the
    // exception, so one error path serves every lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both btnSwitch and tvName
      // are absent, only btnSwitch is reported.
      id = R.id.btnSwitch;
      // The assignment relies on the generic return type of findViewById. If the view with this ID
      // is of another class, a ClassCastException is thrown here rather than the missing-view
      // error.
      ImageView btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clLabel;
      ConstraintLayout clLabel = rootView.findViewById(id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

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

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivUnLogin;
      // The declared type here is TextView, so the view with this ID must be a TextView or a
      // subclass of it.
      TextView ivUnLogin = rootView.findViewById(id);
      if (ivUnLogin == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = rootView.findViewById(id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      ConstraintLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.llSetting;
      ConstraintLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llVerification;
      ConstraintLayout llVerification = rootView.findViewById(id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Found by ID inside the tree, unlike FragVideoCommentBinding, where the refresh layout is
      // the root itself.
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

      id = R.id.tip022;
      TextView tip022 = rootView.findViewById(id);
      if (tip022 == null) {
        break missingId;
      }

      id = R.id.tip03;
      TextView tip03 = rootView.findViewById(id);
      if (tip03 == null) {
        break missingId;
      }

      id = R.id.tvAuthState;
      TextView tvAuthState = rootView.findViewById(id);
      if (tvAuthState == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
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

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLockCount;
      TextView tvLockCount = rootView.findViewById(id);
      if (tvLockCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      RTextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new FragTabMeBinding((ConstraintLayout) rootView, btnSwitch, clLabel, divider,
          divider02, expandTextView, imageView, ivHead, ivRight, ivSex, ivUnLogin, ivVip, llRecharge,
          llRecommend, llSetting, llVerification, recyclerView, smartRefreshLayout, tip01, tip02,
          tip022, tip03, tvAuthState, tvCount, tvFanCount, tvFollowCount, tvHistory, tvLockCount,
          tvName, tvRecharge);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName turns it into
    // the full package:type/entry name, for example one ending in id/divider when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. The message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
