/*
 * Pairs a text view with a progress bar found under a given root view. bind looks up the text view
 * first and then the bar, and throws naming the first id that is absent. The root is kept as a
 * plain View with no cast and is reachable only through getRoot.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Binds the traffic restriction panel. Its layout is a merge that TrafficRestrictionView inflates
 * into itself, so the root passed to bind is that view.
 */
public final class ViewTrafficRestrictionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView trafficInfoTextView;

  @NonNull
  public final ProgressBar trafficProgressBar;

  public ViewTrafficRestrictionBinding(@NonNull View rootView,
      @NonNull MaterialTextView trafficInfoTextView, @NonNull ProgressBar trafficProgressBar) {
    this.rootView = rootView;
    this.trafficInfoTextView = trafficInfoTextView;
    this.trafficProgressBar = trafficProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficRestrictionBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the id that failed; with both children
    // missing, only the text view's id is named.
    int id;
    missingId: {
      id = R.id.trafficInfoTextView;
      MaterialTextView trafficInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfoTextView == null) {
        break missingId;
      }

      id = R.id.trafficProgressBar;
      ProgressBar trafficProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trafficProgressBar == null) {
        break missingId;
      }

      // The root is stored as passed, so any View subclass can serve as the root.
      return new ViewTrafficRestrictionBinding(rootView, trafficInfoTextView, trafficProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
