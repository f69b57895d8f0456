/*
 * Binds the activity_msg_comment layout: a finish button, a header image, four NiceRatingBar
 * widgets, four result TextViews, a RecyclerView, and name, publish and time texts. inflate builds
 * the view tree from the layout resource and hands the root to bind, or a caller calls bind on an
 * existing root directly. bind resolves all fourteen children by ID in a fixed order, then builds
 * the instance with the root cast to LinearLayout. If a lookup returns null it stops at once and
 * throws a NullPointerException naming that view's resource.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.kaelli.niceratingbar.NiceRatingBar;
import com.ruffian.library.widget.RImageView;

public final class ActivityMsgCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final RImageView ivHeader;

  /**
   * ratingbar1 to ratingbar4 are separate fields filled by separate lookups; bind checks them in
   * numeric order, so with ratingbar2 and ratingbar3 both absent the error names ratingbar2.
   */
  @NonNull
  public final NiceRatingBar ratingbar1;

  @NonNull
  public final NiceRatingBar ratingbar2;

  @NonNull
  public final NiceRatingBar ratingbar3;

  @NonNull
  public final NiceRatingBar ratingbar4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  /**
   * Like the rating bars, the four result texts are checked one by one from tvResult1 to
   * tvResult4, and the first missing one is the one reported.
   */
  @NonNull
  public final TextView tvResult1;

  @NonNull
  public final TextView tvResult2;

  @NonNull
  public final TextView tvResult3;

  @NonNull
  public final TextView tvResult4;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: instances come only from bind, which passes each argument after its null check, so no
   * field is ever null.
   */
  private ActivityMsgCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView butFinish,
      @NonNull RImageView ivHeader, @NonNull NiceRatingBar ratingbar1,
      @NonNull NiceRatingBar ratingbar2, @NonNull NiceRatingBar ratingbar3,
      @NonNull NiceRatingBar ratingbar4, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvName, @NonNull TextView tvPublish, @NonNull TextView tvResult1,
      @NonNull TextView tvResult2, @NonNull TextView tvResult3, @NonNull TextView tvResult4,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.ivHeader = ivHeader;
    this.ratingbar1 = ratingbar1;
    this.ratingbar2 = ratingbar2;
    this.ratingbar3 = ratingbar3;
    this.ratingbar4 = ratingbar4;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvResult4 = tvResult4;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; the parent is
    // passed to the inflater only so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ratingbar1;
      NiceRatingBar ratingbar1 = rootView.findViewById(id);
      if (ratingbar1 == null) {
        break missingId;
      }

      id = R.id.ratingbar2;
      NiceRatingBar ratingbar2 = rootView.findViewById(id);
      if (ratingbar2 == null) {
        break missingId;
      }

      id = R.id.ratingbar3;
      NiceRatingBar ratingbar3 = rootView.findViewById(id);
      if (ratingbar3 == null) {
        break missingId;
      }

      id = R.id.ratingbar4;
      NiceRatingBar ratingbar4 = rootView.findViewById(id);
      if (ratingbar4 == null) {
        break missingId;
      }

      // The recyclerView ID is also used by the message list and follow list bindings, but
      // findViewById searches only this root's own view tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      TextView tvResult1 = rootView.findViewById(id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      TextView tvResult2 = rootView.findViewById(id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult3;
      TextView tvResult3 = rootView.findViewById(id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tvResult4;
      TextView tvResult4 = rootView.findViewById(id);
      if (tvResult4 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityMsgCommentBinding((LinearLayout) rootView, butFinish, ivHeader, ratingbar1,
          ratingbar2, ratingbar3, ratingbar4, recyclerView, tvName, tvPublish, tvResult1, tvResult2,
          tvResult3, tvResult4, tvTime);
    }
    // Reached only through a break, with id still holding the ID of the lookup that failed;
    // getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
