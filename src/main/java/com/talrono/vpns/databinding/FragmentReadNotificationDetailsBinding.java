/*
 * Binds the notification detail screen: a back button, a title, a plain view, and a RecyclerView
 * under the contentScroll ID. inflate inflates the layout and passes its root to bind. bind looks
 * up four IDs in order and throws a NullPointerException naming the first one it can't find. It
 * returns an instance holding all four and the root.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentReadNotificationDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Despite the name, this holds a RecyclerView, so the detail content is shown as a list rather
     * than in a plain scroll view.
     */
    @NonNull
    public final RecyclerView contentScroll;

    @NonNull
    public final MaterialTextView screenTitleTextView;

    @NonNull
    public final View view;

    public FragmentReadNotificationDetailsBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull AppCompatImageView backButton,
                                                  @NonNull RecyclerView contentScroll,
                                                  @NonNull MaterialTextView screenTitleTextView,
                                                  @NonNull View view) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentScroll = contentScroll;
        this.screenTitleTextView = screenTitleTextView;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReadNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so inflate can return the binding for the root itself; a
        // true flag then adds the root to the parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_read_notification_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReadNotificationDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // The cast here requires a RecyclerView; another scrolling class placed under the
            // contentScroll ID would throw ClassCastException.
            id = R.id.contentScroll;
            RecyclerView contentScroll = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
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

            // All four looked-up views are kept, and the root must be a ConstraintLayout for the
            // cast to succeed.
            return new FragmentReadNotificationDetailsBinding((ConstraintLayout) rootView, backButton,
                    contentScroll, screenTitleTextView, view);
        }
        // For example, a layout with backButton but no contentScroll breaks at the second check,
        // so the message ends in id/contentScroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
