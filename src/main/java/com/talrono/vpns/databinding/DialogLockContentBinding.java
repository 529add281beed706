/*
 * Wraps the lock-content dialog layout: a ConstraintLayout root with a description text and an
 * upgrade button. inflate builds the views and calls bind. bind finds both children by id and
 * either builds the binding or throws, naming the missing one.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

import com.talrono.vpns.R;

/**
 * Binding for dialog_lock_content (LockContentDialogFragment).
 */
public final class DialogLockContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton subscriptionUpgradeButton;

  public DialogLockContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description,
      @NonNull MaterialButton subscriptionUpgradeButton) {
    this.rootView = rootView;
    this.description = description;
    this.subscriptionUpgradeButton = subscriptionUpgradeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for the root's layout params. Adding the root happens below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_lock_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockContentBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups there are three outcomes. Both views are found; or description is missing
    // and id stays R.id.description; or only the button is missing and id is
    // R.id.subscriptionUpgradeButton.
    missingId: {
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.subscriptionUpgradeButton;
      MaterialButton subscriptionUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUpgradeButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is another type.
      return new DialogLockContentBinding((ConstraintLayout) rootView, description, subscriptionUpgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
