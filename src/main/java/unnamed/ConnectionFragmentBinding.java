/*
 * Binds the views of a connection screen layout. bind looks up eight required children of the
 * given root by resource ID and wraps six of them with the root in final fields: a button, a text
 * input and its layout, an icon and two IP address cards. The lookups run in a fixed order and
 * stop at the first child that is missing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.ui.custom.text.IpAddressCard;

public final class ConnectionFragmentBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final AppCompatImageView icon;
    public final IpAddressCard primaryIpCard;
    public final IpAddressCard secondaryIpCard;
    @NonNull
    public final ConstraintLayout root;

    public ConnectionFragmentBinding(@NonNull final ConstraintLayout root, final MaterialButton button, final TextInputEditText input, final TextInputLayout inputLayout, final AppCompatImageView icon, final IpAddressCard primaryIpCard, final IpAddressCard secondaryIpCard) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.inputLayout = inputLayout;
        this.icon = icon;
        this.primaryIpCard = primaryIpCard;
        this.secondaryIpCard = secondaryIpCard;
    }

    @NonNull
    public static ConnectionFragmentBinding bind(@NonNull final View view) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // failure message names exactly that resource.
        int id = 2131361933;
        final MaterialButton materialButton = (MaterialButton)ViewFinder.findChildViewById(2131361933, view);
        if (materialButton != null) {
            id = 2131362149;
            // This MaterialCardView, and later a MaterialTextView, are only checked for presence
            // and are not stored in the binding.
            if (((MaterialCardView)ViewFinder.findChildViewById(2131362149, view)) != null) {
                id = 2131362150;
                final TextInputEditText textInputEditText = (TextInputEditText)ViewFinder.findChildViewById(2131362150, view);
                if (textInputEditText != null) {
                    id = 2131362151;
                    final TextInputLayout textInputLayout = (TextInputLayout)ViewFinder.findChildViewById(2131362151, view);
                    if (textInputLayout != null) {
                        id = 2131362282;
                        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewFinder.findChildViewById(2131362282, view);
                        if (appCompatImageView != null) {
                            id = 2131362329;
                            final IpAddressCard ipAddressCard = (IpAddressCard)ViewFinder.findChildViewById(2131362329, view);
                            if (ipAddressCard != null) {
                                id = 2131362941;
                                final IpAddressCard ipAddressCard2 = (IpAddressCard)ViewFinder.findChildViewById(2131362941, view);
                                if (ipAddressCard2 != null) {
                                    id = 2131363072;
                                    if (((MaterialTextView)ViewFinder.findChildViewById(2131363072, view)) != null) {
                                        // The root itself is cast to ConstraintLayout, so a root
                                        // of another view type throws ClassCastException here,
                                        // after all its children were found.
                                        return new ConnectionFragmentBinding((ConstraintLayout)view, materialButton, textInputEditText, textInputLayout, appCompatImageView, ipAddressCard, ipAddressCard2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the recorded ID into
        // its resource name for the message.
        Unreachable.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Returns the ConstraintLayout that bind received as its view.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
