/*
 * Binds the toolbar_layout_base layout, whose root is itself an AppCompat Toolbar, and exposes
 * that toolbar plus its title TextView. Both inflate overloads inflate the layout and hand the
 * root to bind, which resolves the title by id and throws a NullPointerException naming the id
 * when it is absent. Because the root is the toolbar, getRoot and toolBar return the same object.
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

public final class ToolbarLayoutBaseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private ToolbarLayoutBaseBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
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
  public static ToolbarLayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup is needed for the toolbar because the layout root is the Toolbar; a root of
      // another type fails this cast.
      Toolbar toolBar = (Toolbar) rootView;

      // Recorded before the lookup so the error path can name the missing view.
      id = R.id.toolBarTitle;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ToolbarLayoutBaseBinding((Toolbar) rootView, toolBar, toolBarTitle);
    }
    // Runs only when the title lookup broke out of the block; the id becomes its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
