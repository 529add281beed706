/*
 * Gives typed access to the views of R.layout.fragment_locations: a back button, a recycler inside
 * a frame, a search field with its layout, and a tab switcher under a ConstraintLayout root.
 * inflate creates the tree and always passes it through bind. bind checks the required ids in
 * order and either builds the binding or throws, naming the first id it could not find. screenName
 * must be present but is not stored.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentLocationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final FrameLayout recyclerFrame;

  @NonNull
  public final TextInputEditText searchET;

  @NonNull
  public final TextInputLayout searchIL;

  @NonNull
  public final TabLayout serverSwitcher;

  /**
   * The parameters follow the field order, with rootView first, so they line up one to one with
   * the assignments below.
   */
  public FragmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView locationRecyclerView,
      @NonNull FrameLayout recyclerFrame, @NonNull TextInputEditText searchET,
      @NonNull TextInputLayout searchIL, @NonNull TabLayout serverSwitcher) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.locationRecyclerView = locationRecyclerView;
    this.recyclerFrame = recyclerFrame;
    this.searchET = searchET;
    this.searchIL = searchIL;
    this.serverSwitcher = serverSwitcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only so the root gets matching layout parameters; since
    // attaching is done manually below, attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup returns null, the code after the
    // labeled block can report which view was missing.
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.locationRecyclerView;
      RecyclerView locationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerFrame;
      // Exposed as its own field, separate from the recycler inside it, and cast to FrameLayout; a
      // view of another type with this id throws ClassCastException.
      FrameLayout recyclerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      // screenName is a presence check only: a layout without it fails bind, but no field keeps
      // it.
      id = R.id.screenName;
      MaterialTextView screenName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenName == null) {
        break missingId;
      }

      id = R.id.searchET;
      TextInputEditText searchET = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.searchIL;
      TextInputLayout searchIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchIL == null) {
        break missingId;
      }

      id = R.id.serverSwitcher;
      // The switcher is cast to TabLayout, so this id must belong to a TabLayout or a subclass of
      // it.
      TabLayout serverSwitcher = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (serverSwitcher == null) {
        break missingId;
      }

      // This runs only after all seven child lookups succeed; the root must be a ConstraintLayout,
      // or the cast throws.
      return new FragmentLocationsBinding((ConstraintLayout) rootView, backButton,
          locationRecyclerView, recyclerFrame, searchET, searchIL, serverSwitcher);
    }
    // Lookups run in order, so the first absent id wins: a layout missing both searchET and
    // serverSwitcher reports searchET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
