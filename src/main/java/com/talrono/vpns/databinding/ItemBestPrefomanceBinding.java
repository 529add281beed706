/*
 * Binds a best-performance list card whose root is a MaterialCardView. bind requires five children
 * to exist: the content layout, flag, country name, description and favourite icon. If one is
 * absent, it fails with a NullPointerException naming the first absent id. The binding it returns
 * carries only the root and icFavorite.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Only the favourite icon is exposed as a field. Any other child has to be reached through the
 * view returned by getRoot.
 */
public final class ItemBestPrefomanceBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView icFavorite;

    public ItemBestPrefomanceBinding(MaterialCardView rootView, AppCompatImageView icFavorite) {
        this.rootView = rootView;
        this.icFavorite = icFavorite;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemBestPrefomanceBinding bind(View rootView) {
        int id;
        missingId: {
            // These first four lookups act purely as presence checks, and their results are
            // discarded when the block returns.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.countryFlag;
            AppCompatImageView countryFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.country_name;
            MaterialTextView countryName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icFavorite;
            AppCompatImageView icFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icFavorite == null) {
                break missingId;
            }

            // The cast requires the card itself to be the root. A root of another type throws a
            // ClassCastException even though all five children were found.
            return new ItemBestPrefomanceBinding((MaterialCardView) rootView, icFavorite);
        }
        // Reports the first missing id in lookup order. For example, if both countryFlag and
        // description are absent, only countryFlag is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
