/*
 * View binding of dialog_add_dns_server_bottom (AddDnsServerBottomDialog): the two address fields, accept, cancel and back.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.talrono.vpns.R;

/**
 * Holds the layout's root and five child views. Each view is found once by bind and kept in a
 * final field, so callers read it directly instead of searching the tree again.
 */
public final class DialogAddDnsServerBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout firstOctetInput;

  @NonNull
  public final TextInputLayout secondOctetInput;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Takes views that have already been found; bind checks that each one exists before calling
   * this.
   */
  public DialogAddDnsServerBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout firstOctetInput, @NonNull TextInputLayout secondOctetInput, @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel, @NonNull AppCompatImageView btnBack) {
    this.rootView = rootView;
    this.firstOctetInput = firstOctetInput;
    this.secondOctetInput = secondOctetInput;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnBack = btnBack;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDnsServerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent, while attaching is left to the check below. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_dns_server_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDnsServerBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view breaks out of this block with id still
    // holding its id. For example, if btnAccept is absent, both inputs are found, id is
    // R.id.btnAccept, and the exception below names that entry.
    missingId: {
      id = R.id.firstOctetInput;
      TextInputLayout firstOctetInput = ViewBindings.findChildViewById(rootView, id);
      if (firstOctetInput == null) {
        break missingId;
      }

      id = R.id.secondOctetInput;
      TextInputLayout secondOctetInput = ViewBindings.findChildViewById(rootView, id);
      if (secondOctetInput == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new DialogAddDnsServerBottomBinding((ConstraintLayout) rootView, firstOctetInput, secondOctetInput, btnAccept, btnCancel, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
