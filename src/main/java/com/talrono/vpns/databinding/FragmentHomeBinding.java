/*
 * Gives typed access to the views of R.layout.fragment_home, whose root is a DrawerLayout that
 * holds the main content, toolbar, navigation view and a banner ad view. inflate builds the tree
 * and passes it to bind. bind resolves every required child id in a fixed order and throws on the
 * first missing one. Two children are included layouts, so they are wrapped in their own binding
 * classes and exposed as nested bindings instead of plain views. Several looked-up views are only
 * checked for presence: arrowDown, the three guidelines, connectingTimeLabel, connectionTimeLayout
 * and the logo image.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.yandex.mobile.ads.banner.BannerAdView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind fills this and drawerLayout from the same root object, so both fields always refer to one
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final BannerAdView bannerView;

  /**
   * Kept as a plain View with no cast, so any view type under this id is accepted.
   */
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

  /**
   * Never looked up by id; bind casts the root and passes it in, so this field is the same object
   * as rootView.
   */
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

  /**
   * A nested binding over an included layout; the header's own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final NavigationHeaderViewBinding navHeaderView;

  /**
   * Also a nested binding over an included layout, built by that layout's own bind after its
   * container view is found.
   */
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
   * The parameters follow the field order. Several neighbours share a type, such as
   * connectionStateText and connectionTime as MaterialTextView, so swapping them still compiles
   * but wires the wrong views.
   */
  public FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull BannerAdView bannerView,
      @NonNull View buttonClickPlace,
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
    this.bannerView = bannerView;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false makes the inflater only borrow parent's layout parameters; the addView
    // below means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break from the labeled block leaves the failing id
    // here for the error message.
    int id;
    missingId: {
      // Looked up first, so its absence is reported before any stored view is checked, even though
      // the binding never keeps it.
      id = R.id.arrowDown;
      AppCompatImageView arrowDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerAdView bannerView = (BannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.buttonClickPlace;
      // No cast here: buttonClickPlace is typed as View, so a view of any class with this id
      // satisfies the check.
      View buttonClickPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickPlace == null) {
        break missingId;
      }

      id = R.id.centerGuideLine;
      // Guidelines are required as well: a layout missing centerGuideLine fails bind even though
      // nothing reads it.
      Guideline centerGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.connectingTimeLabel;
      MaterialTextView connectingTimeLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectingTimeLabel == null) {
        break missingId;
      }

      id = R.id.connectionButton;
      ConstraintLayout connectionButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (connectionButton == null) {
        break missingId;
      }

      id = R.id.connectionStateImage;
      AppCompatImageView connectionStateImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (connectionStateImage == null) {
        break missingId;
      }

      id = R.id.connectionStateText;
      MaterialTextView connectionStateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionStateText == null) {
        break missingId;
      }

      id = R.id.connectionTime;
      MaterialTextView connectionTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (connectionTime == null) {
        break missingId;
      }

      id = R.id.connectionTimeLayout;
      // connectionTimeLayout and connectingTimeLabel are checked but not kept; only connectionTime
      // is exposed.
      LinearLayoutCompat connectionTimeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      AppCompatImageView countryFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      MaterialTextView countryName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryZoneCardView;
      MaterialCardView countryZoneCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (countryZoneCardView == null) {
        break missingId;
      }

      // This is not a lookup, so id is left unchanged. If the root is not a DrawerLayout, the cast
      // throws ClassCastException here, before the remaining children are searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerNavigationView;
      // Found among the root's descendants, like every other lookup here, so the drawer's
      // navigation view must lie under the DrawerLayout root.
      NavigationView drawerNavigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (drawerNavigationView == null) {
        break missingId;
      }

      id = R.id.icConnectButton;
      AppCompatImageView icConnectButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icConnectButton == null) {
        break missingId;
      }

      id = R.id.icSelectedAppsTraffic;
      AppCompatImageView icSelectedAppsTraffic = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSelectedAppsTraffic == null) {
        break missingId;
      }

      id = R.id.icShareButton;
      AppCompatImageView icShareButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShareButton == null) {
        break missingId;
      }

      id = R.id.logoGuideLine;
      Guideline logoGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (logoGuideLine == null) {
        break missingId;
      }

      id = R.id.nativeToolbar;
      Toolbar nativeToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (nativeToolbar == null) {
        break missingId;
      }

      id = R.id.navHeaderView;
      // The included header is fetched as a plain View, and only its presence is checked before it
      // is passed to the nested bind.
      View navHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderView == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method, because
      // only a null lookup breaks to missingId.
      NavigationHeaderViewBinding binding_navHeaderView = NavigationHeaderViewBinding.bind(navHeaderView);

      id = R.id.navItemsList;
      View navItemsList = ViewBindings.findChildViewById(rootView, id);
      if (navItemsList == null) {
        break missingId;
      }
      // Bound after the header, so a problem inside the header's layout surfaces before any
      // problem in the menu list.
      LayoutDrawerMenuListBinding binding_navItemsList = LayoutDrawerMenuListBinding.bind(navItemsList);

      id = R.id.premiumLabel;
      MaterialTextView premiumLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      // profileGuideLine, like the other guidelines, only has to be present.
      id = R.id.profileGuideLine;
      Guideline profileGuideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (profileGuideLine == null) {
        break missingId;
      }

      id = R.id.progressView;
      CircularProgressBar progressView = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.satoshi_logo;
      // The logo image is checked for presence but not stored.
      AppCompatImageView satoshiLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (satoshiLogo == null) {
        break missingId;
      }

      id = R.id.statusGlow;
      TopGlowStatusView statusGlow = (TopGlowStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusGlow == null) {
        break missingId;
      }

      id = R.id.trafficRestrictionView;
      // The last check; once trafficRestrictionView is found, all required children are known to
      // exist.
      TrafficRestrictionView trafficRestrictionView = (TrafficRestrictionView) ViewBindings.findChildViewById(rootView, id);
      if (trafficRestrictionView == null) {
        break missingId;
      }

      // The root is cast again for rootView, and drawerLayout is passed that same object. The two
      // nested bindings are passed in place of their raw views.
      return new FragmentHomeBinding((DrawerLayout) rootView, bannerView, buttonClickPlace,
          connectionButton, connectionStateImage, connectionStateText, connectionTime, content, countryFlag,
          countryName, countryZoneCardView, drawerLayout, drawerNavigationView, icConnectButton,
          icSelectedAppsTraffic, icShareButton, nativeToolbar, binding_navHeaderView,
          binding_navItemsList, premiumLabel, progressView, statusGlow, trafficRestrictionView);
    }
    // Only the first missing id in lookup order appears in the message: if arrowDown and
    // bannerView are both absent, arrowDown is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
