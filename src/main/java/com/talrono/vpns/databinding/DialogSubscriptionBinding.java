/*
 * Binds an already inflated subscription dialog root to typed references for its buttons, close
 * icon, info text and purchases list. bind walks the required ids one after another and keeps each
 * found view in a local. It then either builds the binding from those locals or, on the first
 * miss, throws with that id's resource name. No inflate method exists here, so the caller must
 * inflate the layout and pass the root in.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Holds the subscription dialog's views. title must be present at bind time but is not stored.
 */
public final class DialogSubscriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final AppCompatImageView icClose;

  public final MaterialTextView infoAboutSubscription;

  public final RecyclerView purchasesRecycler;

  public final MaterialTextView restoreSubscriptionButton;

  public final MaterialButton subscribeButton;

  /**
   * Stores the views as given, with parameter order matching field order. Nothing here checks for
   * null; only a binding built by bind is sure to have non-null fields.
   */
  public DialogSubscriptionBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, AppCompatImageView icClose,
      MaterialTextView infoAboutSubscription, RecyclerView purchasesRecycler,
      MaterialTextView restoreSubscriptionButton,
      MaterialButton subscribeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.icClose = icClose;
    this.infoAboutSubscription = infoAboutSubscription;
    this.purchasesRecycler = purchasesRecycler;
    this.restoreSubscriptionButton = restoreSubscriptionButton;
    this.subscribeButton = subscribeButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first id not found. For example, if both icClose
   * and subscribeButton are absent, only icClose is reported.
   */
  public static DialogSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id whose lookup
      // failed.
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.infoAboutSubscription;
      MaterialTextView infoAboutSubscription =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoAboutSubscription == null) {
        break missingId;
      }

      id = R.id.purchasesRecycler;
      RecyclerView purchasesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (purchasesRecycler == null) {
        break missingId;
      }

      id = R.id.restoreSubscriptionButton;
      MaterialTextView restoreSubscriptionButton =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (restoreSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      MaterialButton subscribeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException even though every child was found.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView, cancelButton, icClose,
          infoAboutSubscription, purchasesRecycler, restoreSubscriptionButton, subscribeButton);
    }
    // Reached only through a break; the message uses the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
