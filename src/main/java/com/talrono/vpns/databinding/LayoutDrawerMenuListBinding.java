/*
 * Wraps the inflated drawer menu list, whose root is a LinearLayoutCompat holding the menu
 * entries, a support entry and an upgrade button. bind looks up nine child ids in order and throws
 * a NullPointerException naming the first one missing. Six of them and the root are kept in final
 * fields. The menu description, the support icon and the support name must exist but are not
 * stored.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class LayoutDrawerMenuListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat myAccount;

  @NonNull
  public final LinearLayoutCompat referral;

  @NonNull
  public final LinearLayoutCompat reportProblem;

  @NonNull
  public final LinearLayoutCompat settings;

  /**
   * Declared as a plain View, so the layout may use any view type for this id and callers get only
   * View methods.
   */
  @NonNull
  public final View telegramSupport;

  @NonNull
  public final MaterialButton upgradeToPremiumButton;

  public LayoutDrawerMenuListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat myAccount, @NonNull LinearLayoutCompat referral,
      @NonNull LinearLayoutCompat reportProblem, @NonNull LinearLayoutCompat settings,
      @NonNull View telegramSupport, @NonNull MaterialButton upgradeToPremiumButton) {
    this.rootView = rootView;
    this.myAccount = myAccount;
    this.referral = referral;
    this.reportProblem = reportProblem;
    this.settings = settings;
    this.telegramSupport = telegramSupport;
    this.upgradeToPremiumButton = upgradeToPremiumButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // menuDescription is only checked for presence; it has no field but still makes bind throw
      // when absent.
      id = R.id.menuDescription;
      MaterialTextView menuDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuDescription == null) {
        break missingId;
      }

      id = R.id.myAccount;
      LinearLayoutCompat myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.referral;
      LinearLayoutCompat referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.reportProblem;
      LinearLayoutCompat reportProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportProblem == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayoutCompat settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // telegramIcon and the telegramName lookup below are presence checks only; only the
      // telegramSupport container is kept.
      id = R.id.telegramIcon;
      AppCompatImageView telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      id = R.id.telegramName;
      MaterialTextView telegramName = ViewBindings.findChildViewById(rootView, id);
      if (telegramName == null) {
        break missingId;
      }

      id = R.id.telegramSupport;
      // Looked up as View, so this check passes for any view type carrying the id, unlike the
      // typed lookups around it.
      View telegramSupport = ViewBindings.findChildViewById(rootView, id);
      if (telegramSupport == null) {
        break missingId;
      }

      id = R.id.upgradeToPremiumButton;
      MaterialButton upgradeToPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremiumButton == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException after
      // all nine lookups pass.
      return new LayoutDrawerMenuListBinding((LinearLayoutCompat) rootView, myAccount, referral,
          reportProblem, settings, telegramSupport, upgradeToPremiumButton);
    }
    // The exception names the first missing view in lookup order, so further missing ones show up
    // only on later runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
