/*
 * Inflates or binds the connection type screen and keeps its back button and a RecyclerView over a
 * ConstraintLayout root. bind checks backButton, recycler and screenTitleLabel in that order and
 * throws naming the first one not found. The title label is required but not kept.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentConnectionTypeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView backButton;

  public final RecyclerView recycler;

  /**
   * backButton precedes rootView in the signature, so the argument order differs from the field
   * order.
   */
  public FragmentConnectionTypeBinding(AppCompatImageView backButton,
      ConstraintLayout rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recycler = recycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  public static FragmentConnectionTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connection_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentConnectionTypeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Last check: the label must exist, but it is dropped after this test.
      id = R.id.screenTitleLabel;
      MaterialTextView screenTitleLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (screenTitleLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new FragmentConnectionTypeBinding(backButton, (ConstraintLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
