/*
 * Inflates or binds the dialog_info layout and exposes two labels and an OK button. The lookups
 * use R.id.errorTitleLabel and R.id.errorDetailsLabel, so dialog_info must use those IDs for its
 * labels. bind checks four children and discards moon after the check. The first missing child
 * ends binding with an exception.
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

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView errorDetailsLabel;

  @NonNull
  public final MaterialTextView errorTitleLabel;

  @NonNull
  public final MaterialButton okButton;

  /**
   * okButton comes first, ahead of the field order. errorDetailsLabel and errorTitleLabel share a
   * type, so passing them swapped compiles and binds each label to the other's field.
   */
  public DialogInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton okButton, @NonNull MaterialTextView errorDetailsLabel,
      @NonNull MaterialTextView errorTitleLabel) {
    this.rootView = rootView;
    this.errorDetailsLabel = errorDetailsLabel;
    this.errorTitleLabel = errorTitleLabel;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.errorDetailsLabel;
      MaterialTextView errorDetailsLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDetailsLabel == null) {
        break missingId;
      }

      id = R.id.errorTitleLabel;
      MaterialTextView errorTitleLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitleLabel == null) {
        break missingId;
      }

      // moon must be present for binding to succeed, but it is not kept in the result.
      id = R.id.moon;
      AppCompatImageView moon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The order must follow the constructor: okButton, then errorDetailsLabel, then
      // errorTitleLabel.
      return new DialogInfoBinding((ConstraintLayout) rootView, okButton, errorDetailsLabel,
          errorTitleLabel);
    }
    // With errorTitleLabel missing, for example, id still holds that ID and the message ends in
    // ":id/errorTitleLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
