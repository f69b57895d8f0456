/*
 * Inflates the list layout, or wraps an existing one, and exposes its RelativeLayout root, a
 * RecyclerView and a SmartRefreshLayout from the com.scwang refresh library. Both inflate
 * overloads end in bind, which requires both ids and otherwise throws naming the first absent one.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragDisSeniosListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragDisSeniosListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDisSeniosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDisSeniosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_dis_senios_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDisSeniosListBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its id for the exception message.
    int id;
    // recyclerView is checked before smartRefreshLayout; their nesting in the layout does not
    // matter because findViewById searches the whole subtree.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragDisSeniosListBinding((RelativeLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // If only smartRefreshLayout is missing, id is R.id.smartRefreshLayout here and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
