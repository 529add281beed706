/*
 * Binds the dialog_choose_feedback layout, exposing its close icon and the reportProblemButton and
 * supportChatButton buttons. bind checks five children in alphabetical ID order. statusGlow and
 * title must be present but are dropped after the check, so reaching them needs a lookup on
 * getRoot(). inflate builds the tree and routes it through the same bind.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;
import com.talrono.vpns.ui.custom.glowView.RightCornerStatusGlowView;

public final class DialogChooseFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final MaterialButton reportProblemButton;

  @NonNull
  public final MaterialButton supportChatButton;

  public DialogChooseFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull MaterialButton reportProblemButton,
      @NonNull MaterialButton supportChatButton) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.reportProblemButton = reportProblemButton;
    this.supportChatButton = supportChatButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_feedback, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the value passed to bind.
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.reportProblemButton;
      MaterialButton reportProblemButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reportProblemButton == null) {
        break missingId;
      }

      // Required even though it is not stored. A layout without a RightCornerStatusGlowView under
      // this ID fails binding, and one with a different view type fails the cast.
      id = R.id.statusGlow;
      RightCornerStatusGlowView statusGlow =
          (RightCornerStatusGlowView) ViewBindings.findChildViewById(rootView, id);
      if (statusGlow == null) {
        break missingId;
      }

      id = R.id.supportChatButton;
      MaterialButton supportChatButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (supportChatButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only four of the seven views reach the constructor. The argument order must match its
      // parameters, and the checks above make every argument non-null.
      return new DialogChooseFeedbackBinding((ConstraintLayout) rootView, icClose,
          reportProblemButton, supportChatButton);
    }
    // id holds whichever lookup broke out first. With both statusGlow and title missing, the
    // message names statusGlow because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
