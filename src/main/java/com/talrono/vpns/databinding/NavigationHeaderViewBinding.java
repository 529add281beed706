/*
 * Holds four child views of a header with a ConstraintLayout root and builds itself from an
 * already inflated view. There is no inflate method here, so the caller supplies the inflated
 * header. bind looks each child up by id in a fixed order and stops at the first one that is
 * absent.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Binds the drawer header included in the home screen (avatar, user name and email, login
 * button); the home observers reach it through FragmentHomeBinding.navHeaderView.
 */
public final class NavigationHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView userEmail;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Public, so a binding can also be assembled from views found by other means; it only stores the
   * references it is given.
   */
  public NavigationHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImage, @NonNull MaterialButton loginButton,
      @NonNull MaterialTextView userEmail, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.loginButton = loginButton;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderViewBinding bind(@NonNull View rootView) {
    // id always holds the id being tried, so after a break it names the child that was not found,
    // e.g. a missing loginButton is reported even if userEmail is missing too.
    int id;
    missingId: {
      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.userEmail;
      MaterialTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new NavigationHeaderViewBinding((ConstraintLayout) rootView, avatarImage, loginButton,
          userEmail, userName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
