/*
 * Binds the subscription management layout: a ConstraintLayout root, an AppCompatImageView and a
 * RecyclerView. inflate creates the tree and defers to bind. bind resolves both children in order
 * and throws naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talrono.vpns.R;

/**
 * Binding for fragment_subscription_manage.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentSubscriptionManageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Shares the R.id.imageView constant with the referral binding. The search stays inside this
     * layout's own subtree.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentSubscriptionManageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionManageBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no params come from the root's layout_ attributes and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionManageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root rather than parent. Attaching happens by
        // hand just below, and a null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_subscription_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionManageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. If imageView is missing, recyclerView is skipped
        // and the message names imageView.
        int id;
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // findChildViewById searches only below rootView's children and returns null for a
            // non-ViewGroup root. A view of another class under this id throws ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentSubscriptionManageBinding((ConstraintLayout) rootView, imageView, recyclerView);
        }
        // Reached only after a break. getResourceName turns id into its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
