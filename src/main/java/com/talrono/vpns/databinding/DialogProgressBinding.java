/*
 * Wraps the inflated progress dialog layout, whose root is a ConstraintLayout, and checks at bind
 * time that its progress indicator exists. Callers either inflate the layout here or pass an
 * existing root to bind. Both paths run the same check, and only the root is kept.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.talrono.vpns.R;

public final class DialogProgressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DialogProgressBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and never attaches, because attaching would call addView on a null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only supplies layout params. When attachToParent is
   * true, parent must be non-null because addView is then called on it.
   */
  public static DialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressBinding bind(View rootView) {
    int id;
    missingId: {
      CircularProgressIndicator progress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        id = R.id.progress;
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives a package:type/entry name, so the message names the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
