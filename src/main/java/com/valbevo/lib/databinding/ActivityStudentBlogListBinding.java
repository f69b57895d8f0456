/*
 * Inflates or binds the activity_student_blog_list layout and returns its LinearLayout root plus
 * three typed child views. Both inflate overloads lead to bind, which looks up but_finish,
 * school_title and xrv in that order. It builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first id that was missing.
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
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityStudentBlogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butFinish;

  @NonNull
  public final TextView schoolTitle;

  @NonNull
  public final XRecyclerView xrv;

  private ActivityStudentBlogListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView butFinish, @NonNull TextView schoolTitle, @NonNull XRecyclerView xrv) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.schoolTitle = schoolTitle;
    this.xrv = xrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it. Attaching happens below, so
    // attachToParent alone decides it, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_student_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentBlogListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.but_finish;
      ImageView butFinish = rootView.findViewById(id);
      if (butFinish == null) {
        break missingId;
      }

      id = R.id.school_title;
      TextView schoolTitle = rootView.findViewById(id);
      if (schoolTitle == null) {
        break missingId;
      }

      id = R.id.xrv;
      XRecyclerView xrv = rootView.findViewById(id);
      if (xrv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityStudentBlogListBinding((LinearLayout) rootView, butFinish, schoolTitle,
          xrv);
    }
    // id still holds the lookup that failed. For example, if xrv is absent after the first two
    // succeed, the message ends with the resource name of R.id.xrv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
