/*
 * Binds the activity_edit_dynamic layout to typed fields, so callers reach its eight child views
 * without doing their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id, checks that it is present, and stores all of them in a new
 * binding whose fields never change. bind can also be called directly on a tree inflated
 * elsewhere. A missing child stops binding with an exception that names its id.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityEditDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPublish, @NonNull ImageView butFinish, @NonNull View divider,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvGps, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.butFinish = butFinish;
    this.divider = divider;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvGps = tvGps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params for the root
    // and leaves attaching to the step below. With a null parent, the root's layout_ attributes
    // are dropped.
    View root = inflater.inflate(R.layout.activity_edit_dynamic, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDynamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = (TextView) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      // The resource id is but_finish while the field is butFinish, so searching the layout for
      // the field name finds nothing.
      id = R.id.but_finish;
      ImageView butFinish = (ImageView) rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so any view type with this id is accepted. In the typed lookups, a
      // view of the wrong class throws ClassCastException instead of reaching the missing-id path.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = (TextView) rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root itself must be a ConstraintLayout or
      // this cast throws.
      return new ActivityEditDynamicBinding((ConstraintLayout) rootView, btnPublish, butFinish,
          divider, etContent, recyclerView, tvCount, tvGps, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
