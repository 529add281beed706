/*
 * Holds typed references to views of one inflated layout whose root is a ConstraintLayout. bind
 * looks up each required child by resource id in a fixed order, and only when every lookup
 * succeeds does it build the binding from the root and the views that are kept. Two cards and four
 * labels are checked but not stored, so they must exist even though callers cannot reach them. The
 * first missing view stops the lookup and is reported by its resource name.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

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
public final class LayoutBinding implements ViewBinding {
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
        MaterialCardView firstCard = (MaterialCardView)ViewBindings.findChildViewById(view, 2131361946);
        if (firstCard != null) {
            id = 2131361961;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131361961);
            if (recyclerView != null) {
                id = 2131361983;
                AppCompatImageView iconImage = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131361983);
                if (iconImage != null) {
                    id = 2131362208;
                    MaterialTextView firstLabel = (MaterialTextView)ViewBindings.findChildViewById(view, 2131362208);
                    if (firstLabel != null) {
                        id = 2131362209;
                        MaterialTextView secondLabel = (MaterialTextView)ViewBindings.findChildViewById(view, 2131362209);
                        if (secondLabel != null) {
                            id = 2131362210;
                            MaterialTextView thirdLabel = (MaterialTextView)ViewBindings.findChildViewById(view, 2131362210);
                            if (thirdLabel != null) {
                                id = 2131362317;
                                MaterialCardView secondCard = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362317);
                                if (secondCard != null) {
                                    id = 2131362921;
                                    MaterialTextView fourthLabel = (MaterialTextView)ViewBindings.findChildViewById(view, 2131362921);
                                    if (fourthLabel != null) {
                                        id = 2131362929;
                                        TextInputEditText inputEditText = (TextInputEditText)ViewBindings.findChildViewById(view, 2131362929);
                                        if (inputEditText != null) {
                                            id = 2131362930;
                                            TextInputLayout inputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, 2131362930);
                                            if (inputLayout != null) {
                                                id = 2131362981;
                                                FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131362981);
                                                if (frameLayout != null) {
                                                    id = 2131363023;
                                                    MaterialSwitch materialSwitch = (MaterialSwitch)ViewBindings.findChildViewById(view, 2131363023);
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
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(resourceName));
        // Reached only if Unreachable.fail returns instead of throwing, in which case bind returns
        // null.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
