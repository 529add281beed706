/*
 * Binds the subscription layout's ConstraintLayout root and five child views: a close image, a
 * NestedScrollView, a RecyclerView, a MaterialButton and a MaterialTextView. inflate is the only
 * factory that creates the tree, and it then calls bind. Unlike the other bindings here, bind does
 * no presence checks and has no failure message. Each lookup result goes straight into the
 * constructor.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/** Binding of fragment_subscription: the views the older subscription screen looks up. */
public final class FragmentSubscriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView closeButton;
    /**
     * Resolved by id under the root, like every other field here. Its presence is not checked in
     * bind.
     */
    @NonNull
    public final NestedScrollView nestedScroll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton upgradeToPremiumNowButton;
    @NonNull
    public final MaterialTextView restoreButton;

    private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton,
            @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton upgradeToPremiumNowButton, @NonNull MaterialTextView restoreButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.upgradeToPremiumNowButton = upgradeToPremiumNowButton;
        this.restoreButton = restoreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, not parent. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the ConstraintLayout cast runs first and
        // throws ClassCastException before any lookup if the root has another class. Each
        // findChildViewById result is inferred as its parameter's type, so a view of the wrong
        // class throws ClassCastException. A missing id passes through as whatever the lookup
        // returned, with no exception raised here.
        return new FragmentSubscriptionBinding((ConstraintLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.closeButton),
                ViewBindings.findChildViewById(rootView, R.id.nestedScroll),
                ViewBindings.findChildViewById(rootView, R.id.recyclerView),
                ViewBindings.findChildViewById(rootView, R.id.upgradeToPremiumNowButton),
                ViewBindings.findChildViewById(rootView, R.id.restoreButton));
    }
}
