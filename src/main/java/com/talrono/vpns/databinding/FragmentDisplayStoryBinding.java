/*
 * Wraps the story page layout, a ConstraintLayout with a theme image, a title and a description,
 * as final fields. The constructor is private, so callers get an instance only from inflate or
 * bind. inflate turns the layout into views, attaches them when asked, and passes the root to
 * bind. bind finds the three children in order and throws for the first one missing, naming it by
 * resource name.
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
 * Binding for fragment_display_story.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentDisplayStoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivTheme;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvDescription;

    /**
     * Private, so every instance comes from bind, which has checked that each view exists.
     */
    private FragmentDisplayStoryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTheme, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDescription) {
        this.rootView = rootView;
        this.ivTheme = ivTheme;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDisplayStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach; without a parent, the root's layout_ attributes yield no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisplayStoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, when given, supplies layout params. The addView below is the only attach and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_display_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisplayStoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivTheme;
            AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup. If only tvDescription is missing, ivTheme and tvTitle were
            // found and the message names tvDescription.
            id = R.id.tvDescription;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            return new FragmentDisplayStoryBinding((ConstraintLayout) rootView, ivTheme, tvTitle, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
