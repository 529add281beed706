/*
 * Binds a location-list header whose root is a MaterialCardView. bind finds the headerTitle text
 * view inside an already inflated root and returns a binding exposing it. If that view is absent,
 * bind throws a NullPointerException naming its id.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class HeaderLocationSelectBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final MaterialTextView headerTitle;

    public HeaderLocationSelectBinding(MaterialCardView rootView, MaterialTextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static HeaderLocationSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.headerTitle;
            MaterialTextView headerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root itself must be a MaterialCardView. Otherwise this cast raises a
            // ClassCastException even after the title was found.
            return new HeaderLocationSelectBinding((MaterialCardView) rootView, headerTitle);
        }
        // The id left in place by the failed lookup is turned into a readable name such as one
        // ending in :id/headerTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
