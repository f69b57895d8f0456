/*
 * Gives typed access to the views of the pop_whill_layout resource. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id in a fixed order and builds
 * the instance only when every one is found; otherwise it throws, naming the first missing id.
 * popLayout1 is not looked up: it is the root itself, so it and getRoot() return the same object.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class PopWhillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final LinearLayout popLayout1;

  @NonNull
  public final TextView whillButFalse;

  @NonNull
  public final TextView whillButTrue;

  @NonNull
  public final TextView whillFs;

  @NonNull
  public final TextView whillPhone;

  @NonNull
  public final EditText whillStaticEdit;

  @NonNull
  public final TextView whillStaticTitle;

  @NonNull
  public final TextView whillTiXianAll;

  @NonNull
  public final EditText whillTiXianEdit;

  @NonNull
  public final TextView whillToYz;

  @NonNull
  public final EditText whillYzEdit;

  /**
   * Only bind calls this, after it has null-checked every lookup. It stores the references and
   * does no further work.
   */
  private PopWhillLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull LinearLayout popLayout1, @NonNull TextView whillButFalse,
      @NonNull TextView whillButTrue, @NonNull TextView whillFs, @NonNull TextView whillPhone,
      @NonNull EditText whillStaticEdit, @NonNull TextView whillStaticTitle,
      @NonNull TextView whillTiXianAll, @NonNull EditText whillTiXianEdit,
      @NonNull TextView whillToYz, @NonNull EditText whillYzEdit) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.popLayout1 = popLayout1;
    this.whillButFalse = whillButFalse;
    this.whillButTrue = whillButTrue;
    this.whillFs = whillFs;
    this.whillPhone = whillPhone;
    this.whillStaticEdit = whillStaticEdit;
    this.whillStaticTitle = whillStaticTitle;
    this.whillTiXianAll = whillTiXianAll;
    this.whillTiXianEdit = whillTiXianEdit;
    this.whillToYz = whillToYz;
    this.whillYzEdit = whillYzEdit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWhillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached. LayoutInflater also has no
    // parent to build layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWhillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_whill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWhillLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a break leaves the block, it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.pop_layout_;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      // This is not a lookup: the root view is reused. The cast throws ClassCastException if bind
      // receives a root that is not a LinearLayout.
      LinearLayout popLayout1 = (LinearLayout) rootView;

      id = R.id.whill_but_false;
      TextView whillButFalse = rootView.findViewById(id);
      if (whillButFalse == null) {
        break missingId;
      }

      id = R.id.whill_but_true;
      TextView whillButTrue = rootView.findViewById(id);
      if (whillButTrue == null) {
        break missingId;
      }

      id = R.id.whill_fs;
      TextView whillFs = rootView.findViewById(id);
      if (whillFs == null) {
        break missingId;
      }

      id = R.id.whill_phone;
      TextView whillPhone = rootView.findViewById(id);
      if (whillPhone == null) {
        break missingId;
      }

      id = R.id.whill_static_edit;
      EditText whillStaticEdit = rootView.findViewById(id);
      if (whillStaticEdit == null) {
        break missingId;
      }

      id = R.id.whill_static_title;
      TextView whillStaticTitle = rootView.findViewById(id);
      if (whillStaticTitle == null) {
        break missingId;
      }

      id = R.id.whill_ti_xian_all;
      TextView whillTiXianAll = rootView.findViewById(id);
      if (whillTiXianAll == null) {
        break missingId;
      }

      id = R.id.whill_ti_xian_edit;
      EditText whillTiXianEdit = rootView.findViewById(id);
      if (whillTiXianEdit == null) {
        break missingId;
      }

      id = R.id.whill_to_yz;
      TextView whillToYz = rootView.findViewById(id);
      if (whillToYz == null) {
        break missingId;
      }

      id = R.id.whill_yz_edit;
      EditText whillYzEdit = rootView.findViewById(id);
      if (whillYzEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root is cast a second time
      // here, for rootView.
      return new PopWhillLayoutBinding((LinearLayout) rootView, popLayout, popLayout1,
          whillButFalse, whillButTrue, whillFs, whillPhone, whillStaticEdit, whillStaticTitle,
          whillTiXianAll, whillTiXianEdit, whillToYz, whillYzEdit);
    }
    // Turns the failing numeric id into its resource name for the message. Lookups stop at the
    // first missing view, so only that one is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
