/*
 * Binds an existing view and exposes continueAdvertButton, a MaterialButton, and
 * activatePremiumButton, a MaterialTextView. There is no inflate method, so callers pass a view
 * already inflated from the matching layout. bind requires four children; icon and messageText are
 * verified and then discarded.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class DialogContinueAdvertiseTariffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed and cast as a MaterialTextView, not a button. The layout must declare that type under
   * this ID, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView activatePremiumButton;

  @NonNull
  public final MaterialButton continueAdvertButton;

  /**
   * Parameter order differs from field order, with continueAdvertButton first. The two parameter
   * types differ, so swapped arguments do not compile.
   */
  public DialogContinueAdvertiseTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueAdvertButton,
      @NonNull MaterialTextView activatePremiumButton) {
    this.rootView = rootView;
    this.activatePremiumButton = activatePremiumButton;
    this.continueAdvertButton = continueAdvertButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinueAdvertiseTariffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.activatePremiumButton;
      MaterialTextView activatePremiumButton =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (activatePremiumButton == null) {
        break missingId;
      }

      id = R.id.continueAdvertButton;
      MaterialButton continueAdvertButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueAdvertButton == null) {
        break missingId;
      }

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

      // continueAdvertButton is passed before activatePremiumButton, the reverse of the lookup
      // order, to match the constructor.
      return new DialogContinueAdvertiseTariffBinding((ConstraintLayout) rootView,
          continueAdvertButton, activatePremiumButton);
    }
    // With icon missing but both buttons present, the message ends in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
