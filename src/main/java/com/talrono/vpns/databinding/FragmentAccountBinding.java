/*
 * Inflates or binds the account screen, exposing the avatar, back button, delete-account text,
 * logout button, menu list and the user's name and email text views. bind looks up twelve child
 * ids in alphabetical order and stops at the first absent one, throwing with its resource name.
 * Five of them (the details card, wrapper, avatar border, delete description and screen title) are
 * required but not stored. Only after all twelve succeed is the root cast to ConstraintLayout and
 * the binding built from the seven kept views.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentAccountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView backButton;

  public final MaterialTextView deleteAccountButton;

  public final MaterialButton logoutButton;

  public final RecyclerView menuRecyclerView;

  public final MaterialTextView userEmail;

  public final MaterialTextView userName;

  /**
   * Assigns each view to the field of the same name. The constructor itself accepts nulls, so
   * callers outside bind must pass real views themselves.
   */
  public FragmentAccountBinding(ConstraintLayout rootView,
      AppCompatImageView avatarImage, AppCompatImageView backButton,
      MaterialTextView deleteAccountButton, MaterialButton logoutButton,
      RecyclerView menuRecyclerView, MaterialTextView userEmail,
      MaterialTextView userName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.menuRecyclerView = menuRecyclerView;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflation uses the parent only for layout params; attaching happens afterwards through
   * addView. A null parent is therefore allowed only when attachToParent is false.
   */
  public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAccountBinding bind(View rootView) {
    int id;
    missingId: {
      // A missing card here is reported even if later views such as logoutButton are also absent,
      // because the walk halts at the first break.
      id = R.id.accountDetailsCardView;
      MaterialCardView accountDetailsCardView =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsCardView == null) {
        break missingId;
      }

      id = R.id.accountWrapper;
      LinearLayoutCompat accountWrapper = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (accountWrapper == null) {
        break missingId;
      }

      // avatarBorder must exist alongside avatarImage, but only the image is exposed to callers.
      id = R.id.avatarBorder;
      AppCompatImageView avatarBorder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      MaterialTextView deleteAccountButton =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.deleteAccountDescription;
      MaterialTextView deleteAccountDescription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDescription == null) {
        break missingId;
      }

      // logoutButton is cast to MaterialButton, while the delete action is a MaterialTextView. A
      // view of another class under these ids fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.logoutButton;
      MaterialButton logoutButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      MaterialTextView screenTitleTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.userEmail;
      MaterialTextView userEmail = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here matches the field order.
      return new FragmentAccountBinding((ConstraintLayout) rootView, avatarImage, backButton,
          deleteAccountButton, logoutButton, menuRecyclerView, userEmail, userName);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
