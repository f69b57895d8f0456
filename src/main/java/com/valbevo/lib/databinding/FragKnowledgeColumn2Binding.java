/*
 * Binds the frag_knowledge_column2 layout: a text view named columnNull, a RecyclerView and a
 * SmartRefreshLayout, all under a LinearLayout root. Either inflate variant builds the views and
 * passes the root to bind. bind looks the three views up by ID in field order; the first that
 * comes back null ends the search and produces a NullPointerException carrying that ID's resource
 * name, otherwise the filled binding is returned.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragKnowledgeColumn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragKnowledgeColumn2Binding(@NonNull LinearLayout rootView, @NonNull TextView columnNull,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.columnNull = columnNull;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKnowledgeColumn2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps its own layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKnowledgeColumn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.frag_knowledge_column2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKnowledgeColumn2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it is the ID that was not found.
    int id;
    missingId: {
      // Checked first; a missing columnNull stops the search before the list and refresh layout
      // are looked up.
      id = R.id.columnNull;
      TextView columnNull = rootView.findViewById(id);
      if (columnNull == null) {
        break missingId;
      }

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

      // Runs only after all three lookups succeed; the root has to be a LinearLayout for the cast.
      return new FragKnowledgeColumn2Binding((LinearLayout) rootView, columnNull, recyclerView,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
