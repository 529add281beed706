/*
 * Wraps the devices screen layout so its code reaches the back button, two texts, the device list
 * and the sign-out and purchase buttons without searching the tree. inflate, with or without a
 * parent, turns the layout into views and passes the root to bind. bind looks up the six children
 * in order. It stops at the first missing one and throws, naming it, or builds the binding with
 * all of them.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Binding of fragment_devices (DevicesFragment): back, summary, this device's info, the device list, sign-out and purchase buttons.
 */
public final class FragmentDevicesBinding implements ViewBinding {
  /**
   * The fields are final, and when built through bind each one holds a view whose lookup
   * succeeded, so none is null.
   */
  public final ConstraintLayout rootView;
  public final AppCompatImageView backButton;
  public final MaterialTextView tvDescription;
  public final MaterialTextView tvDeviceInfo;
  public final RecyclerView devicesList;
  public final MaterialButton signOutButton;
  public final MaterialButton purchaseView;

  public FragmentDevicesBinding(ConstraintLayout rootView, AppCompatImageView backButton, MaterialTextView tvDescription, MaterialTextView tvDeviceInfo, RecyclerView devicesList, MaterialButton signOutButton, MaterialButton purchaseView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tvDescription = tvDescription;
    this.tvDeviceInfo = tvDeviceInfo;
    this.devicesList = devicesList;
    this.signOutButton = signOutButton;
    this.purchaseView = purchaseView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
   * attached.
   */
  public static FragmentDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent and attachToRoot false gives the root layout params from parent.
    // Attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDevicesBinding bind(View rootView) {
    int id;
    // Six lookups run in a fixed order. If signOutButton is absent, the first four succeed and id
    // is left at R.id.signOutButton. The exception then names it even if purchaseView is also
    // absent.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      MaterialTextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      MaterialButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.purchaseView;
      MaterialButton purchaseView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseView == null) {
        break missingId;
      }

      // The cast requires fragment_devices to have a ConstraintLayout root.
      return new FragmentDevicesBinding((ConstraintLayout) rootView, backButton, tvDescription, tvDeviceInfo, devicesList, signOutButton, purchaseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
