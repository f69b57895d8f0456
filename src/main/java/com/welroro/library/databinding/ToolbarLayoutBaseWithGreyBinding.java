/*
 * Binds the toolbar_layout_base_with_grey layout, a Toolbar root containing a title TextView, and
 * hands both to callers as final fields. inflate builds the view tree and delegates to bind; bind
 * casts the root to Toolbar, finds the title by id and throws, naming that id, when it is missing.
 * getRoot and toolBar refer to one shared Toolbar instance.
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

public final class ToolbarLayoutBaseWithGreyBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private ToolbarLayoutBaseWithGreyBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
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
  public static ToolbarLayoutBaseWithGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBaseWithGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by addView, so the parent here is used for layout
    // params only and must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.toolbar_layout_base_with_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBaseWithGreyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The layout's root element is the toolbar, so it is taken by cast rather than by id;
      // ClassCastException follows if the root is not a Toolbar.
      Toolbar toolBar = (Toolbar) rootView;

      // Kept in id so the failure branch can look up the name of the view that was not found.
      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBaseWithGreyBinding((Toolbar) rootView, toolBar, toolBarTitle);
    }
    // Only a missing title reaches this point; the message carries the resource name instead of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
