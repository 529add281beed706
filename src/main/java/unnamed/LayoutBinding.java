/*
 * Holds typed references to views of one inflated layout whose root is a ConstraintLayout. bind
 * looks up each required child by resource id in a fixed order, and only when every lookup
 * succeeds does it build the binding from the root and the views that are kept. Two cards and four
 * labels are checked but not stored, so they must exist even though callers cannot reach them. The
 * first missing view stops the lookup and is reported by its resource name.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only the views callers need later are kept as fields. The root is what getRoot returns.
 */
public final class LayoutBinding implements pr5 {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final AppCompatImageView iconImage;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final FrameLayout frameLayout;
    public final MaterialSwitch materialSwitch;

    public LayoutBinding(
        ConstraintLayout rootLayout,
        RecyclerView recyclerView,
        AppCompatImageView iconImage,
        TextInputEditText inputEditText,
        TextInputLayout inputLayout,
        FrameLayout frameLayout,
        MaterialSwitch materialSwitch
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.frameLayout = frameLayout;
        this.materialSwitch = materialSwitch;
    }

    @NonNull
    public static LayoutBinding bind(@NonNull View view) {
        int id = 2131361946;
        // A null result from the lookup counts as a missing view and skips straight to the error
        // path.
        MaterialCardView firstCard = (MaterialCardView)sm5.g(2131361946, view);
        if (firstCard != null) {
            id = 2131361961;
            RecyclerView recyclerView = (RecyclerView)sm5.g(2131361961, view);
            if (recyclerView != null) {
                id = 2131361983;
                AppCompatImageView iconImage = (AppCompatImageView)sm5.g(2131361983, view);
                if (iconImage != null) {
                    id = 2131362208;
                    MaterialTextView firstLabel = (MaterialTextView)sm5.g(2131362208, view);
                    if (firstLabel != null) {
                        id = 2131362209;
                        MaterialTextView secondLabel = (MaterialTextView)sm5.g(2131362209, view);
                        if (secondLabel != null) {
                            id = 2131362210;
                            MaterialTextView thirdLabel = (MaterialTextView)sm5.g(2131362210, view);
                            if (thirdLabel != null) {
                                id = 2131362317;
                                MaterialCardView secondCard = (MaterialCardView)sm5.g(2131362317, view);
                                if (secondCard != null) {
                                    id = 2131362921;
                                    MaterialTextView fourthLabel = (MaterialTextView)sm5.g(2131362921, view);
                                    if (fourthLabel != null) {
                                        id = 2131362929;
                                        TextInputEditText inputEditText = (TextInputEditText)sm5.g(2131362929, view);
                                        if (inputEditText != null) {
                                            id = 2131362930;
                                            TextInputLayout inputLayout = (TextInputLayout)sm5.g(2131362930, view);
                                            if (inputLayout != null) {
                                                id = 2131362981;
                                                FrameLayout frameLayout = (FrameLayout)sm5.g(2131362981, view);
                                                if (frameLayout != null) {
                                                    id = 2131363023;
                                                    MaterialSwitch materialSwitch = (MaterialSwitch)sm5.g(2131363023, view);
                                                    if (materialSwitch != null) {
                                                        // The view passed to bind must itself be the
                                                        // ConstraintLayout root; any other root type throws
                                                        // ClassCastException here.
                                                        return new LayoutBinding(
                                                            (ConstraintLayout) view,
                                                            recyclerView,
                                                            iconImage,
                                                            inputEditText,
                                                            inputLayout,
                                                            frameLayout,
                                                            materialSwitch
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException if the id is unknown to the view's
        // resources.
        String resourceName = view.getResources().getResourceName(id);
        Unreachable.fail("Missing required view with ID: ".concat(resourceName));
        // Reached only if Unreachable.fail returns instead of throwing, in which case bind returns
        // null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
