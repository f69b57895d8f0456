/*
 * Binds the toolbar_layout_base_with_no_background layout, whose top element is a Toolbar holding
 * a title TextView, and exposes both as fields. inflate creates the view tree and delegates to
 * bind, which takes the toolbar from the root by cast and the title by id lookup, throwing a
 * NullPointerException with the id's resource name when the title is absent. getRoot returns the
 * same object as toolBar.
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

public final class ToolbarLayoutBaseWithNoBackgroundBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private ToolbarLayoutBaseWithNoBackgroundBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarTitle) {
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
  public static ToolbarLayoutBaseWithNoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBaseWithNoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent lends layout params and is attached to
    // afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_base_with_no_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBaseWithNoBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Taken from the root by cast, not from a lookup; a root that is not a Toolbar throws
      // ClassCastException.
      Toolbar toolBar = (Toolbar) rootView;

      // Set before findViewById so the code after the block knows which id was not found.
      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBaseWithNoBackgroundBinding((Toolbar) rootView, toolBar, toolBarTitle);
    }
    // The break reaches here only for a missing title; getResourceName turns the numeric id into
    // readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
