/*
 * Wraps the login screen layout in an object whose fields point straight at its widgets, so
 * callers don't repeat view lookups. Callers either call inflate, which builds the layout and then
 * hands its root to bind, or call bind on a view that is already inflated. bind finds each
 * required child by ID in a fixed order, stops at the first one it can't find, and reports that ID
 * by name in a NullPointerException. Only a subset of the views it checks is kept in fields. The
 * social-networks block is exposed as its own nested binding rather than as a raw view.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Root of the layout, typed as NestedScrollView because bind casts the passed view to that
     * class; getRoot hands back this same object.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialTextView bottomLabel;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final TextInputEditText emailEditText;

    @NonNull
    public final TextInputLayout emailTextLayout;

    @NonNull
    public final MaterialTextView forgotPasswordLabel;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout passwordTextLayout;

    @NonNull
    public final MaterialButton signInButton;

    /**
     * Holds a nested binding, not a view: bind finds the included view by the socialNetworksLayout
     * ID and wraps it with LayoutSocialNetworksBinding.bind.
     */
    @NonNull
    public final LayoutSocialNetworksBinding socialNetworksLayout;

    /**
     * Stores the references as given without checking them, so the non-null guarantees on the
     * fields only hold when the instance comes from bind.
     */
    public FragmentLoginBinding(@NonNull NestedScrollView rootView,
                                @NonNull MaterialTextView bottomLabel,
                                @NonNull AppCompatImageView closeButton,
                                @NonNull TextInputEditText emailEditText,
                                @NonNull TextInputLayout emailTextLayout,
                                @NonNull MaterialTextView forgotPasswordLabel,
                                @NonNull TextInputEditText passwordEditText,
                                @NonNull TextInputLayout passwordTextLayout,
                                @NonNull MaterialButton signInButton,
                                @NonNull LayoutSocialNetworksBinding socialNetworksLayout) {
        this.rootView = rootView;
        this.bottomLabel = bottomLabel;
        this.closeButton = closeButton;
        this.emailEditText = emailEditText;
        this.emailTextLayout = emailTextLayout;
        this.forgotPasswordLabel = forgotPasswordLabel;
        this.passwordEditText = passwordEditText;
        this.passwordTextLayout = passwordTextLayout;
        this.signInButton = signInButton;
        this.socialNetworksLayout = socialNetworksLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params generated for that parent, but
        // attaching is left to the next step; this way the method can return the inflated root
        // itself instead of the parent.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a view inflated from the login layout: each required ID must be present under it, and
     * the view itself must be a NestedScrollView or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Each ID is written here just before its lookup, so when a check breaks out, id still
        // names the view that was not found.
        int id;
        // Any break leaves this block and falls through to the throw below, so the block ends
        // either in return or in the exception.
        missingId:
        {
            id = R.id.bottomLabel;
            // Each cast assumes the view with this ID has the named class; a view of another type
            // with the same ID throws ClassCastException here rather than reaching the missing-ID
            // error.
            MaterialTextView bottomLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomLabel == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.emailEditText;
            TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            // The email card must exist for bind to succeed, but it is only checked and never
            // stored; the password card and both screen labels below are handled the same way.
            id = R.id.emailTextCard;
            MaterialCardView emailTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (emailTextCard == null) {
                break missingId;
            }

            id = R.id.emailTextLayout;
            TextInputLayout emailTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailTextLayout == null) {
                break missingId;
            }

            id = R.id.forgotPasswordLabel;
            MaterialTextView forgotPasswordLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordLabel == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordTextCard;
            MaterialCardView passwordTextCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (passwordTextCard == null) {
                break missingId;
            }

            id = R.id.passwordTextLayout;
            TextInputLayout passwordTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (passwordTextLayout == null) {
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

            id = R.id.signInButton;
            MaterialButton signInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (signInButton == null) {
                break missingId;
            }

            id = R.id.socialNetworksLayout;
            View socialNetworksLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialNetworksLayout == null) {
                break missingId;
            }
            // The nested bind runs before this object is built, so if it throws, the outer bind
            // fails as well.
            LayoutSocialNetworksBinding binding_socialNetworksLayout = LayoutSocialNetworksBinding.bind(socialNetworksLayout);

            return new FragmentLoginBinding((NestedScrollView) rootView, bottomLabel, closeButton,
                    emailEditText, emailTextLayout, forgotPasswordLabel, passwordEditText,
                    passwordTextLayout, signInButton, binding_socialNetworksLayout);
        }
        // Turns the integer ID into a readable resource name; for example, if the layout had no
        // closeButton, bottomLabel would pass, id would be set to R.id.closeButton, the check
        // would break, and the message would end in id/closeButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
