/*
 * Binds a notification detail item with a card and a content text under a ConstraintLayout root.
 * bind requires both to exist but returns a binding exposing only the content text. If either is
 * missing, it throws a NullPointerException naming that id.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * contentTextView is the only child exposed. The card is reachable only through the view returned
 * by getRoot.
 */
public final class ItemNotificationDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView contentTextView;

    public ItemNotificationDetailsBinding(ConstraintLayout rootView,
            MaterialTextView contentTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemNotificationDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            // The card is only checked for presence, and its reference is dropped after the check.
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            MaterialTextView contentTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout applies to the outer root, not to the card found above.
            return new ItemNotificationDetailsBinding((ConstraintLayout) rootView, contentTextView);
        }
        // If the card is absent, the message names card and contentTextView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
