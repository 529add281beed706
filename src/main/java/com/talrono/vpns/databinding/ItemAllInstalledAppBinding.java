/*
 * Binds one row of an installed-apps list. bind takes an existing row view and looks up the app
 * icon, the name text and the switch, in that order. It returns a binding exposing all three
 * alongside the ConstraintLayout root. A missing child stops the lookups and raises a
 * NullPointerException naming its id, so code using the fields can rely on them being non-null.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Each instance corresponds to exactly one row view, which getRoot returns.
 */
public final class ItemAllInstalledAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView appIcon;

    public final MaterialTextView nameApp;

    public final MaterialSwitch switchView;

    public ItemAllInstalledAppBinding(ConstraintLayout rootView, AppCompatImageView appIcon,
            MaterialTextView nameApp, MaterialSwitch switchView) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.nameApp = nameApp;
        this.switchView = switchView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemAllInstalledAppBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves the failing id for the message below.
        // For example, if appIcon is found but nameApp is not, the message names nameApp and
        // switchView is never searched.
        missingId: {
            id = R.id.appIcon;
            AppCompatImageView appIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.nameApp;
            MaterialTextView nameApp = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameApp == null) {
                break missingId;
            }

            id = R.id.switchView;
            MaterialSwitch switchView = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            // The row root must be a ConstraintLayout, since it is cast here after all three
            // children were found.
            return new ItemAllInstalledAppBinding((ConstraintLayout) rootView, appIcon, nameApp, switchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
