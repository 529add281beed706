/*
 * Builds a typed holder for the dialog_force_update layout. inflate creates the view tree and
 * passes it to bind, which verifies five children and keeps two of them. Lookups run in a fixed,
 * non-alphabetical order: forceUpdateButton, moon, newVersionDetailsLabel, newVersionLabel,
 * closeButton. The first one missing ends binding with an exception that names its ID.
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
 * forceUpdateButton and closeButton (the close image ForceUpdateDialog shows for an update that is
 * not forced) are exposed. moon and both version labels are checked for presence and
 * then discarded, so their text cannot be set through this binding.
 */
public final class DialogForceUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton forceUpdateButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Stores the references as given. bind guarantees they are non-null, but a direct caller must
   * ensure that itself to honour the annotations.
   */
  public DialogForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton forceUpdateButton, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.forceUpdateButton = forceUpdateButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_force_update, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and that requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.forceUpdateButton;
      MaterialButton forceUpdateButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateButton == null) {
        break missingId;
      }

      id = R.id.moon;
      AppCompatImageView moon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.newVersionDetailsLabel;
      MaterialTextView newVersionDetailsLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (newVersionDetailsLabel == null) {
        break missingId;
      }

      id = R.id.newVersionLabel;
      MaterialTextView newVersionLabel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (newVersionLabel == null) {
        break missingId;
      }

      // closeButton is checked last, after the labels. A layout missing both newVersionLabel and
      // closeButton therefore reports newVersionLabel.
      id = R.id.closeButton;
      // The close control is an AppCompatImageView, not a button. The layout must declare that
      // type under this ID, or the cast throws ClassCastException.
      AppCompatImageView closeButton =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogForceUpdateBinding((ConstraintLayout) rootView, forceUpdateButton, closeButton);
    }
    // Resolves the failing ID to its package:id/name form for the message, e.g. ending in
    // ":id/closeButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
