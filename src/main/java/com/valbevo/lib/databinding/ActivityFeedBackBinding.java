/*
 * Holds typed references to the views of the activity_feed_back layout: a save button, two text
 * fields and a status text. Either inflate overload creates the layout and hands its root to bind.
 * bind finds each child by ID and throws if any is absent, and it can also wrap a view that was
 * already inflated from this layout.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView texEditStatus;

  private ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText etContent, @NonNull EditText etPhone,
      @NonNull TextView texEditStatus) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.texEditStatus = texEditStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when a parent is given, makes the inflater return the layout's own
    // root rather than the parent. The parent still supplies layout parameters, and the root is
    // attached by hand below. Precondition: parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.texEditStatus;
      TextView texEditStatus = (TextView) rootView.findViewById(id);
      if (texEditStatus == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, btnSave, etContent, etPhone,
          texEditStatus);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // etPhone gives a message ending in ":id/etPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
