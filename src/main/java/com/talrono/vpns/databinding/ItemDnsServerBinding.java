/*
 * Wraps the item_dns_server view tree, exposing its ConstraintLayout root, check icon, name and
 * address texts and delete button as typed final fields. The inflate overloads build the row and
 * delegate to bind, which looks up the four children in a fixed order and stops at the first
 * absent one. The delete control is an AppCompatImageView, not a button widget.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import com.talrono.vpns.R;

/**
 * Binding for item_dns_server.xml, a DNS server row of the DNS settings list (DnsAdapter).
 */
public final class ItemDnsServerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkIcon;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView addressText;

    @NonNull
    public final AppCompatImageView deleteButton;

    private ItemDnsServerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView checkIcon, @NonNull MaterialTextView nameText, @NonNull MaterialTextView addressText, @NonNull AppCompatImageView deleteButton) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.nameText = nameText;
        this.addressText = addressText;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDnsServerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDnsServerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the return is the row root; attachToParent true with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.item_dns_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDnsServerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the first failure in the order
        // checkIcon, nameText, addressText, deleteButton; with both nameText and deleteButton
        // absent the error names nameText.
        missingId: {
            id = R.id.checkIcon;
            AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.nameText;
            MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.addressText;
            MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ItemDnsServerBinding((ConstraintLayout) rootView, checkIcon, nameText, addressText, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
