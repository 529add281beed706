/*
 * Binds a notification row with body, date and title texts plus an icon under a ConstraintLayout
 * root. bind looks the four children up in that order and returns a binding exposing them all. It
 * stops with a NullPointerException naming the first id it cannot find.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Each instance holds one row view and its four child views, fixed at construction.
 */
public final class ItemNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView messageBody;

    public final MaterialTextView messageDate;

    public final MaterialTextView messageTitle;

    public final AppCompatImageView notificationIcon;

    /**
     * The constructor keeps the arguments as given. bind passes them in body, date, title, icon
     * order to match these parameters.
     */
    public ItemNotificationBinding(ConstraintLayout rootView, MaterialTextView messageBody,
            MaterialTextView messageDate, MaterialTextView messageTitle,
            AppCompatImageView notificationIcon) {
        this.rootView = rootView;
        this.messageBody = messageBody;
        this.messageDate = messageDate;
        this.messageTitle = messageTitle;
        this.notificationIcon = notificationIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemNotificationBinding bind(View rootView) {
        int id;
        missingId: {
            // The body is searched first, so a row missing both body and icon reports messageBody.
            id = R.id.messageBody;
            MaterialTextView messageBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.messageDate;
            MaterialTextView messageDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageDate == null) {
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

            // This is reached only after all four lookups succeeded. The root must be a
            // ConstraintLayout for this cast.
            return new ItemNotificationBinding((ConstraintLayout) rootView, messageBody, messageDate, messageTitle,
                    notificationIcon);
        }
        // Converts the failed id into a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
