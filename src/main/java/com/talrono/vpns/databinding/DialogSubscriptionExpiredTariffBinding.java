/*
 * Binds the expired-subscription dialog root and exposes its continue button, free-plan text,
 * close icon and ConstraintLayout root. bind verifies six child ids in order and builds the
 * binding only when all six are present. Three of them (icon, messageText, titleText) only have to
 * exist and are then dropped.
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

public final class DialogSubscriptionExpiredTariffBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton continueSubscriptionButton;

  public final MaterialTextView goFreePlanButton;

  public final AppCompatImageView icClose;

  /**
   * icClose comes first and rootView second, unlike the field order, so callers passing arguments
   * by position must follow this signature.
   */
  public DialogSubscriptionExpiredTariffBinding(AppCompatImageView icClose,
      ConstraintLayout rootView, MaterialButton continueSubscriptionButton,
      MaterialTextView goFreePlanButton) {
    this.rootView = rootView;
    this.continueSubscriptionButton = continueSubscriptionButton;
    this.goFreePlanButton = goFreePlanButton;
    this.icClose = icClose;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogSubscriptionExpiredTariffBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continueSubscriptionButton;
      MaterialButton continueSubscriptionButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.goFreePlanButton;
      MaterialTextView goFreePlanButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (goFreePlanButton == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // From here on, views are looked up only so bind fails early if the layout lacks them; these
      // locals are not passed to the constructor.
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

      id = R.id.titleText;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogSubscriptionExpiredTariffBinding(icClose, (ConstraintLayout) rootView,
          continueSubscriptionButton, goFreePlanButton);
    }
    // id names the first view that was not found, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
