/*
 * Wraps the inflated support-message row: an online icon, a notification icon, and title and body
 * texts. bind looks up each of the four by id in a fixed order and throws a NullPointerException
 * naming the first one missing. When all are found it stores every one of them, plus the root, in
 * final fields.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemWriteSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icOnline;

  @NonNull
  public final MaterialTextView messageBody;

  @NonNull
  public final MaterialTextView messageTitle;

  @NonNull
  public final AppCompatImageView notificationIcon;

  public ItemWriteSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icOnline, @NonNull MaterialTextView messageBody,
      @NonNull MaterialTextView messageTitle, @NonNull AppCompatImageView notificationIcon) {
    this.rootView = rootView;
    this.icOnline = icOnline;
    this.messageBody = messageBody;
    this.messageTitle = messageTitle;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWriteSupportBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, break exits this block and id still holds the failed id. If
    // icOnline is present but messageBody is missing, the message names messageBody and the title
    // and notification icon are not searched.
    missingId: {
      id = R.id.icOnline;
      AppCompatImageView icOnline = ViewBindings.findChildViewById(rootView, id);
      if (icOnline == null) {
        break missingId;
      }

      id = R.id.messageBody;
      MaterialTextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      MaterialTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Unlike the other rows, every view found here is stored; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ItemWriteSupportBinding((ConstraintLayout) rootView, icOnline, messageBody,
          messageTitle, notificationIcon);
    }
    // The message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
