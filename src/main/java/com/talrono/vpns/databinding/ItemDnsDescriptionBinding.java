/*
 * Wraps the item_dns_description view tree, giving typed access to its ConstraintLayout root and
 * the description text. Both inflate overloads delegate to bind, which performs the single
 * required lookup and throws if it fails, so a constructed binding always holds both views.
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
 * Binding for item_dns_description.xml, the description row of the DNS settings list (DnsAdapter).
 */
public final class ItemDnsDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView descriptionText;

    private ItemDnsDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView descriptionText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on every path, so bind receives the row root, not parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dns_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // Only descriptionText is checked, so on a break id names it.
        missingId: {
            id = R.id.descriptionText;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a ConstraintLayout.
            return new ItemDnsDescriptionBinding((ConstraintLayout) rootView, descriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
