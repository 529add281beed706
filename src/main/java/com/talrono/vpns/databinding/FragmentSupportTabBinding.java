/*
 * Wraps the fragment_support_tab view tree so callers reach its ConstraintLayout root, profile
 * image and about button through typed final fields. Both inflate overloads build the tree and
 * pass it to bind, the one place children are looked up, so a binding exists only when every child
 * was found.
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
import com.google.android.material.button.MaterialButton;

import com.talrono.vpns.R;

/**
 * Binding for fragment_support_tab.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentSupportTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewProfileIcon;

    @NonNull
    public final MaterialButton aboutUsButton;

    private FragmentSupportTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageViewProfileIcon, @NonNull MaterialButton aboutUsButton) {
        this.rootView = rootView;
        this.imageViewProfileIcon = imageViewProfileIcon;
        this.aboutUsButton = aboutUsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSupportTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSupportTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root; parent only supplies
        // layout params, and attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.fragment_support_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSupportTabBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id on the first missing child;
        // image found but button absent gives an error naming aboutUsButton.
        missingId: {
            id = R.id.imageViewProfileIcon;
            AppCompatImageView imageViewProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfileIcon == null) {
                break missingId;
            }

            id = R.id.aboutUsButton;
            MaterialButton aboutUsButton = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentSupportTabBinding((ConstraintLayout) rootView, imageViewProfileIcon, aboutUsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
