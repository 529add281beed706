/*
 * Inflates or binds the about screen layout, giving typed access to its back button and version
 * text over a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * confirms that five child ids exist before building the binding. appNameTextView, icSatoshiLogo
 * and screenTitleLabel are verified but not kept.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentAboutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView backButton;

  public final MaterialTextView versionTextView;

  public FragmentAboutBinding(ConstraintLayout rootView,
      AppCompatImageView backButton, MaterialTextView versionTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.versionTextView = versionTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The view is always inflated without attaching, so the parent only supplies layout params. When
   * attachToParent is true, the root is added with addView, which needs a non-null parent.
   */
  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked only for presence; a layout without this id fails bind before any later id is
      // looked up.
      id = R.id.appNameTextView;
      MaterialTextView appNameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (appNameTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icSatoshiLogo;
      AppCompatImageView icSatoshiLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSatoshiLogo == null) {
        break missingId;
      }

      id = R.id.screenTitleLabel;
      MaterialTextView screenTitleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleLabel == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      MaterialTextView versionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Only backButton and versionTextView are passed on; the other three found views are
      // discarded once their presence is confirmed.
      return new FragmentAboutBinding((ConstraintLayout) rootView, backButton, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
