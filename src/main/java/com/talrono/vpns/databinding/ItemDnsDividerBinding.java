/*
 * Wraps the item_dns_divider view tree, exposing its ConstraintLayout root and the divider child.
 * The divider is held as a plain View, so any view type with that id satisfies bind; the root, by
 * contrast, must be a ConstraintLayout.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrono.vpns.R;

/**
 * Binding for item_dns_divider.xml, a divider row of the DNS settings list (DnsAdapter).
 */
public final class ItemDnsDividerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    private ItemDnsDividerBinding(@NonNull ConstraintLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsDividerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the row root rather than parent even when attaching, because the inflater never
        // attaches; attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.item_dns_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsDividerBinding bind(@NonNull View rootView) {
        int id;
        // A missing divider breaks out with id set to R.id.divider, which the code after the block
        // turns into a resource name for the message.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new ItemDnsDividerBinding((ConstraintLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
