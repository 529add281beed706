package com.talrono.vpns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the social-network sign-in row included by the login and create-account screens. Callers
 * use only its root.
 */
public final class LayoutSocialNetworksBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutSocialNetworksBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialNetworksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutSocialNetworksBinding((LinearLayoutCompat) rootView);
  }
}
