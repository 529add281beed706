/*
 * Wraps the item_subs_history view tree, exposing its ConstraintLayout root and two texts, the
 * entry date and the entry value. The inflate overloads build the tree and delegate to bind, which
 * checks the date text before the value text and stops at the first absent one.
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
 * Binding for item_subs_history.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class ItemSubsHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvHistoryItemDate;

    @NonNull
    public final MaterialTextView tvHistoryItemValue;

    private ItemSubsHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvHistoryItemDate, @NonNull MaterialTextView tvHistoryItemValue) {
        this.rootView = rootView;
        this.tvHistoryItemDate = tvHistoryItemDate;
        this.tvHistoryItemValue = tvHistoryItemValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the tree stays detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubsHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root; attachToParent true with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.item_subs_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubsHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress; with both texts missing the break happens at
        // tvHistoryItemDate, so the error names the date text only.
        missingId: {
            id = R.id.tvHistoryItemDate;
            MaterialTextView tvHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryItemDate == null) {
                break missingId;
            }

            id = R.id.tvHistoryItemValue;
            MaterialTextView tvHistoryItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryItemValue == null) {
                break missingId;
            }

            // Root must be a ConstraintLayout; otherwise the cast throws.
            return new ItemSubsHistoryBinding((ConstraintLayout) rootView, tvHistoryItemDate, tvHistoryItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
