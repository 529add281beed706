/*
 * Wraps the item_subs_active_subscription view tree, exposing its ConstraintLayout root and three
 * texts: price, expiry and full list. The inflate overloads create the tree and delegate to bind,
 * which requires all three texts and reports the first one missing in the order tvPrice, tvExpire,
 * tvFullList.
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
 * Binding for item_subs_active_subscription.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class ItemSubsActiveSubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final MaterialTextView tvExpire;

    @NonNull
    public final MaterialTextView tvFullList;

    private ItemSubsActiveSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvPrice, @NonNull MaterialTextView tvExpire, @NonNull MaterialTextView tvFullList) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvExpire = tvExpire;
        this.tvFullList = tvFullList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubsActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the tree is returned on its own, without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubsActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return is always the layout root; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_subs_active_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubsActiveSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first; if tvPrice is present and tvExpire and tvFullList are both
        // absent, the break happens at tvExpire and the error names only that id.
        missingId: {
            id = R.id.tvPrice;
            MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvExpire;
            MaterialTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.tvFullList;
            MaterialTextView tvFullList = ViewBindings.findChildViewById(rootView, id);
            if (tvFullList == null) {
                break missingId;
            }

            // All three texts were found; the root must also be a ConstraintLayout or the cast
            // throws.
            return new ItemSubsActiveSubscriptionBinding((ConstraintLayout) rootView, tvPrice, tvExpire, tvFullList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
