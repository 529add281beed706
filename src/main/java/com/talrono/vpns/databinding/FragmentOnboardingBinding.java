/*
 * Holds the onboarding layout's views: a stories progress bar, a back image, a skip text, a
 * FixedViewPager and two MaterialButtons under a ConstraintLayout root. inflate builds the tree
 * and defers to bind. bind resolves all six children in a fixed order and builds the binding only
 * when every one exists. Otherwise it raises an exception naming the first absent id.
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
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.ui.custom.stories.StoriesProgressView;
import com.talrono.vpns.ui.custom.viewpager.FixedViewPager;

import com.talrono.vpns.R;

/**
 * Binding for fragment_onboarding.xml (written for the screen that uses it; no first-commit binding holds it).
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Resolved first in bind, so a layout lacking it fails before any other view is looked up.
     */
    @NonNull
    public final StoriesProgressView storiesView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final MaterialTextView skipText;

    @NonNull
    public final FixedViewPager viewPager;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton finishButton;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull StoriesProgressView storiesView, @NonNull AppCompatImageView btnBack, @NonNull MaterialTextView skipText, @NonNull FixedViewPager viewPager, @NonNull MaterialButton nextButton, @NonNull MaterialButton finishButton) {
        this.rootView = rootView;
        this.storiesView = storiesView;
        this.btnBack = btnBack;
        this.skipText = skipText;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.finishButton = finishButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes are not turned into
        // params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's root, not the
        // parent, while parent still shapes the layout params. With attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Order of lookup is storiesView, btnBack, skipText, viewPager, nextButton, finishButton.
        // id always holds the id being tried, so the failure path can name it. Example: if
        // viewPager is missing, nextButton and finishButton are never searched and the message
        // names viewPager.
        int id;
        missingId: {
            id = R.id.storiesView;
            // findChildViewById returns null when rootView has no children to search or is not a
            // ViewGroup. The returned view is cast to the declared type, so an id placed on a view
            // of another class throws ClassCastException here.
            StoriesProgressView storiesView = ViewBindings.findChildViewById(rootView, id);
            if (storiesView == null) {
                break missingId;
            }

            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.skipText;
            MaterialTextView skipText = ViewBindings.findChildViewById(rootView, id);
            if (skipText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.finishButton;
            MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
            if (finishButton == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the layout's root has
            // another class, even after all six lookups succeed.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, storiesView, btnBack, skipText, viewPager, nextButton, finishButton);
        }
        // Reached only by a break, after a lookup returned null. getResourceName yields the full
        // package:type/entry name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
