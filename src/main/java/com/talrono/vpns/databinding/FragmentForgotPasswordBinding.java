/*
 * Gives typed access to the views of R.layout.fragment_forgot_password: the back button, email
 * field, email text layout and continue button on a ConstraintLayout root. inflate creates the
 * tree and always passes it through bind. bind checks every required child in a set order and
 * fails fast on the first absent one. The email card and the two screen labels must exist, but the
 * binding does not keep them.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextLayout;

  /**
   * backButton comes before rootView here, unlike the field order, so callers must match the
   * signature and not the field list.
   */
  public FragmentForgotPasswordBinding(@NonNull AppCompatImageView backButton,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton continueButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters, because attach is false. The
    // manual addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // id always tracks the lookup in progress, so the code after the labeled block can turn it
    // into a resource name for the error message.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // Required only as a presence check: if it is missing, bind throws, even though nothing
      // reads it afterwards.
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

      // Both labels are checked last among the children and then dropped, so their absence is
      // reported only when every earlier view is present.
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

      // The root cast expects a ConstraintLayout; any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentForgotPasswordBinding(backButton, (ConstraintLayout) rootView,
          continueButton, emailEditText, emailTextLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, for example when emailEditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
