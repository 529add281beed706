/*
 * Binds an inflated layout by looking up six child views by ID, storing the button, the text view
 * and the first image view. If any lookup fails, it raises an error that names the missing
 * resource.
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

/**
 * View binding for a layout whose root is a ConstraintLayout holding a button,
 * a text view and an image view.
 */
public final class ContentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView textView;

    /**
     * Arguments arrive in a different order from the fields: the image view comes first and the
     * root second, so callers must pass them in this order.
     */
    public ContentBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.textView = materialTextView;
        this.imageView = appCompatImageView;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View view) {
        // missingId always holds the ID being checked, so a failure at any step reports exactly
        // that ID. Lookups run in a fixed order and stop at the first absent view.
        int missingId = 2131361928;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131361928);
        if (button != null) {
            missingId = 2131362085;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362085);
            if (textView != null) {
                missingId = 2131362282;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362282);
                if (imageView != null) {
                    missingId = 2131362301;
                    // The last three views are only checked for presence; they are not stored, but
                    // the binding still fails if any is absent.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362301) != null) {
                        missingId = 2131362608;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362608) != null) {
                            missingId = 2131362609;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362609) != null) {
                                // The root passed in is cast to ConstraintLayout, so bind fails
                                // with a ClassCastException if the root is some other view type.
                                return new ContentBinding(imageView, (ConstraintLayout) view, button, textView);
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException with the resource name of the missing view,
        // so the following return null is never reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final @NonNull View getRoot() {
        return this.rootView;
    }
}
