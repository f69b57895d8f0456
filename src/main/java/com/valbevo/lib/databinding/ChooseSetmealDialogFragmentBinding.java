/*
 * Inflates choose_setmeal_dialog_fragment and binds its LinearLayout root and a single
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds the RecyclerView by id
 * and throws an exception naming the id if it is absent.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

public final class ChooseSetmealDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseSetMealRv;

  private ChooseSetmealDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseSetMealRv) {
    this.rootView = rootView;
    this.chooseSetMealRv = chooseSetMealRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseSetmealDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseSetmealDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_setmeal_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseSetmealDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id that was not found.
    int id;
    missingId: {
      // The field name is a camel-case form of this id. With only one lookup, a failure here is
      // the only way to reach the exception below.
      id = R.id.choose_setMeal_rv;
      RecyclerView chooseSetMealRv = (RecyclerView) rootView.findViewById(id);
      if (chooseSetMealRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; the child RecyclerView
      // is found anywhere beneath that root.
      return new ChooseSetmealDialogFragmentBinding((LinearLayout) rootView, chooseSetMealRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
