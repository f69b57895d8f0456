/*
 * Gives typed access to the views of the pay_dialog_fragment layout, whose root must be an
 * RLinearLayout. Both inflate methods inflate the layout detached, optionally add it to a parent,
 * and hand the root to bind. bind finds seven child views by id, stopping at the first one that is
 * missing, and passes them with the root to the private constructor. The stored fields are final,
 * so an instance keeps pointing at the same views for its whole life.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class PayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView btnOk;

  @NonNull
  public final CheckBox checkbox01;

  @NonNull
  public final CheckBox checkbox02;

  @NonNull
  public final LinearLayoutCompat llAli;

  @NonNull
  public final LinearLayoutCompat llWeChat;

  @NonNull
  public final TextView setMealChoose;

  @NonNull
  public final TextView setMealTitle;

  private PayDialogFragmentBinding(@NonNull RLinearLayout rootView, @NonNull RTextView btnOk,
      @NonNull CheckBox checkbox01, @NonNull CheckBox checkbox02, @NonNull LinearLayoutCompat llAli,
      @NonNull LinearLayoutCompat llWeChat, @NonNull TextView setMealChoose,
      @NonNull TextView setMealTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkbox01 = checkbox01;
    this.checkbox02 = checkbox02;
    this.llAli = llAli;
    this.llWeChat = llWeChat;
    this.setMealChoose = setMealChoose;
    this.setMealTitle = setMealTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not in any view hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind needs
    // for its cast. Attaching, when asked for, is left to addView below, and that call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pay_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first one to return null decides the reported id.
    // For example, if only setMealTitle is absent, the six earlier lookups succeed and id is
    // R.id.set_meal_title at the break. The ids for the last two views differ in spelling from
    // their field names.
    missingId: {
      id = R.id.btnOk;
      RTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkbox01;
      CheckBox checkbox01 = rootView.findViewById(id);
      if (checkbox01 == null) {
        break missingId;
      }

      id = R.id.checkbox02;
      CheckBox checkbox02 = rootView.findViewById(id);
      if (checkbox02 == null) {
        break missingId;
      }

      id = R.id.llAli;
      LinearLayoutCompat llAli = rootView.findViewById(id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      LinearLayoutCompat llWeChat = rootView.findViewById(id);
      if (llWeChat == null) {
        break missingId;
      }

      id = R.id.set_meal_choose;
      TextView setMealChoose = rootView.findViewById(id);
      if (setMealChoose == null) {
        break missingId;
      }

      id = R.id.set_meal_title;
      TextView setMealTitle = rootView.findViewById(id);
      if (setMealTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast fails with ClassCastException
      // if the root is not an RLinearLayout.
      return new PayDialogFragmentBinding((RLinearLayout) rootView, btnOk, checkbox01, checkbox02,
          llAli, llWeChat, setMealChoose, setMealTitle);
    }
    // The numeric id is turned into its resource name, so the exception message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
