/*
 * Binds the premium explanation screen. inflate builds the layout and passes its root to bind.
 * bind requires 23 child IDs to be present, checking them in alphabetical order, but the returned
 * instance keeps only the close button, the restore-subscription view and the subscribe button.
 * The labels, icons, background mask and scroll view are checked for presence and then dropped.
 * The first ID that can't be found stops bind with a NullPointerException naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentPremiumExplanationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * Despite the name, this is a MaterialTextView, not a button; bind's cast requires that class
     * for the restoreSubscriptionButton ID.
     */
    @NonNull
    public final MaterialTextView restoreSubscriptionButton;

    @NonNull
    public final MaterialButton subscribeButton;

    /**
     * Takes only the three exposed views, so the other 20 views bind requires are not reachable
     * through an instance.
     */
    public FragmentPremiumExplanationBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView closeButton,
                                             @NonNull MaterialTextView restoreSubscriptionButton,
                                             @NonNull MaterialButton subscribeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.restoreSubscriptionButton = restoreSubscriptionButton;
        this.subscribeButton = subscribeButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPremiumExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation, and attaching is a separate
        // step that runs only for a true flag; that step calls parent.addView, so it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_premium_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumExplanationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the ID that was not
        // found; none of the values checked before it matter any more.
        missingId:
        {
            // The first 20 lookups and the last 2 serve only as presence checks; failing any one
            // of them rejects the layout just as a missing exposed view would.
            id = R.id.allServersLabel;
            MaterialTextView allServersLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (allServersLabel == null) {
                break missingId;
            }

            id = R.id.allWorldLabel;
            MaterialTextView allWorldLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (allWorldLabel == null) {
                break missingId;
            }

            id = R.id.backgroundMask;
            AppCompatImageView backgroundMask = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundMask == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.enjoySurfingLabel;
            MaterialTextView enjoySurfingLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (enjoySurfingLabel == null) {
                break missingId;
            }

            id = R.id.fastLabel;
            MaterialTextView fastLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (fastLabel == null) {
                break missingId;
            }

            id = R.id.forFiveDeviceDescriptionLabel;
            MaterialTextView forFiveDeviceDescriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (forFiveDeviceDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.forFiveDeviceLabel;
            MaterialTextView forFiveDeviceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (forFiveDeviceLabel == null) {
                break missingId;
            }

            id = R.id.icAllServers;
            AppCompatImageView icAllServers = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icAllServers == null) {
                break missingId;
            }

            id = R.id.icFast;
            AppCompatImageView icFast = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icFast == null) {
                break missingId;
            }

            id = R.id.icFastestServers;
            AppCompatImageView icFastestServers = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icFastestServers == null) {
                break missingId;
            }

            id = R.id.icForFiveDevices;
            AppCompatImageView icForFiveDevices = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icForFiveDevices == null) {
                break missingId;
            }

            id = R.id.icNoAds;
            AppCompatImageView icNoAds = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icNoAds == null) {
                break missingId;
            }

            id = R.id.icPurchases;
            AppCompatImageView icPurchases = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icPurchases == null) {
                break missingId;
            }

            id = R.id.increaseSpeedLabel;
            MaterialTextView increaseSpeedLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (increaseSpeedLabel == null) {
                break missingId;
            }

            id = R.id.mostFastestDescriptionLabel;
            MaterialTextView mostFastestDescriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (mostFastestDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.mostFastestLabel;
            MaterialTextView mostFastestLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (mostFastestLabel == null) {
                break missingId;
            }

            // This ID is written in snake case in the layout, so the constant is
            // R.id.nested_scroll even though the local variable is camel case.
            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.noAdsLabel;
            MaterialTextView noAdsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (noAdsLabel == null) {
                break missingId;
            }

            // Cast to MaterialTextView to match the field type, so a button widget placed under
            // this ID would fail the cast.
            id = R.id.restoreSubscriptionButton;
            MaterialTextView restoreSubscriptionButton = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (restoreSubscriptionButton == null) {
                break missingId;
            }

            id = R.id.subscribeButton;
            MaterialButton subscribeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.upgradePremiumDescriptionLabel;
            MaterialTextView upgradePremiumDescriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradePremiumDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.upgradeToPremiumLabel;
            MaterialTextView upgradeToPremiumLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (upgradeToPremiumLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; the cast comes after all 23 lookups, so a wrong
            // root class is only reported when every child is present.
            return new FragmentPremiumExplanationBinding((ConstraintLayout) rootView, closeButton,
                    restoreSubscriptionButton, subscribeButton);
        }
        // Reached only by a break; for example, a layout missing icNoAds but holding every view
        // before it in order fails on the thirteenth check, and the message ends in id/icNoAds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
