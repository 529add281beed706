/*
 * Binds the notifications list screen: a swipe-to-refresh container with a recycler, a title, a
 * plain view, and an empty-state group. inflate builds the layout and passes its root to bind.
 * bind checks eight child IDs in alphabetical order and throws a NullPointerException at the first
 * one it can't find. It keeps five of the eight in the returned instance; the empty-state image
 * and texts are only checked for presence.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group, which sets visibility for the views it references as one unit;
     * only the group is exposed here, not the empty-state image or texts themselves.
     */
    @NonNull
    public final Group emptyViewGroup;

    @NonNull
    public final RecyclerView notificationRecycler;

    @NonNull
    public final MaterialTextView screenTitleTextView;

    /**
     * Typed as SwipeRefreshLayout, so bind's cast fails if the swipeRefresh ID sits on any other
     * class.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final View view;

    public FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Group emptyViewGroup,
                                        @NonNull RecyclerView notificationRecycler,
                                        @NonNull MaterialTextView screenTitleTextView,
                                        @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View view) {
        this.rootView = rootView;
        this.emptyViewGroup = emptyViewGroup;
        this.notificationRecycler = notificationRecycler;
        this.screenTitleTextView = screenTitleTextView;
        this.swipeRefresh = swipeRefresh;
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching it still gives the root layout params
        // from that parent; the root is added afterwards only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // The block has a single normal exit, the return; every failed lookup breaks to the throw
        // below with id left at the failing ID.
        missingId:
        {
            // The empty-state image must be present for bind to succeed, but it is not stored; the
            // same holds for the two empty-state texts below.
            id = R.id.emptyImageView;
            AppCompatImageView emptyImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.emptyViewDescriptionText;
            MaterialTextView emptyViewDescriptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewDescriptionText == null) {
                break missingId;
            }

            id = R.id.emptyViewGroup;
            Group emptyViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewGroup == null) {
                break missingId;
            }

            id = R.id.emptyViewTitleText;
            MaterialTextView emptyViewTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTitleText == null) {
                break missingId;
            }

            id = R.id.notificationRecycler;
            RecyclerView notificationRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (notificationRecycler == null) {
                break missingId;
            }

            id = R.id.screenTitleTextView;
            MaterialTextView screenTitleTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenTitleTextView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a layout with every child but a different root
            // class fails here with ClassCastException.
            return new FragmentNotificationsBinding((ConstraintLayout) rootView, emptyViewGroup,
                    notificationRecycler, screenTitleTextView, swipeRefresh, view);
        }
        // For example, if only emptyViewTitleText were absent, the first three checks would pass,
        // the fourth would break, and the message would end in id/emptyViewTitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
