/*
 * Inflates or binds the sign-up screen, whose root is a NestedScrollView. It exposes the email,
 * password and repeated-password inputs with their layouts, the sign-up button, a close button, a
 * bottom label and a nested binding for the included social networks layout. bind checks fourteen
 * ids in alphabetical order and throws on the first one not found. emailTextCard,
 * passwordTextCard, screenDescriptionLabel and screenNameLabel are required but not stored. The
 * included layout is found as a plain View and handed to LayoutSocialNetworksBinding.bind only
 * after every other lookup here has passed.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentCreateAccountBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final MaterialTextView bottomLabel;

  public final AppCompatImageView closeButton;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailTextLayout;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordTextLayout;

  public final TextInputEditText repeatPasswordEditText;

  public final TextInputLayout repeatPasswordTextLayout;

  public final MaterialButton signUpButton;

  /**
   * Holds a binding of the included layout rather than a view, so its children are reached through
   * this object.
   */
  public final LayoutSocialNetworksBinding socialNetworksLayout;

  /**
   * signUpButton and socialNetworksLayout come before the repeat-password pair in this signature,
   * unlike the field order. Arguments must follow this order, since swapping two TextInputEditText
   * or two TextInputLayout values would compile without error.
   */
  public FragmentCreateAccountBinding(NestedScrollView rootView,
      MaterialTextView bottomLabel, AppCompatImageView closeButton,
      TextInputEditText emailEditText, TextInputLayout emailTextLayout,
      TextInputEditText passwordEditText, TextInputLayout passwordTextLayout,
      MaterialButton signUpButton,
      LayoutSocialNetworksBinding socialNetworksLayout,
      TextInputEditText repeatPasswordEditText, TextInputLayout repeatPasswordTextLayout) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.closeButton = closeButton;
    this.emailEditText = emailEditText;
    this.emailTextLayout = emailTextLayout;
    this.passwordEditText = passwordEditText;
    this.passwordTextLayout = passwordTextLayout;
    this.signUpButton = signUpButton;
    this.socialNetworksLayout = socialNetworksLayout;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextLayout = repeatPasswordTextLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then adds the root through addView only when asked, so parent
   * may be null only when attachToParent is false.
   */
  public static FragmentCreateAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The walk is alphabetical by id. For example, if both emailTextCard and signUpButton are
   * absent, the exception names emailTextCard because that lookup runs first.
   */
  public static FragmentCreateAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLabel;
      MaterialTextView bottomLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // The card around the email field must exist, but only the field and its TextInputLayout are
      // kept.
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

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextCard;
      MaterialCardView passwordTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextCard == null) {
        break missingId;
      }

      id = R.id.passwordTextLayout;
      TextInputLayout passwordTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextLayout == null) {
        break missingId;
      }

      // screenDescriptionLabel and screenNameLabel are presence checks only.
      // The repeated password, which CreateAccountViewModel compares with the first.
      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordTextLayout;
      TextInputLayout repeatPasswordTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextLayout == null) {
        break missingId;
      }

      id = R.id.screenDescriptionLabel;
      MaterialTextView screenDescriptionLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.screenNameLabel;
      MaterialTextView screenNameLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenNameLabel == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.socialNetworksLayout;
      // This lookup has no cast: the include's root may be any View type, and the nested bind
      // decides what it must contain.
      View socialNetworksLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksLayout == null) {
        break missingId;
      }
      // Runs last, so any check done inside the included layout's bind happens only after every id
      // above was found.
      LayoutSocialNetworksBinding binding_socialNetworksLayout = LayoutSocialNetworksBinding.bind(socialNetworksLayout);

      // The root cast requires a NestedScrollView. The arguments follow the constructor's
      // parameter order, not the field order.
      return new FragmentCreateAccountBinding((NestedScrollView) rootView, bottomLabel, closeButton,
          emailEditText, emailTextLayout, passwordEditText, passwordTextLayout, signUpButton,
          binding_socialNetworksLayout, repeatPasswordEditText, repeatPasswordTextLayout);
    }
    // The name comes from this root's resources; for example, a missing emailTextCard gives a
    // message ending in id/emailTextCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
