/*
 * Holds typed references to a panel's root layout, icon, two buttons and message text. bind looks
 * up each child by ID inside the given view in a fixed order. It builds the binding only when all
 * four are found, and the first missing child is reported by its resource name. getRoot returns
 * the view that bind received.
 */
package unnamed;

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
        AppCompatImageView icon = (AppCompatImageView) ViewFinder.findById(2131362282, view);
        if (icon != null) {
            i = 2131362759;
            MaterialButton positiveButton = (MaterialButton) ViewFinder.findById(2131362759, view);
            if (positiveButton != null) {
                i = 2131362789;
                MaterialButton negativeButton = (MaterialButton) ViewFinder.findById(2131362789, view);
                if (negativeButton != null) {
                    i = 2131362866;
                    MaterialTextView messageText = (MaterialTextView) ViewFinder.findById(2131362866, view);
                    if (messageText != null) {
                        return new ButtonPanelBinding((ConstraintLayout) view, icon, positiveButton, negativeButton, messageText);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the method then returns null.
        Unreachable.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
