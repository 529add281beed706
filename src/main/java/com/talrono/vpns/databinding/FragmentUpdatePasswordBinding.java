/*
 * Binds the update-password screen layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_update_password and passes its root to bind. bind looks up each required child
 * by id in a fixed order. If every child is found, it returns a binding holding the root, the back
 * and confirm buttons, and the two password inputs with their wrapping layouts. Otherwise it
 * throws an exception naming the first id it could not find.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * The class is an immutable holder: each field is set once in the constructor and never
 * reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
    /**
     * This is the top of the inflated tree. bind casts the supplied root to ConstraintLayout, so a
     * layout with any other root type fails there with a ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final AppCompatImageView backButton;

    public final MaterialButton confirmButton;

    public final TextInputEditText newPassEditText;

    public final TextInputLayout newPassTextLayout;

    public final TextInputEditText repeatPasswordEditText;

    public final TextInputLayout repeatPasswordTextLayout;

    /**
     * The constructor stores the references as given, with no null checks. bind is the path that
     * ensures each argument is non-null before calling it.
     */
    public FragmentUpdatePasswordBinding(ConstraintLayout rootView, AppCompatImageView backButton,
            MaterialButton confirmButton, TextInputEditText newPassEditText,
            TextInputLayout newPassTextLayout, TextInputEditText repeatPasswordEditText,
            TextInputLayout repeatPasswordTextLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.newPassEditText = newPassEditText;
        this.newPassTextLayout = newPassTextLayout;
        this.repeatPasswordEditText = repeatPasswordEditText;
        this.repeatPasswordTextLayout = repeatPasswordTextLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView.
     */
    public static FragmentUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets the inflater use parent to build layout parameters. It also
        // makes the call return the layout's own root rather than parent, and that root is what
        // bind needs.
        View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
        // The view is attached by hand after inflation, so the value handed to bind is still the
        // inflated root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUpdatePasswordBinding bind(View rootView) {
        // Holds the id currently being looked up. After a break it identifies the view that was
        // not found, which is why it is assigned before every lookup.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below, skipping the
        // return. The block is left normally only through its return statement.
        missingId: {
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.newPassEditText;
            TextInputEditText newPassEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (newPassEditText == null) {
                break missingId;
            }

            // The two card views and the two labels further down are only checked for presence. A
            // layout that lacks any of them makes bind throw, even though no field keeps them.
            id = R.id.newPassTextCard;
            MaterialCardView newPassTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (newPassTextCard == null) {
                break missingId;
            }

            id = R.id.newPassTextLayout;
            TextInputLayout newPassTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (newPassTextLayout == null) {
                break missingId;
            }

            id = R.id.repeatPasswordEditText;
            TextInputEditText repeatPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordEditText == null) {
                break missingId;
            }

            id = R.id.repeatPasswordTextCard;
            MaterialCardView repeatPasswordTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordTextCard == null) {
                break missingId;
            }

            id = R.id.repeatPasswordTextLayout;
            TextInputLayout repeatPasswordTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordTextLayout == null) {
                break missingId;
            }

            id = R.id.screenDescriptionLabel;
            MaterialTextView screenDescriptionLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.screenNameLabel;
            MaterialTextView screenNameLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenNameLabel == null) {
                break missingId;
            }

            // This is reached only when all ten lookups succeeded. Only six of the found views
            // plus the root are passed on.
            return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, backButton, confirmButton,
                    newPassEditText, newPassTextLayout, repeatPasswordEditText, repeatPasswordTextLayout);
        }
        // getResourceName yields a package:type/entry string. For example, a missing back button
        // produces a name ending in :id/backButton.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partially filled
        // binding. Checking stops at the first absent id in lookup order, so only that one is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
