/*
 * Binds an already inflated view and exposes its acceptButton, privacyPolicyBodyTextView and a
 * NestedScrollView. There is no inflate method, so the caller inflates the layout and passes its
 * root to bind. bind requires five children; statusGlow and title are verified but not kept.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;
import com.talrono.vpns.ui.custom.glowView.RightCornerStatusGlowView;

public final class DialogInAppPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialTextView privacyPolicyBodyTextView;

  @NonNull
  public final NestedScrollView scrollView;

  public DialogInAppPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptButton, @NonNull MaterialTextView privacyPolicyBodyTextView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.privacyPolicyBodyTextView = privacyPolicyBodyTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInAppPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.acceptButton;
      MaterialButton acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBodyTextView;
      MaterialTextView privacyPolicyBodyTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBodyTextView == null) {
        break missingId;
      }

      // Cast to NestedScrollView, so the layout must declare that type under this ID or binding
      // throws ClassCastException.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Required even though it is not stored: a layout without a RightCornerStatusGlowView here
      // fails binding.
      id = R.id.statusGlow;
      RightCornerStatusGlowView statusGlow =
          (RightCornerStatusGlowView) ViewBindings.findChildViewById(rootView, id);
      if (statusGlow == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only three children reach the constructor, in its order: acceptButton,
      // privacyPolicyBodyTextView, scrollView.
      return new DialogInAppPrivacyPolicyBinding((ConstraintLayout) rootView, acceptButton,
          privacyPolicyBodyTextView, scrollView);
    }
    // id holds the first failed lookup; with title alone missing, the message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
