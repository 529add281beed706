/*
 * Wraps the inflated settings row that has a name text and an arrow icon. bind requires both,
 * keeps only the name text, and throws a NullPointerException naming whichever is missing first
 * (arrow is checked first).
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

public final class ItemSettingArrowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView featureName;

  public ItemSettingArrowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView featureName) {
    this.rootView = rootView;
    this.featureName = featureName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow is only checked for presence; no field keeps it.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.featureName;
      MaterialTextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // both lookups have passed.
      return new ItemSettingArrowBinding((ConstraintLayout) rootView, featureName);
    }
    // The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
