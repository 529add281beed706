/*
 * Binds a location list card whose root is a MaterialCardView. bind checks for a content layout
 * and then finds the country flag, the country name text and the favourite icon. It returns a
 * binding exposing the last three. If any of the four is missing, it throws a NullPointerException
 * naming that id.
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
 * The flag, name and favourite icon are reachable through fields. The content layout is not kept.
 */
public final class ItemLocationSelectBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final AppCompatImageView countryFlag;

    public final MaterialTextView countryName;

    public final AppCompatImageView icFavorite;

    public ItemLocationSelectBinding(MaterialCardView rootView, AppCompatImageView countryFlag,
            MaterialTextView countryName, AppCompatImageView icFavorite) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.icFavorite = icFavorite;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemLocationSelectBinding bind(View rootView) {
        int id;
        missingId: {
            // The content layout is only verified to exist. A card layout without it makes bind
            // throw even though no field uses it.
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

            // The resource id here is country_name, while the field and local use countryName.
            // Renaming either side does not affect the other.
            id = R.id.country_name;
            MaterialTextView countryName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.icFavorite;
            AppCompatImageView icFavorite = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icFavorite == null) {
                break missingId;
            }

            // The card itself must be the root, since it is cast to MaterialCardView here.
            return new ItemLocationSelectBinding((MaterialCardView) rootView, countryFlag, countryName,
                    icFavorite);
        }
        // Reports only the first missing id in lookup order, for example contentLayout when every
        // child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
