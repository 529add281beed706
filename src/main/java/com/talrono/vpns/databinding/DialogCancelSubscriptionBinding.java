/*
 * Wraps the cancel-subscription dialog's layout so its code reaches the keep button, the close
 * icon and three texts through fields instead of lookups. inflate builds the view tree and hands
 * the root to bind. bind finds each child by id and stops at the first missing one by throwing;
 * otherwise it passes them all to the constructor. The binding only holds these view references
 * and keeps no other state.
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
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Binding for dialog_cancel_subscription (CancelSubscriptionDialog).
 */
public final class DialogCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKeep;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvTitle;

  public DialogCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKeep, @NonNull AppCompatImageView btnClose,
      @NonNull MaterialTextView tvMessage, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind was given, so getRoot and rootView are one object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below and only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the return and id still names that view. A
    // dialog missing tvCancel fails after btnKeep, btnClose and tvMessage have been found.
    missingId: {
      id = R.id.btnKeep;
      MaterialButton btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCancelSubscriptionBinding((ConstraintLayout) rootView, btnKeep, btnClose,
          tvMessage, tvCancel, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message says which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
