/*
 * Binds the blocked-user dialog root and keeps its close button, close icon and appeal text along
 * with the ConstraintLayout root. bind checks six child ids in a fixed order. icon, messageText
 * and titleText must exist but are not kept. A missing id ends the walk with a
 * NullPointerException naming that id.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class DialogUserBlockedTariffBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton closeButton;

  public final AppCompatImageView icClose;

  public final MaterialTextView requestAppealButton;

  /**
   * The signature starts with icClose and then rootView, which differs from the field order. Both
   * views have different types here, so a mistake in order fails to compile.
   */
  public DialogUserBlockedTariffBinding(AppCompatImageView icClose,
      ConstraintLayout rootView, MaterialButton closeButton,
      MaterialTextView requestAppealButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icClose = icClose;
    this.requestAppealButton = requestAppealButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogUserBlockedTariffBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Presence-only checks begin here: icon, messageText and titleText are required but never
      // reach the constructor.
      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messageText;
      MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.requestAppealButton;
      MaterialTextView requestAppealButton =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (requestAppealButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Built only after all six lookups pass. The root cast assumes the layout's top view is a
      // ConstraintLayout.
      return new DialogUserBlockedTariffBinding(icClose, (ConstraintLayout) rootView, closeButton,
          requestAppealButton);
    }
    // The exception carries the resource name, such as one ending in id/closeButton when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
