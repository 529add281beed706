/*
 * Wraps the inflated profile subscription row, exposing its days, label, price and icon views as
 * final fields. bind checks six child ids in a fixed order and stops at the first view it cannot
 * find. In that case it throws a NullPointerException carrying that view's resource name. Only
 * after every lookup succeeds does it cast the root to ConstraintLayout and build the holder. The
 * day card must be present but is not kept.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemProfileSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView daysLeftTextView;

  @NonNull
  public final MaterialTextView daysTextView;

  @NonNull
  public final AppCompatImageView icLightning;

  @NonNull
  public final MaterialTextView premiumLabel;

  @NonNull
  public final MaterialTextView priceDetailsTextView;

  public ItemProfileSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView daysLeftTextView, @NonNull MaterialTextView daysTextView,
      @NonNull AppCompatImageView icLightning, @NonNull MaterialTextView premiumLabel,
      @NonNull MaterialTextView priceDetailsTextView) {
    this.rootView = rootView;
    this.daysLeftTextView = daysLeftTextView;
    this.daysTextView = daysTextView;
    this.icLightning = icLightning;
    this.premiumLabel = premiumLabel;
    this.priceDetailsTextView = priceDetailsTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when break leaves this block it holds the id of the
    // first child that was not found. For example, if daysLeftTextView exists but daysTextView
    // does not, the check stops at the third lookup and reports daysTextView; the later views are
    // never searched.
    missingId: {
      // This lookup only checks that the card is present: no field or constructor parameter
      // receives daysCardView, yet its absence still makes bind throw.
      id = R.id.daysCardView;
      MaterialCardView daysCardView = ViewBindings.findChildViewById(rootView, id);
      if (daysCardView == null) {
        break missingId;
      }

      id = R.id.daysLeftTextView;
      MaterialTextView daysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftTextView == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      MaterialTextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.icLightning;
      AppCompatImageView icLightning = ViewBindings.findChildViewById(rootView, id);
      if (icLightning == null) {
        break missingId;
      }

      id = R.id.premiumLabel;
      MaterialTextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailsTextView;
      MaterialTextView priceDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsTextView == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a missing child is reported before a
      // wrong root type, which would raise a ClassCastException.
      return new ItemProfileSubscriptionBinding((ConstraintLayout) rootView, daysLeftTextView,
          daysTextView, icLightning, premiumLabel, priceDetailsTextView);
    }
    // The failing id is converted to its full resource name so the message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
