/*
 * Binds a notification thread row with a badge card, body and title texts, and an icon under a
 * ConstraintLayout root. bind finds the four children in that order and returns a binding exposing
 * all of them. If one is missing, it throws a NullPointerException naming the first id it could
 * not find.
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
 * Unlike the single-notification row, this binding keeps the badge card as a field, so callers can
 * reach it through the binding.
 */
public final class ItemNotificationsThreadBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialCardView badgeCard;

    public final MaterialTextView messageBody;

    public final MaterialTextView messageTitle;

    public final AppCompatImageView notificationIcon;

    /**
     * The arguments are stored without checks. bind guarantees they are non-null and passes them
     * in badge, body, title, icon order.
     */
    public ItemNotificationsThreadBinding(ConstraintLayout rootView, MaterialCardView badgeCard,
            MaterialTextView messageBody, MaterialTextView messageTitle,
            AppCompatImageView notificationIcon) {
        this.rootView = rootView;
        this.badgeCard = badgeCard;
        this.messageBody = messageBody;
        this.messageTitle = messageTitle;
        this.notificationIcon = notificationIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemNotificationsThreadBinding bind(View rootView) {
        int id;
        missingId: {
            // The badge card is searched first, so a row missing it fails before any text view is
            // looked up.
            id = R.id.badgeCard;
            MaterialCardView badgeCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (badgeCard == null) {
                break missingId;
            }

            id = R.id.messageBody;
            MaterialTextView messageBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.messageTitle;
            MaterialTextView messageTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.notificationIcon;
            AppCompatImageView notificationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            // This is reached only after all four lookups succeeded. The root is then cast to
            // ConstraintLayout.
            return new ItemNotificationsThreadBinding((ConstraintLayout) rootView, badgeCard, messageBody,
                    messageTitle, notificationIcon);
        }
        // Builds a resource name such as one ending in :id/badgeCard from the id of the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
