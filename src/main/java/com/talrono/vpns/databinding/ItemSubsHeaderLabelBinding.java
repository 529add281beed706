/*
 * Wraps the item_subs_header_label view tree, exposing its ConstraintLayout root and the title
 * text. Both inflate overloads build the tree and pass it to bind, which requires that one child
 * and otherwise throws, so a constructed binding never holds a null view.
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
 * Binding for item_subs_header_label.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class ItemSubsHeaderLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvTitle;

    private ItemSubsHeaderLabelBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubsHeaderLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubsHeaderLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so the result is the layout root; passing parent
        // without attaching only lends its layout params.
        View root = inflater.inflate(R.layout.item_subs_header_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubsHeaderLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvTitle is the only required child, so a break always reports it.
            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemSubsHeaderLabelBinding((ConstraintLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
