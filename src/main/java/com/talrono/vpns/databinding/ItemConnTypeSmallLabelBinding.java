/*
 * Binds a small label item. bind requires a defaultLabel text view under a ConstraintLayout root
 * and returns a binding exposing it. If the view is not found, bind throws a NullPointerException
 * naming the id.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemConnTypeSmallLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView defaultLabel;

    public ItemConnTypeSmallLabelBinding(ConstraintLayout rootView,
            MaterialTextView defaultLabel) {
        this.rootView = rootView;
        this.defaultLabel = defaultLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * bind works only on an existing view and performs a single lookup. Either outcome follows
     * from whether defaultLabel is present.
     */
    public static ItemConnTypeSmallLabelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.defaultLabel;
            MaterialTextView defaultLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (defaultLabel == null) {
                break missingId;
            }

            // The root is cast rather than checked, so a root of another layout type raises a
            // ClassCastException here.
            return new ItemConnTypeSmallLabelBinding((ConstraintLayout) rootView, defaultLabel);
        }
        // For example, a missing label yields a message whose resource name ends in
        // :id/defaultLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
