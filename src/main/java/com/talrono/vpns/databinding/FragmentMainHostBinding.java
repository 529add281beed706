/*
 * Binds the main host layout: a bottom navigation bar, a container that hosts fragments, and two
 * plain views. inflate builds the layout and passes its root to bind. bind looks up the four
 * children by ID in order and throws a NullPointerException naming the first one it can't find. If
 * all are present, it returns an instance that holds them.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrono.vpns.R;

public final class FragmentMainHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final FragmentContainerView homeNavContainer;

    /**
     * Both this field and paint are kept as plain View, so bind applies no cast to them and any
     * widget class with these IDs is accepted.
     */
    @NonNull
    public final View menuDivider;

    @NonNull
    public final View paint;

    public FragmentMainHostBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull BottomNavigationView bottomNavigationView,
                                   @NonNull FragmentContainerView homeNavContainer,
                                   @NonNull View menuDivider, @NonNull View paint) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.homeNavContainer = homeNavContainer;
        this.menuDivider = menuDivider;
        this.paint = paint;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it, then added to the parent only when
        // attachToParent is true; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_main_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHostBinding bind(@NonNull View rootView) {
        int id;
        // Each check below sets id before its lookup, so a break leaves this block with id still
        // naming the view that was not found.
        missingId:
        {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.homeNavContainer;
            FragmentContainerView homeNavContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (homeNavContainer == null) {
                break missingId;
            }

            id = R.id.menuDivider;
            View menuDivider = ViewBindings.findChildViewById(rootView, id);
            if (menuDivider == null) {
                break missingId;
            }

            id = R.id.paint;
            View paint = ViewBindings.findChildViewById(rootView, id);
            if (paint == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root class fails this cast
            // even when all four children are found.
            return new FragmentMainHostBinding((ConstraintLayout) rootView, bottomNavigationView,
                    homeNavContainer, menuDivider, paint);
        }
        // Only reached through a break, so id always refers to the first ID in lookup order that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
