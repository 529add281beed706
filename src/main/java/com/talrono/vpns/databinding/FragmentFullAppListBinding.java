/*
 * Gives typed access to the views of R.layout.fragment_full_app_list: a recycler, back button,
 * switch, and search field with its layout, all under a ConstraintLayout root. inflate creates the
 * tree and forwards it to bind. bind looks up each required id in turn and stops at the first one
 * that is missing. screenTitleLabel must be present but is not kept in a field.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentFullAppListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialSwitch materialSwitch;

  @NonNull
  public final TextInputEditText searchET;

  @NonNull
  public final TextInputLayout searchIL;

  /**
   * Unlike the two email screens, the parameters here follow the field order, with rootView first.
   */
  public FragmentFullAppListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appsRecycler, @NonNull AppCompatImageView backButton,
      @NonNull MaterialSwitch materialSwitch, @NonNull TextInputEditText searchET, @NonNull TextInputLayout searchIL) {
    this.rootView = rootView;
    this.appsRecycler = appsRecycler;
    this.backButton = backButton;
    this.materialSwitch = materialSwitch;
    this.searchET = searchET;
    this.searchIL = searchIL;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters; attaching happens
    // separately, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_full_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullAppListBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so a failed lookup can be named after the labeled
    // block.
    int id;
    missingId: {
      id = R.id.appsRecycler;
      RecyclerView appsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (appsRecycler == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // the split-tunnel switch the screen reads (added with the view in the layout)
      id = R.id.materialSwitch;
      // The cast assumes the view with this id is a MaterialSwitch; a view of another type throws
      // ClassCastException instead of the missing-view exception.
      MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (materialSwitch == null) {
        break missingId;
      }

      // The title label is required but discarded: if it is absent, bind throws, yet no field
      // exposes it.
      id = R.id.screenTitleLabel;
      MaterialTextView screenTitleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleLabel == null) {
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

      // This runs only when all six child lookups succeeded; the root itself must be a
      // ConstraintLayout for the cast.
      return new FragmentFullAppListBinding((ConstraintLayout) rootView, appsRecycler, backButton,
          materialSwitch,
          searchET, searchIL);
    }
    // The message names the first missing id in lookup order, for example appsRecycler, even when
    // later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
