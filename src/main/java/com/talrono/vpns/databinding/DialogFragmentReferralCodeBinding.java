/*
 * Gives typed access to the dialog_fragment_referral_code layout: a text field referralEditText, a
 * TextInputLayout referralTextLayout, an OK button, a close icon and a pointLeftTextView label.
 * inflate builds the tree and hands it to bind. bind checks eight children in alphabetical ID
 * order and stops at the first one missing. inviteDetailsLabel, inviteTitleLabel and
 * referralTextCard must exist but are not kept, so five views plus the root are exposed.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class DialogFragmentReferralCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView pointLeftTextView;

  @NonNull
  public final TextInputEditText referralEditText;

  /**
   * A separate field from referralEditText. With the Material library, an error message or hint
   * shown by a TextInputLayout is set on this object, not on the edit text.
   */
  @NonNull
  public final TextInputLayout referralTextLayout;

  public DialogFragmentReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull MaterialButton okButton,
      @NonNull MaterialTextView pointLeftTextView, @NonNull TextInputEditText referralEditText,
      @NonNull TextInputLayout referralTextLayout) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.okButton = okButton;
    this.pointLeftTextView = pointLeftTextView;
    this.referralEditText = referralEditText;
    this.referralTextLayout = referralTextLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own top view; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fragment_referral_code, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReferralCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Both invite labels are checked for presence and then discarded, so their text can only be
      // changed by looking them up on getRoot().
      id = R.id.inviteDetailsLabel;
      MaterialTextView inviteDetailsLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteDetailsLabel == null) {
        break missingId;
      }

      id = R.id.inviteTitleLabel;
      MaterialTextView inviteTitleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteTitleLabel == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pointLeftTextView;
      MaterialTextView pointLeftTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pointLeftTextView == null) {
        break missingId;
      }

      id = R.id.referralEditText;
      TextInputEditText referralEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (referralEditText == null) {
        break missingId;
      }

      // A MaterialCardView that must exist but is not exposed.
      id = R.id.referralTextCard;
      MaterialCardView referralTextCard =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (referralTextCard == null) {
        break missingId;
      }

      // Checked last, so a layout missing both referralTextCard and referralTextLayout reports
      // referralTextCard.
      id = R.id.referralTextLayout;
      TextInputLayout referralTextLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (referralTextLayout == null) {
        break missingId;
      }

      // The argument order matches the constructor: icClose, okButton, pointLeftTextView,
      // referralEditText, referralTextLayout. Each argument is non-null after the checks above.
      return new DialogFragmentReferralCodeBinding((ConstraintLayout) rootView, icClose, okButton,
          pointLeftTextView, referralEditText, referralTextLayout);
    }
    // Reached only through a break. id names the first missing view, e.g. ":id/inviteTitleLabel"
    // when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
