/*
 * Binds the news-thread detail screen: a back button, a web view for the content, date and title
 * text, and a plain view. inflate inflates the layout and passes its root to bind. bind checks
 * seven child IDs in a fixed order and returns an instance holding five of them. The first ID it
 * can't find ends the checks in a NullPointerException that names it.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentNewsThreadDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Despite the field name, this holds a WebView, as both the constructor parameter and the cast
     * in bind show.
     */
    @NonNull
    public final WebView contentTextView;

    @NonNull
    public final MaterialTextView dateTextView;

    @NonNull
    public final MaterialTextView screenTitleTextView;

    /**
     * Kept as a plain View with no cast, so any widget class carrying the view ID satisfies bind.
     */
    @NonNull
    public final View view;

    public FragmentNewsThreadDetailsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView backButton, @NonNull WebView contentTextView,
                                            @NonNull MaterialTextView dateTextView, @NonNull MaterialTextView screenTitleTextView,
                                            @NonNull View view) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentTextView = contentTextView;
        this.dateTextView = dateTextView;
        this.screenTitleTextView = screenTitleTextView;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsThreadDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only chooses whether the parent gets the root added; the layout is
        // inflated against the parent either way, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_news_thread_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsThreadDetailsBinding bind(@NonNull View rootView) {
        int id;
        // On any break, control jumps past the return to the throw at the end, with id set to the
        // lookup that came back null.
        missingId:
        {
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The card and the content scroll view are required for bind to succeed but are not
            // kept in fields.
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            NestedScrollView contentScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            WebView contentTextView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            MaterialTextView dateTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.screenTitleTextView;
            MaterialTextView screenTitleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenTitleTextView == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException after
            // every child lookup has passed.
            return new FragmentNewsThreadDetailsBinding((ConstraintLayout) rootView, backButton,
                    contentTextView, dateTextView, screenTitleTextView, view);
        }
        // For example, a layout that has backButton but lacks card stops at the second check, and
        // the message ends in the resource name for id/card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
