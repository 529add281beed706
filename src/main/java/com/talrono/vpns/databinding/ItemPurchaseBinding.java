/*
 * Wraps the inflated purchase-option row: a card holding period and price texts, a radio button
 * and a done icon. bind searches for seven child ids in a fixed order, starting with a layout
 * barrier. It throws a NullPointerException with the first missing view's resource name. When all
 * seven are present it keeps six of them plus the root in final fields. Callers then reach the
 * views through those fields.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDone;

  @NonNull
  public final MaterialTextView periodTextView;

  @NonNull
  public final MaterialTextView pricePerTimeTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialCardView subsCard;

  public ItemPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icDone,
      @NonNull MaterialTextView periodTextView, @NonNull MaterialTextView pricePerTimeTextView,
      @NonNull MaterialTextView priceTextView, @NonNull MaterialRadioButton radioButton1,
      @NonNull MaterialCardView subsCard) {
    this.rootView = rootView;
    this.icDone = icDone;
    this.periodTextView = periodTextView;
    this.pricePerTimeTextView = pricePerTimeTextView;
    this.priceTextView = priceTextView;
    this.radioButton1 = radioButton1;
    this.subsCard = subsCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is only checked for presence; it has no field, so it cannot be reached through
      // the binding, but the row still cannot bind without it.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.icDone;
      AppCompatImageView icDone = ViewBindings.findChildViewById(rootView, id);
      if (icDone == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      MaterialTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.pricePerTimeTextView;
      MaterialTextView pricePerTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerTimeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      MaterialTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The resource id radio_button_1 is stored in the field radioButton1; a search for the field
      // name will not find the id.
      id = R.id.radio_button_1;
      MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.subsCard;
      MaterialCardView subsCard = ViewBindings.findChildViewById(rootView, id);
      if (subsCard == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order; all six views share
      // supertypes with their neighbours only partly, so swapping two text views would still
      // compile.
      return new ItemPurchaseBinding((ConstraintLayout) rootView, icDone, periodTextView,
          pricePerTimeTextView, priceTextView, radioButton1, subsCard);
    }
    // The message names only the first missing view; any later ones go unchecked until the first
    // is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
