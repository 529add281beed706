/*
 * Wraps the inflated settings row with a name, a description and an arrow. bind checks arrow,
 * featureDescription and featureName in that order and throws a NullPointerException naming the
 * first missing one. The two text views are kept in final fields; the arrow only has to exist.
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

public final class ItemSettingTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView featureDescription;

  @NonNull
  public final MaterialTextView featureName;

  public ItemSettingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView featureDescription, @NonNull MaterialTextView featureName) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureName = featureName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow has no field, so callers cannot reach it through this binding, but the row still
      // fails to bind without it.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.featureDescription;
      MaterialTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.featureName;
      MaterialTextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new ItemSettingTextBinding((ConstraintLayout) rootView, featureDescription,
          featureName);
    }
    // The id left over from the failing lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
