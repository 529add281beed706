package com.talrono.vpns.databinding;

import _COROUTINE._BOUNDARY;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;
import com.talrono.vpns.ui.custom.CircularProgressBar;
import com.talrono.vpns.ui.custom.TrafficRestrictionView;
import com.talrono.vpns.ui.custom.glowView.TopGlowStatusView;

/**
 * Binding for the home screen. The root is a DrawerLayout, and that same object is stored both as
 * rootView and as drawerLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final View buttonClickPlace;

  @NonNull
  public final ConstraintLayout connectionButton;

  @NonNull
  public final AppCompatImageView connectionStateImage;

  @NonNull
  public final MaterialTextView connectionStateText;

  @NonNull
  public final MaterialTextView connectionTime;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final MaterialTextView countryName;

  @NonNull
  public final MaterialCardView countryZoneCardView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerNavigationView;

  @NonNull
  public final AppCompatImageView icConnectButton;

  @NonNull
  public final AppCompatImageView icSelectedAppsTraffic;

  @NonNull
  public final AppCompatImageView icShareButton;

  @NonNull
  public final Toolbar nativeToolbar;

  @NonNull
  public final NavigationHeaderViewBinding navHeaderView;

  @NonNull
  public final LayoutDrawerMenuListBinding navItemsList;

  @NonNull
  public final MaterialTextView premiumLabel;

  @NonNull
  public final CircularProgressBar progressView;

  @NonNull
  public final TopGlowStatusView statusGlow;

  @NonNull
  public final TrafficRestrictionView trafficRestrictionView;

  /**
   * Arguments must match this parameter list exactly. Several neighbours share a type
   * (MaterialTextView, AppCompatImageView), so a swap still compiles but binds the wrong views.
   */
  public FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull View buttonClickPlace,
      @NonNull ConstraintLayout connectionButton,
      @NonNull AppCompatImageView connectionStateImage,
      @NonNull MaterialTextView connectionStateText, @NonNull MaterialTextView connectionTime,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView countryFlag,
      @NonNull MaterialTextView countryName, @NonNull MaterialCardView countryZoneCardView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView drawerNavigationView,
      @NonNull AppCompatImageView icConnectButton,
      @NonNull AppCompatImageView icSelectedAppsTraffic, @NonNull AppCompatImageView icShareButton,
      @NonNull Toolbar nativeToolbar, @NonNull NavigationHeaderViewBinding navHeaderView,
      @NonNull LayoutDrawerMenuListBinding navItemsList, @NonNull MaterialTextView premiumLabel,
      @NonNull CircularProgressBar progressView, @NonNull TopGlowStatusView statusGlow,
      @NonNull TrafficRestrictionView trafficRestrictionView) {
    this.rootView = rootView;
    this.buttonClickPlace = buttonClickPlace;
    this.connectionButton = connectionButton;
    this.connectionStateImage = connectionStateImage;
    this.connectionStateText = connectionStateText;
    this.connectionTime = connectionTime;
    this.content = content;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countryZoneCardView = countryZoneCardView;
    this.drawerLayout = drawerLayout;
    this.drawerNavigationView = drawerNavigationView;
    this.icConnectButton = icConnectButton;
    this.icSelectedAppsTraffic = icSelectedAppsTraffic;
    this.icShareButton = icShareButton;
    this.nativeToolbar = nativeToolbar;
    this.navHeaderView = navHeaderView;
    this.navItemsList = navItemsList;
    this.premiumLabel = premiumLabel;
    this.progressView = progressView;
    this.statusGlow = statusGlow;
    this.trafficRestrictionView = trafficRestrictionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each break jumps past the return to the single throw below the block, so there is one error
    // path for every lookup.
    int id;
    missingId: {
      // Checked only for presence, like connectingTimeLabel, connectionTimeLayout, the three
      // guidelines and satoshi_logo. None of them is kept as a field, yet bind throws if any is
      // absent.
      id = R.id.arrowDown;
      AppCompatImageView arrowDown = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.buttonClickPlace;
      // There is no cast here, so this ID may sit on a view of any type.
      View buttonClickPlace = _BOUNDARY.findChildViewById(id, rootView);
      if (buttonClickPlace == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      Guideline centerGuideLine = (Guideline) _BOUNDARY.findChildViewById(id, rootView);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.connectingTimeLabel;
      MaterialTextView connectingTimeLabel = (MaterialTextView) _BOUNDARY.findChildViewById(id, rootView);
      if (connectingTimeLabel == null) {
        break missingId;
      }

      id = R.id.connectionButton;
      ConstraintLayout connectionButton = (ConstraintLayout) _BOUNDARY.findChildViewById(id, rootView);
      if (connectionButton == null) {
        break missingId;
      }

      id = R.id.connectionStateImage;
      AppCompatImageView connectionStateImage = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (connectionStateImage == null) {
        break missingId;
      }

      id = R.id.connectionStateText;
      MaterialTextView connectionStateText = (MaterialTextView) _BOUNDARY.findChildViewById(id, rootView);
      if (connectionStateText == null) {
        break missingId;
      }

      id = R.id.connectionTime;
      MaterialTextView connectionTime = (MaterialTextView) _BOUNDARY.findChildViewById(id, rootView);
      if (connectionTime == null) {
        break missingId;
      }

      id = R.id.connectionTimeLayout;
      LinearLayoutCompat connectionTimeLayout = (LinearLayoutCompat) _BOUNDARY.findChildViewById(id, rootView);
      if (connectionTimeLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) _BOUNDARY.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      AppCompatImageView countryFlag = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      MaterialTextView countryName = (MaterialTextView) _BOUNDARY.findChildViewById(id, rootView);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryZoneCardView;
      MaterialCardView countryZoneCardView = (MaterialCardView) _BOUNDARY.findChildViewById(id, rootView);
      if (countryZoneCardView == null) {
        break missingId;
      }

      // The root itself fills the drawerLayout slot without a lookup. This cast runs midway, so a
      // root of another type throws ClassCastException before the later lookups, rather than a
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerNavigationView;
      NavigationView drawerNavigationView = (NavigationView) _BOUNDARY.findChildViewById(id, rootView);
      if (drawerNavigationView == null) {
        break missingId;
      }

      id = R.id.icConnectButton;
      AppCompatImageView icConnectButton = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (icConnectButton == null) {
        break missingId;
      }

      id = R.id.icSelectedAppsTraffic;
      AppCompatImageView icSelectedAppsTraffic = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (icSelectedAppsTraffic == null) {
        break missingId;
      }

      id = R.id.icShareButton;
      AppCompatImageView icShareButton = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (icShareButton == null) {
        break missingId;
      }

      id = R.id.logoGuideLine;
      Guideline logoGuideLine = (Guideline) _BOUNDARY.findChildViewById(id, rootView);
      if (logoGuideLine == null) {
        break missingId;
      }

      id = R.id.nativeToolbar;
      Toolbar nativeToolbar = (Toolbar) _BOUNDARY.findChildViewById(id, rootView);
      if (nativeToolbar == null) {
        break missingId;
      }

      // Only the included layout's root is checked here. The views inside it are left to
      // NavigationHeaderViewBinding.bind, which receives that root.
      id = R.id.navHeaderView;
      View navHeaderView = _BOUNDARY.findChildViewById(id, rootView);
      if (navHeaderView == null) {
        break missingId;
      }
      NavigationHeaderViewBinding binding_navHeaderView = NavigationHeaderViewBinding.bind(navHeaderView);

      // Same pattern as navHeaderView: the include root must exist, and its contents are bound by
      // LayoutDrawerMenuListBinding.bind.
      id = R.id.navItemsList;
      View navItemsList = _BOUNDARY.findChildViewById(id, rootView);
      if (navItemsList == null) {
        break missingId;
      }
      LayoutDrawerMenuListBinding binding_navItemsList = LayoutDrawerMenuListBinding.bind(navItemsList);

      id = R.id.premiumLabel;
      MaterialTextView premiumLabel = (MaterialTextView) _BOUNDARY.findChildViewById(id, rootView);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.profileGuideLine;
      Guideline profileGuideLine = (Guideline) _BOUNDARY.findChildViewById(id, rootView);
      if (profileGuideLine == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressBar progressView = (CircularProgressBar) _BOUNDARY.findChildViewById(id, rootView);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.satoshi_logo;
      AppCompatImageView satoshiLogo = (AppCompatImageView) _BOUNDARY.findChildViewById(id, rootView);
      if (satoshiLogo == null) {
        break missingId;
      }

      id = R.id.statusGlow;
      TopGlowStatusView statusGlow = (TopGlowStatusView) _BOUNDARY.findChildViewById(id, rootView);
      if (statusGlow == null) {
        break missingId;
      }

      id = R.id.trafficRestrictionView;
      TrafficRestrictionView trafficRestrictionView = (TrafficRestrictionView) _BOUNDARY.findChildViewById(id, rootView);
      if (trafficRestrictionView == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as drawerLayout, so both fields always
      // refer to one view.
      return new FragmentHomeBinding((DrawerLayout) rootView, buttonClickPlace, connectionButton,
          connectionStateImage, connectionStateText, connectionTime, content, countryFlag,
          countryName, countryZoneCardView, drawerLayout, drawerNavigationView, icConnectButton,
          icSelectedAppsTraffic, icShareButton, nativeToolbar, binding_navHeaderView,
          binding_navItemsList, premiumLabel, progressView, statusGlow, trafficRestrictionView);
    }
    // Reached only through a break. id then holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
