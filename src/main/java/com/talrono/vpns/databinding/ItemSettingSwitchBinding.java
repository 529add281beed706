/*
 * Wraps the inflated settings row with a switch. bind requires the description text, the name text
 * and the switch to be found among the root's children, in that order. It throws a
 * NullPointerException naming the first one absent. Of the children, only switchView is stored as
 * a field, next to the root.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch switchView;

  public ItemSettingSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView featureDescription, @NonNull MaterialTextView featureName,
      @NonNull MaterialSwitch switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so the break below leaves id pointing at the
      // missing child; featureDescription is checked first and so is reported first when several
      // are absent.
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

      id = R.id.switchView;
      MaterialSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // All three found views are passed to the constructor; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ItemSettingSwitchBinding((ConstraintLayout) rootView, featureDescription,
          featureName, switchView);
    }
    // Reached only through a break, so id is always one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
