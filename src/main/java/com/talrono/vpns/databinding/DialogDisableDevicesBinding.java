/*
 * Wraps the disable-devices dialog layout: a LinearLayout root holding a confirm button, a
 * description, a device list and a disable-all text. inflate turns the layout into views and
 * passes the root to bind. bind finds the four children in order and either builds the binding or
 * throws, naming the first one that is absent. The fields are final and set once, so the binding
 * points at these same views for its whole life.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

import com.talrono.vpns.R;

/**
 * Binding for dialog_disable_devices (DisableDevicesDialogFragment).
 */
public final class DialogDisableDevicesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final MaterialTextView disableAllTextView;

  public DialogDisableDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmButton,
      @NonNull MaterialTextView descriptionTextView,
      @NonNull RecyclerView devicesRecyclerView,
      @NonNull MaterialTextView disableAllTextView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.disableAllTextView = disableAllTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params from parent without being attached.
    // The addView below is the only attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_disable_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The device list is found like the others; only its presence is checked, not its adapter or
      // layout manager.
      id = R.id.devicesRecyclerView;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.disableAllTextView;
      MaterialTextView disableAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableAllTextView == null) {
        break missingId;
      }

      // Casting the root needs dialog_disable_devices to have a LinearLayout at its top; any other
      // root type throws ClassCastException here.
      return new DialogDisableDevicesBinding((LinearLayout) rootView, confirmButton, descriptionTextView, devicesRecyclerView, disableAllTextView);
    }
    // Reached only through a break, with id holding the first missing view. For example, it is
    // R.id.descriptionTextView when confirmButton was found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
