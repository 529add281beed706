/*
 * Gathers the referral layout's seven child views and its ConstraintLayout root into final fields.
 * Callers obtain it either through inflate, which creates the tree and then calls bind, or through
 * bind on a tree they already hold. bind checks each required id in a set order and returns a
 * binding only if all seven are present. Otherwise it throws with the name of the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.talrono.vpns.R;

/**
 * Binding for fragment_referral.xml (written for the screen that uses it; no first-commit binding holds it).
 * Views: back (imageView), invite code (titleView), coins (descriptionView), share (button), the
 * promo-code note with its link (textView), the referral message (footerView), the plans (recyclerView).
 */
public final class FragmentReferralBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * R.id.imageView is the same constant FragmentSubscriptionManageBinding looks up. Each bind
     * searches only the tree it is given, so the two layouts do not interfere.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialTextView footerView;

    /**
     * Its id constant is shared with the DNS, settings, subscription and manage bindings. Lookups
     * stay within this root's subtree.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentReferralBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull MaterialTextView titleView, @NonNull MaterialTextView descriptionView, @NonNull MaterialButton button, @NonNull MaterialTextView textView, @NonNull MaterialTextView footerView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.button = button;
        this.textView = textView;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no params, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than parent, which
        // bind needs. Attachment happens on the next lines, and a null parent with attachToParent
        // true throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralBinding bind(@NonNull View rootView) {
        // Checks in the order imageView, titleView, descriptionView, button, textView, footerView,
        // recyclerView. Because id is reassigned before each step, the value seen after the block
        // is the one that failed.
        int id;
        // The only normal way out of this labeled block is the return at its end. Any break jumps
        // to the throw.
        missingId: {
            id = R.id.imageView;
            // The generic result is cast to the variable's type, so a view of the wrong class
            // under this id throws ClassCastException rather than reaching the null check.
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            MaterialTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.footerView;
            MaterialTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException when the layout's root is not a ConstraintLayout.
            return new FragmentReferralBinding((ConstraintLayout) rootView, imageView, titleView, descriptionView, button, textView, footerView, recyclerView);
        }
        // Example: if button is absent, titleView and descriptionView were found, textView onward
        // were not searched, and the message names the button id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
