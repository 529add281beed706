/*
 * Wraps the item_dns_add view tree, exposing its ConstraintLayout root and the add button, which
 * is a MaterialTextView rather than a button widget. The inflate overloads build the row and pass
 * it to bind, which requires that one child.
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
 * Binding for item_dns_add.xml, the add-server row of the DNS settings list (DnsAdapter).
 */
public final class ItemDnsAddBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView addButton;

    private ItemDnsAddBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView addButton) {
        this.rootView = rootView;
        this.addButton = addButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds manually so the result is always the row root; passing a
        // parent without attaching only gives the row that parent's layout params.
        View root = inflater.inflate(R.layout.item_dns_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsAddBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, id can only be R.id.addButton when the break is taken.
        missingId: {
            id = R.id.addButton;
            MaterialTextView addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            // Root must be a ConstraintLayout or the cast throws.
            return new ItemDnsAddBinding((ConstraintLayout) rootView, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
