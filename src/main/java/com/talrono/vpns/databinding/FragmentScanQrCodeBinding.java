/*
 * Binds the QR scanning layout: two AppCompatImageViews, a MaterialTextView and a MaterialButton
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the
 * four children in order and throws on the first one missing. The constructor is public, so a
 * binding can also be built directly from views the caller supplies.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Binding of fragment_scan_qr_code (ScanQrCodeFragment): back button, torch icon, error line, action button.
 */
public final class FragmentScanQrCodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout here even though getRoot returns it only as View. Callers that need
   * the layout type read this field.
   */
  public final ConstraintLayout rootView;
  public final AppCompatImageView backButton;
  public final AppCompatImageView iconView;
  public final MaterialTextView errorText;
  public final MaterialButton actionButton;

  /**
   * Stores its arguments as given and does no checks. Unlike bind, it accepts any views, including
   * null.
   */
  public FragmentScanQrCodeBinding(ConstraintLayout rootView, AppCompatImageView backButton, AppCompatImageView iconView, MaterialTextView errorText, MaterialButton actionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconView = iconView;
    this.errorText = errorText;
    this.actionButton = actionButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentScanQrCodeBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused and the view unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentScanQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. attachToParent true then
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanQrCodeBinding bind(View rootView) {
    // Lookups run backButton, iconView, errorText, actionButton. id keeps the id of the step in
    // progress, so the failure message names the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when rootView is not a ViewGroup. That null also ends in the exception below.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.errorText;
      MaterialTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentScanQrCodeBinding((ConstraintLayout) rootView, backButton, iconView, errorText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
