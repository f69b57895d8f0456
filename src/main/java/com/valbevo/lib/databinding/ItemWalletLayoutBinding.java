/*
 * Wraps one inflated item_wallet_layout, whose root is a LinearLayout, and exposes two text views
 * found under the ids item_wallet_money and item_wallet_time. inflate builds the tree, and bind
 * resolves both ids in order. bind returns the wrapper only if both exist and otherwise throws
 * naming the first missing id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ItemWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camel-case forms of the layout ids item_wallet_money and item_wallet_time,
   * which bind uses to look them up.
   */
  @NonNull
  public final TextView itemWalletMoney;

  @NonNull
  public final TextView itemWalletTime;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ItemWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWalletMoney, @NonNull TextView itemWalletTime) {
    this.rootView = rootView;
    this.itemWalletMoney = itemWalletMoney;
    this.itemWalletTime = itemWalletTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root is returned; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_wallet_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks item_wallet_money first, then item_wallet_time, and casts rootView to LinearLayout only
   * after both are found. If both are missing, only item_wallet_money is reported.
   */
  @NonNull
  public static ItemWalletLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.item_wallet_money;
      TextView itemWalletMoney = rootView.findViewById(id);
      if (itemWalletMoney == null) {
        break missingId;
      }

      id = R.id.item_wallet_time;
      TextView itemWalletTime = rootView.findViewById(id);
      if (itemWalletTime == null) {
        break missingId;
      }

      return new ItemWalletLayoutBinding((LinearLayout) rootView, itemWalletMoney, itemWalletTime);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
