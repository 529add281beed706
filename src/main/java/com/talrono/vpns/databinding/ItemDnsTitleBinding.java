/*
 * Wraps the item_dns_title view tree, exposing its ConstraintLayout root and the title text. Both
 * inflate overloads build the row and pass it to bind, which is also the entry point for a tree
 * inflated elsewhere and requires the single title child.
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
 * Binding for item_dns_title.xml, a section title of the DNS settings list (DnsAdapter).
 */
public final class ItemDnsTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView titleText;

    private ItemDnsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind sees the row root; attaching is done separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dns_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing titleText breaks out with id naming it for the error below.
            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ItemDnsTitleBinding((ConstraintLayout) rootView, titleText);
        }
        // getResourceName turns the id into its full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
