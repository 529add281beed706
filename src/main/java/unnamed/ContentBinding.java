package unnamed;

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

    public ContentBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.textView = materialTextView;
        this.imageView = appCompatImageView;
    }

    @NonNull
    public static ContentBinding bind(@NonNull View view) {
        int missingId = 2131361928;
        MaterialButton button = (MaterialButton) ViewFinder.find(2131361928, view);
        if (button != null) {
            missingId = 2131362085;
            MaterialTextView textView = (MaterialTextView) ViewFinder.find(2131362085, view);
            if (textView != null) {
                missingId = 2131362282;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.find(2131362282, view);
                if (imageView != null) {
                    missingId = 2131362301;
                    if ((AppCompatImageView) ViewFinder.find(2131362301, view) != null) {
                        missingId = 2131362608;
                        if ((MaterialTextView) ViewFinder.find(2131362608, view) != null) {
                            missingId = 2131362609;
                            if ((MaterialTextView) ViewFinder.find(2131362609, view) != null) {
                                return new ContentBinding(imageView, (ConstraintLayout) view, button, textView);
                            }
                        }
                    }
                }
            }
        }
        Unreachable.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final @NonNull View getRoot() {
        return this.rootView;
    }
}
