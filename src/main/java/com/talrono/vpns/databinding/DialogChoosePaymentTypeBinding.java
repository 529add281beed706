/*
 * Binds an already inflated view holding two selectable cards, bankCardWay and googlePlayWay,
 * along with icons, titles, a price label and a close icon. There is no inflate method, so the
 * caller must inflate the layout and pass its root. bind checks ten children in alphabetical order
 * and fails on the first one missing. descriptionGoogle, icBankCard and titleBank must exist but
 * are not kept, so seven views plus the root are exposed.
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

public final class DialogChoosePaymentTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bankCardWay;

  @NonNull
  public final MaterialCardView googlePlayWay;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icGooglePlay;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleGoogle;

  public DialogChoosePaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bankCardWay, @NonNull MaterialCardView googlePlayWay,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView icGooglePlay,
      @NonNull MaterialTextView price, @NonNull MaterialTextView title,
      @NonNull MaterialTextView titleGoogle) {
    this.rootView = rootView;
    this.bankCardWay = bankCardWay;
    this.googlePlayWay = googlePlayWay;
    this.icClose = icClose;
    this.icGooglePlay = icGooglePlay;
    this.price = price;
    this.title = title;
    this.titleGoogle = titleGoogle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePaymentTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bankCardWay;
      MaterialCardView bankCardWay = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bankCardWay == null) {
        break missingId;
      }

      // Checked for presence only, so its text cannot be set through this binding.
      id = R.id.descriptionGoogle;
      MaterialTextView descriptionGoogle =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionGoogle == null) {
        break missingId;
      }

      id = R.id.googlePlayWay;
      MaterialCardView googlePlayWay =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (googlePlayWay == null) {
        break missingId;
      }

      // Required but not stored, unlike icGooglePlay, which is exposed as a field.
      id = R.id.icBankCard;
      AppCompatImageView icBankCard =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBankCard == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icGooglePlay;
      AppCompatImageView icGooglePlay =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icGooglePlay == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleBank;
      MaterialTextView titleBank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBank == null) {
        break missingId;
      }

      id = R.id.titleGoogle;
      MaterialTextView titleGoogle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleGoogle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. icClose comes
      // right after googlePlayWay here, although icBankCard was checked between them.
      return new DialogChoosePaymentTypeBinding((ConstraintLayout) rootView, bankCardWay,
          googlePlayWay, icClose, icGooglePlay, price, title, titleGoogle);
    }
    // Reached only when a lookup failed, and id names the first missing view in check order. For
    // example, if both price and titleBank are absent, the message reports price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
