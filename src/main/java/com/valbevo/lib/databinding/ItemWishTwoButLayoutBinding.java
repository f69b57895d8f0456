/*
 * Wraps one inflated item_wish_two_but_layout, whose root is a LinearLayout, and exposes its
 * single text view, found under the id item_wish_but_text. inflate builds the tree and passes the
 * root to bind, which either finds that view and builds the wrapper or throws naming the id.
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

public final class ItemWishTwoButLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id item_wish_but_text; the field name is its camel-case form.
   */
  @NonNull
  public final TextView itemWishButText;

  /**
   * Private, so instances come only from bind, after the text view has been found.
   */
  private ItemWishTwoButLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWishButText) {
    this.rootView = rootView;
    this.itemWishButText = itemWishButText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishTwoButLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishTwoButLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_wish_two_but_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One findViewById for item_wish_but_text, then a cast of rootView to LinearLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ItemWishTwoButLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.item_wish_but_text;
      TextView itemWishButText = rootView.findViewById(id);
      if (itemWishButText == null) {
        break missingId;
      }

      return new ItemWishTwoButLayoutBinding((LinearLayout) rootView, itemWishButText);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
