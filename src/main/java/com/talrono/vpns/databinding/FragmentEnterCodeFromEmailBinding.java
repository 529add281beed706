/*
 * Gives typed access to the views of the layout R.layout.fragment_enter_code_from_email, so a
 * screen can reach its back button, code field, continue button and text layout without its own
 * lookups. inflate builds the view tree and passes the root to bind. bind looks up each required
 * child id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. Three looked-up views are required but not stored: the email card
 * and both screen labels.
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

public final class FragmentEnterCodeFromEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputLayout emailTextLayout;

  /**
   * The parameter order differs from the field order, with backButton before rootView, so code
   * that builds a binding directly must follow this signature.
   */
  public FragmentEnterCodeFromEmailBinding(@NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputLayout emailTextLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeEditText = codeEditText;
    this.continueButton = continueButton;
    this.emailTextLayout = emailTextLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeFromEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view; the view is added by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_code_from_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeFromEmailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labeled
    // block, the code after the block reports exactly that view's id.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      TextInputEditText codeEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The card is never stored, but a layout without it still fails here, just as one missing a
      // stored view would.
      id = R.id.emailTextCard;
      MaterialCardView emailTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (emailTextCard == null) {
        break missingId;
      }

      id = R.id.emailTextLayout;
      TextInputLayout emailTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextLayout == null) {
        break missingId;
      }

      id = R.id.screenDescriptionLabel;
      MaterialTextView screenDescriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.screenNameLabel;
      MaterialTextView screenNameLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenNameLabel == null) {
        break missingId;
      }

      // This is reached only when all seven lookups found a view. The cast assumes the layout root
      // is a ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentEnterCodeFromEmailBinding(backButton, (ConstraintLayout) rootView,
          continueButton, codeEditText, emailTextLayout);
    }
    // Only the first missing id in lookup order is reported: a layout lacking both codeEditText
    // and continue_button reports codeEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
