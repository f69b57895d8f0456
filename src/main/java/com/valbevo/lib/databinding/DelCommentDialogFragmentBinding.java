/*
 * Inflates del_comment_dialog_fragment and binds its LinearLayout root with two TextViews, cancel
 * and delTis. Both inflate overloads delegate to bind. bind looks up cancel and then delTis, and
 * builds the binding only when both exist.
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

public final class DelCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delTis;

  private DelCommentDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delTis) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delTis = delTis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the View returned is the layout root rather than
    // parent, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.del_comment_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelCommentDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    // The labeled block replaces nested if/else: any null lookup breaks out to the single error
    // path, with id still set to the view that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delTis;
      TextView delTis = (TextView) rootView.findViewById(id);
      if (delTis == null) {
        break missingId;
      }

      // Construction happens only after every required lookup succeeds, so no public field of the
      // result is null.
      return new DelCommentDialogFragmentBinding((LinearLayout) rootView, cancel, delTis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
