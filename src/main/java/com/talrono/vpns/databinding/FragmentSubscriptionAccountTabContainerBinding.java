/*
 * Binds a layout whose ConstraintLayout root holds a single FragmentContainerView. inflate creates
 * the tree and calls bind. bind resolves the container by id and either builds the binding or
 * throws with the id's resource name.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.talrono.vpns.R;

/**
 * Binding for fragment_subscription_account_tab_container.xml: the tab's NavHost.
 */
public final class FragmentSubscriptionAccountTabContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The only child this binding resolves. It is found under the root, so it cannot be the root
     * view itself.
     */
    @NonNull
    public final FragmentContainerView navHost;

    private FragmentSubscriptionAccountTabContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHost) {
        this.rootView = rootView;
        this.navHost = navHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionAccountTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes give no params and the view is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionAccountTabContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the result as this layout's root rather than parent.
        // attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_subscription_account_tab_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionAccountTabContainerBinding bind(@NonNull View rootView) {
        // With one lookup, the failure path can only report R.id.navHost. id still goes through a
        // variable to match the shape of the other bindings' error path.
        int id;
        missingId: {
            id = R.id.navHost;
            // Returns null when rootView is not a ViewGroup or no child subtree holds the id. A
            // view under this id that is not a FragmentContainerView throws ClassCastException
            // here.
            FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
            if (navHost == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSubscriptionAccountTabContainerBinding((ConstraintLayout) rootView, navHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
