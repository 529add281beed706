/*
 * Wraps the QR dialog layout so its code gets the back button and the image view. The one-argument
 * inflate passes no parent and no attach to the full inflate. The full inflate inflates the
 * layout, attaches it when asked, then calls bind. bind finds both children or throws, naming the
 * first one missing.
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
import com.talrono.vpns.R;

/**
 * Binding of dialog_qr_code_generate (QrCodeGenerateDialog): the QR image and the back button.
 */
public final class DialogQrCodeGenerateBinding implements ViewBinding {
  /**
   * bind only stores views it has found, so an instance built through it has every field set to a
   * real view.
   */
  public final ConstraintLayout rootView;
  public final MaterialButton btnBack;
  public final AppCompatImageView qrCodeImage;

  public DialogQrCodeGenerateBinding(ConstraintLayout rootView, MaterialButton btnBack,
      AppCompatImageView qrCodeImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes yield no layout params, and nothing is
   * attached.
   */
  public static DialogQrCodeGenerateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogQrCodeGenerateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_code_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogQrCodeGenerateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // qrCodeImage is looked up after btnBack, so if both are missing, the message names btnBack.
      id = R.id.qrCodeImage;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      return new DialogQrCodeGenerateBinding((ConstraintLayout) rootView, btnBack, qrCodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
