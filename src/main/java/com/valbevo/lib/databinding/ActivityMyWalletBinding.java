/*
 * Holds typed references to the ten child views of the wallet layout and to its LinearLayout root,
 * so callers reach them as fields instead of repeated lookups. Both inflate overloads create the
 * layout and then pass its root to bind, the one place where views are looked up; bind can also
 * wrap a root that was inflated elsewhere. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first absent id, so a finished instance never holds a null
 * field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout columnNull;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tabIncomeDetails;

  @NonNull
  public final TextView tabWithdrawalRecord;

  @NonNull
  public final ImageView tiXianTip;

  @NonNull
  public final TextView titleQianBao;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout columnNull, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tabIncomeDetails,
      @NonNull TextView tabWithdrawalRecord, @NonNull ImageView tiXianTip,
      @NonNull TextView titleQianBao, @NonNull TextView tvMoney, @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.columnNull = columnNull;
    this.ivBack = ivBack;
    this.rv = rv;
    this.srl = srl;
    this.tabIncomeDetails = tabIncomeDetails;
    this.tabWithdrawalRecord = tabWithdrawalRecord;
    this.tiXianTip = tiXianTip;
    this.titleQianBao = titleQianBao;
    this.tvMoney = tvMoney;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not built for any parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the layout's own root. The parent is still passed so the
    // root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of lookups decides what is reported. If ivBack and rv were both absent, the
      // block is left while id holds R.id.ivBack, and only that id is named.
      id = R.id.column_null;
      LinearLayout columnNull = rootView.findViewById(id);
      if (columnNull == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab_income_details;
      TextView tabIncomeDetails = rootView.findViewById(id);
      if (tabIncomeDetails == null) {
        break missingId;
      }

      id = R.id.tab_withdrawal_record;
      TextView tabWithdrawalRecord = rootView.findViewById(id);
      if (tabWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.tiXianTip;
      ImageView tiXianTip = rootView.findViewById(id);
      if (tiXianTip == null) {
        break missingId;
      }

      id = R.id.title_qianBao;
      TextView titleQianBao = rootView.findViewById(id);
      if (titleQianBao == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvWithDraw;
      TextView tvWithDraw = rootView.findViewById(id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, columnNull, ivBack, rv, srl,
          tabIncomeDetails, tabWithdrawalRecord, tiXianTip, titleQianBao, tvMoney, tvWithDraw);
    }
    // getResourceName turns the int id into its full "package:type/name" form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
