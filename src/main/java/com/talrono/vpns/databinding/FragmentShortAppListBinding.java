/*
 * Binds the short app list layout: a back AppCompatImageView, a RecyclerView, a MaterialButton and
 * a MaterialSwitch under a ConstraintLayout root. inflate is the only factory that creates the
 * tree, and it then calls bind. bind checks the four ids in order and throws on the first one it
 * cannot find. The constructor is public, so a binding can also be assembled from views the caller
 * already has.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.talrono.vpns.R;

/**
 * Binding for the short app list (fragment_short_app_list): the back button, the all-apps switch,
 * the list of the three offered apps and the button to the full list.
 */
public final class FragmentShortAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView favoritesAppsRecycler;

  @NonNull
  public final MaterialButton showAllApps;

  @NonNull
  public final MaterialSwitch switchView;

  /**
   * Copies its arguments without checks. Only bind enforces that every view was found.
   */
  public FragmentShortAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView favoritesAppsRecycler,
      @NonNull MaterialButton showAllApps, @NonNull MaterialSwitch switchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.favoritesAppsRecycler = favoritesAppsRecycler;
    this.showAllApps = showAllApps;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument overload here, so callers pass a parent or null themselves.
   * attachToRoot false returns this layout's root. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentShortAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_short_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortAppListBinding bind(@NonNull View rootView) {
    // Searched in the order backButton, favoritesAppsRecycler, showAllApps, switchView. id tracks
    // the current step, so the failure path names the first id that came back null.
    int id;
    missingId: {
      id = R.id.backButton;
      // The explicit cast performs the same class check the inferred generic type would. A view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // test.
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.favoritesAppsRecycler;
      RecyclerView favoritesAppsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favoritesAppsRecycler == null) {
        break missingId;
      }

      id = R.id.showAllApps;
      MaterialButton showAllApps = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showAllApps == null) {
        break missingId;
      }

      id = R.id.switchView;
      // Searched last, so a missing switch is reported only after the other three lookups
      // succeeded.
      MaterialSwitch switchView = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentShortAppListBinding((ConstraintLayout) rootView, backButton,
          favoritesAppsRecycler, showAllApps, switchView);
    }
    // Example: if showAllApps is absent, id equals R.id.showAllApps, switchView was never
    // searched, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
