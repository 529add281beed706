/*
 * Wraps the limit-reached dialog layout, giving its code the close icon, the contact text, the
 * sign-in and register buttons and the message as final fields. inflate builds the tree without
 * attaching it, attaches only on request, then calls bind. bind looks up the five children in a
 * fixed order and throws for the first one missing, naming it. Nothing is stored but these view
 * references.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

import com.talrono.vpns.R;

/**
 * Binding for dialog_limit_reached (LimitReachedDialogFragment).
 */
public final class DialogLimitReachedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialTextView contactTelegram;

  @NonNull
  public final MaterialButton enterAccountButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton registerButton;

  public DialogLimitReachedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton,
      @NonNull MaterialTextView contactTelegram,
      @NonNull MaterialButton enterAccountButton,
      @NonNull MaterialTextView message,
      @NonNull MaterialButton registerButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactTelegram = contactTelegram;
    this.enterAccountButton = enterAccountButton;
    this.message = message;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. The attach,
    // if any, is the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. closeButton is checked first, so if both closeButton and
    // message are absent, the exception names closeButton.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactTelegram;
      MaterialTextView contactTelegram = ViewBindings.findChildViewById(rootView, id);
      if (contactTelegram == null) {
        break missingId;
      }

      id = R.id.enterAccountButton;
      MaterialButton enterAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (enterAccountButton == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the cast needs a ConstraintLayout root.
      return new DialogLimitReachedBinding((ConstraintLayout) rootView, closeButton, contactTelegram, enterAccountButton, message, registerButton);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
