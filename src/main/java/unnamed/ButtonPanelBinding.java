/*
 * Holds typed references to a panel's root layout, icon, two buttons and message text. bind looks
 * up each child by ID inside the given view in a fixed order. It builds the binding only when all
 * four are found, and the first missing child is reported by its resource name. getRoot returns
 * the view that bind received.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialTextView messageText;

    public ButtonPanelBinding(ConstraintLayout rootLayout, AppCompatImageView icon, MaterialButton positiveButton, MaterialButton negativeButton, MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The given view must itself be the ConstraintLayout root, because it is cast directly instead
     * of being looked up.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        // i always holds the ID being looked up at that moment, so the failure message names the
        // first child not found; e.g. if the icon is found but the positive button is not, i holds
        // the positive button's ID.
        int i = 2131362282;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362282);
        if (icon != null) {
            i = 2131362759;
            MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362759);
            if (positiveButton != null) {
                i = 2131362789;
                MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362789);
                if (negativeButton != null) {
                    i = 2131362866;
                    MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362866);
                    if (messageText != null) {
                        return new ButtonPanelBinding((ConstraintLayout) view, icon, positiveButton, negativeButton, messageText);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the method then returns null.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
