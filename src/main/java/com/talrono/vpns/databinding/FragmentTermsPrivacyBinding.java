/*
 * Wraps the fragment_terms_privacy view tree, giving typed final access to its ConstraintLayout
 * root, icon, title text and content text. The inflate overloads create the tree and delegate to
 * bind, which checks the three children in order and either returns a complete binding or throws.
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
 * Binding for fragment_terms_privacy.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentTermsPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView contentText;

    private FragmentTermsPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull MaterialTextView titleText, @NonNull MaterialTextView contentText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms_privacy, parent, false);
        if (attachToParent) {
            // Added here rather than by the inflater so that inflate still returns the layout
            // root; parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor; id then holds the lookup that failed,
        // e.g. icon and titleText found but contentText missing leaves id as R.id.contentText.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.contentText;
            MaterialTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root; another root type throws ClassCastException.
            return new FragmentTermsPrivacyBinding((ConstraintLayout) rootView, icon, titleText, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a child this binding requires, naming the child by its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
