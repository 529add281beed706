/*
 * Binds an already inflated row with a LinearLayoutCompat root and a googleButton child, offering
 * no inflate method of its own. bind checks its argument, looks up the button and throws if either
 * is missing; the public constructor also accepts views already in hand.
 */
package com.talrono.vpns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talrono.vpns.R;

/**
 * Binds the social-network sign-in row included by the login and create-account screens: its root
 * and the Google sign-in button.
 */
public final class LayoutSocialNetworksBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton googleButton;

  public LayoutSocialNetworksBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton googleButton) {
    this.rootView = rootView;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialNetworksBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument an NPE with the message rootView rather than
    // failing on a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    MaterialButton googleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.googleButton);
    if (googleButton == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.googleButton));
    }
    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new LayoutSocialNetworksBinding((LinearLayoutCompat) rootView, googleButton);
  }
}
