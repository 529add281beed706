/*
 * Wraps one inflated copy of the story text layout and exposes its root ConstraintLayout and five
 * MaterialTextViews as final fields, so callers can reach each view without looking it up again.
 * Both inflate overloads produce the layout's root and pass it to bind. bind looks up every
 * required id in a fixed order and then either builds the binding or throws. After construction
 * the fields do not change, and they point into that single view tree.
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
 * Binding for fragment_display_unique_text_story.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentDisplayUniqueTextStoryBinding implements ViewBinding {
    /**
     * The same object getRoot returns. It is typed as ConstraintLayout because bind casts the root
     * to that class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView tvDescription;

    @NonNull
    public final MaterialTextView tvFirstText;

    @NonNull
    public final MaterialTextView tvSecondText;

    @NonNull
    public final MaterialTextView tvThirdText;

    private FragmentDisplayUniqueTextStoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvFirstText, @NonNull MaterialTextView tvSecondText, @NonNull MaterialTextView tvThirdText) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvFirstText = tvFirstText;
        this.tvSecondText = tvSecondText;
        this.tvThirdText = tvThirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout's root gets no parent-generated layout params, and the
     * view is left detached.
     */
    @NonNull
    public static FragmentDisplayUniqueTextStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root
     * instead of the parent, while still using parent to build layout params. Attaching is then
     * done by hand. attachToParent true with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static FragmentDisplayUniqueTextStoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_display_unique_text_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in the order title, description, first, second, third. findChildViewById
     * searches below the children of rootView, not rootView itself, and returns null when rootView
     * is not a ViewGroup.
     */
    @NonNull
    public static FragmentDisplayUniqueTextStoryBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block whose only normal exit is the return inside it, so every break falls
        // through to the error path below. The String missingId after the block lives in a
        // different namespace from this label.
        missingId: {
            id = R.id.tvTitle;
            // The generic return type is inferred from the variable. If the id sits on a view of
            // some other class, this assignment throws ClassCastException instead of taking the
            // null branch.
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvFirstText;
            MaterialTextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstText == null) {
                break missingId;
            }

            id = R.id.tvSecondText;
            MaterialTextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondText == null) {
                break missingId;
            }

            id = R.id.tvThirdText;
            MaterialTextView tvThirdText = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all five
            // children were found.
            return new FragmentDisplayUniqueTextStoryBinding((ConstraintLayout) rootView, tvTitle, tvDescription, tvFirstText, tvSecondText, tvThirdText);
        }
        // id still holds the last id tried, so the message names the first missing view. Example:
        // tvTitle and tvDescription are found but tvFirstText is not, so id is R.id.tvFirstText
        // and the message ends with its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
