/*
 * Binds the toolbar_layout_base_with_white layout: a Toolbar root plus a title TextView, both kept
 * in final fields for callers to style and fill. The inflate overloads create the tree and pass it
 * to bind, which casts the root and finds the title by id; if the title is missing it throws,
 * naming the id. toolBar and getRoot return one and the same Toolbar.
 */
package com.welroro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welroro.library.R;

public final class ToolbarLayoutBaseWithWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private ToolbarLayoutBaseWithWhiteBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBaseWithWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBaseWithWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate addView, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_base_with_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBaseWithWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root element is the Toolbar, so no id lookup is used; a differently typed root throws
      // ClassCastException.
      Toolbar toolBar = (Toolbar) rootView;

      // Stored before the lookup so the error message can name the view that failed.
      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBaseWithWhiteBinding((Toolbar) rootView, toolBar, toolBarTitle);
    }
    // Only reachable when the title is missing; the id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
