/*
 * Wraps the inflated profile user-info row, keeping the root and the user id text view. bind
 * requires three children to exist and throws a NullPointerException naming the first one missing,
 * checked in the order written.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemProfileUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView userIdTextView;

  public ItemProfileUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView userIdTextView) {
    this.rootView = rootView;
    this.userIdTextView = userIdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // userCardIcon and userIdLabel are checked for presence only; neither is stored, but either
      // one missing stops bind.
      id = R.id.userCardIcon;
      AppCompatImageView userCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (userCardIcon == null) {
        break missingId;
      }

      id = R.id.userIdLabel;
      MaterialTextView userIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (userIdLabel == null) {
        break missingId;
      }

      id = R.id.userIdTextView;
      MaterialTextView userIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (userIdTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ItemProfileUserInfoBinding((ConstraintLayout) rootView, userIdTextView);
    }
    // id here is the last id assigned before the break, that is, the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
