/*
 * Binds the frag_tab_add layout: a publish text view, a content EditText, a RecyclerView and two
 * text views, tvCount and tvGps, under a LinearLayout root. inflate creates the views, attaches
 * them to a parent only when asked, then calls bind. bind searches the five IDs in declaration
 * order and constructs the binding only if every one resolves; at the first null it stops and
 * throws with that ID's resource name. The public fields then stay fixed to those views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class FragTabAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGps;

  /**
   * Private; bind supplies every argument only after each lookup returned non-null.
   */
  private FragTabAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPublish,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvGps) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvGps = tvGps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTabAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTabAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root; the parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.frag_tab_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTabAddBinding bind(@NonNull View rootView) {
    // Reassigned before each of the five lookups so the throw can report which one failed.
    int id;
    // If only tvGps is absent, the first four lookups pass, the fifth breaks with id set to
    // R.id.tvGps, and the message names tvGps.
    missingId: {
      id = R.id.btnPublish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView tvGps = rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      // Reached only with all five views found; a root that is not a LinearLayout fails the cast.
      return new FragTabAddBinding((LinearLayout) rootView, btnPublish, etContent, recyclerView,
          tvCount, tvGps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
