/*
 * Wraps the inflated referral-plan row, whose root is an ExpandableConstraintLayout, exposing the
 * activate button, plan title and price, progress bar and card. bind looks up eight child ids in
 * order and throws a NullPointerException naming the first one missing. The alreadySubscribed
 * text, the barrier and the lightning icon must exist but are not kept. The root is cast to
 * ExpandableConstraintLayout and then stored twice.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;
import com.talrono.vpns.ui.custom.ExpandableConstraintLayout;

public final class ItemReferralProposalExpandableBinding implements ViewBinding {
  /**
   * Holds the same object as root; both fields come from the view that was passed to bind.
   */
  @NonNull
  public final ExpandableConstraintLayout rootView;

  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final MaterialTextView planCostPrice;

  @NonNull
  public final MaterialTextView planTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView, kept under a second name; changing one changes the other.
   */
  @NonNull
  public final ExpandableConstraintLayout root;

  @NonNull
  public final MaterialCardView subsCard;

  public ItemReferralProposalExpandableBinding(@NonNull ExpandableConstraintLayout rootView,
      @NonNull MaterialButton activateButton, @NonNull MaterialTextView planCostPrice,
      @NonNull MaterialTextView planTitle, @NonNull ProgressBar progressBar,
      @NonNull ExpandableConstraintLayout root, @NonNull MaterialCardView subsCard) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.planCostPrice = planCostPrice;
    this.planTitle = planTitle;
    this.progressBar = progressBar;
    this.root = root;
    this.subsCard = subsCard;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralProposalExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activateButton;
      MaterialButton activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      // alreadySubscribed, barrierExpandableBottom and icLightning are only checked for presence:
      // none is stored, but each one missing makes bind throw.
      id = R.id.alreadySubscribed;
      MaterialTextView alreadySubscribed = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubscribed == null) {
        break missingId;
      }

      id = R.id.barrierExpandableBottom;
      Barrier barrierExpandableBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpandableBottom == null) {
        break missingId;
      }

      id = R.id.icLightning;
      AppCompatImageView icLightning = ViewBindings.findChildViewById(rootView, id);
      if (icLightning == null) {
        break missingId;
      }

      id = R.id.planCostPrice;
      MaterialTextView planCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (planCostPrice == null) {
        break missingId;
      }

      id = R.id.planTitle;
      MaterialTextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs before the subsCard lookup, so a root that is not an
      // ExpandableConstraintLayout throws ClassCastException even when subsCard is also absent.
      ExpandableConstraintLayout root = (ExpandableConstraintLayout) rootView;

      id = R.id.subsCard;
      MaterialCardView subsCard = ViewBindings.findChildViewById(rootView, id);
      if (subsCard == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as root, so the constructor
      // receives one view in two arguments.
      return new ItemReferralProposalExpandableBinding((ExpandableConstraintLayout) rootView,
          activateButton, planCostPrice, planTitle, progressBar, root, subsCard);
    }
    // The exception names the view whose id was assigned just before the break, in the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
