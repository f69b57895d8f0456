/*
 * Wraps the rc_extension_input_panel layout, whose root is a ConstraintLayout. It exposes the edit
 * field, the add, emoji, send and voice-toggle controls, and the press-to-speech text as typed
 * fields. An instance comes from inflate, which builds a view and hands it to bind, or from
 * calling bind directly on a view already inflated from this layout. bind resolves each child by
 * id and stops with a NullPointerException naming the first id it cannot find.
 */
package com.valbevo.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valbevo.lib.R;

import io.rong.imkit.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RongEditText. The view under edit_btn must be that class or a subclass, or the
   * implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RongEditText editBtn;

  @NonNull
  public final ImageView inputPanelAddBtn;

  /**
   * A ConstraintLayout found by its own id inside the panel. It is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout inputPanelAddOrSend;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  /**
   * Declared as AppCompatButton, so the view under input_panel_send_btn must be one; a plain
   * Button would fail the cast in bind.
   */
  @NonNull
  public final AppCompatButton inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final TextView pressToSpeechBtn;

  private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RongEditText editBtn, @NonNull ImageView inputPanelAddBtn,
      @NonNull ConstraintLayout inputPanelAddOrSend, @NonNull ImageView inputPanelEmojiBtn,
      @NonNull AppCompatButton inputPanelSendBtn, @NonNull ImageView inputPanelVoiceToggle,
      @NonNull TextView pressToSpeechBtn) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.inputPanelAddBtn = inputPanelAddBtn;
    this.inputPanelAddOrSend = inputPanelAddOrSend;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.pressToSpeechBtn = pressToSpeechBtn;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // then adds the root via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.edit_btn;
      RongEditText editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_btn;
      ImageView inputPanelAddBtn = rootView.findViewById(id);
      if (inputPanelAddBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_or_send;
      ConstraintLayout inputPanelAddOrSend = rootView.findViewById(id);
      if (inputPanelAddOrSend == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = rootView.findViewById(id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      AppCompatButton inputPanelSendBtn = rootView.findViewById(id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = rootView.findViewById(id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = rootView.findViewById(id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is cast to ConstraintLayout, and
      // the cast throws if bind was given another type.
      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editBtn,
          inputPanelAddBtn, inputPanelAddOrSend, inputPanelEmojiBtn, inputPanelSendBtn,
          inputPanelVoiceToggle, pressToSpeechBtn);
    }
    // Converts the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
