/*
 * Wraps the item_subs_month_header view tree, exposing its ConstraintLayout root and the month
 * text. Both inflate overloads delegate to bind, the one place the child is looked up, so a
 * binding exists only when tvMonth was found.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import com.talrono.vpns.R;

/**
 * Binding for item_subs_month_header.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class ItemSubsMonthHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvMonth;

    private ItemSubsMonthHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvMonth) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the header is returned detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the header root; the manual addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_subs_month_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubsMonthHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, a break always leaves id at R.id.tvMonth.
            id = R.id.tvMonth;
            MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new ItemSubsMonthHeaderBinding((ConstraintLayout) rootView, tvMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
