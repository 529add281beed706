/*
 * Binds an inflated layout whose root is a ConstraintLayout, checking that every required child
 * view exists and keeping references to the three that are used. bind looks up 22 view ids one
 * after another, nesting each lookup inside the success of the one before, and builds the binding
 * only when all of them are found. The first missing id is reported through Unreachable.fail with
 * its resource name. getRoot hands back the root layout.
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
 * Holds the root layout plus one image view, one title text and one action button; the other
 * looked-up views are checked for but not kept.
 */
public final class ContentBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialButton actionButton;

    /**
     * Parameters arrive in a different order from the fields: image, root, button, then title.
     */
    public ContentBinding2(final AppCompatImageView appCompatImageView, final ConstraintLayout rootView, final MaterialButton actionButton, final MaterialTextView titleText) {
        this.rootView = rootView;
        this.imageView = appCompatImageView;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static ContentBinding2 bind(@NonNull final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = 2131361947;
        // Views that are only checked are cast to their expected widget type and compared with
        // null, then discarded.
        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361947) != null) {
            id = 2131361949;
            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131361949) != null) {
                id = 2131361986;
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361986) != null) {
                    id = 2131362057;
                    // The fourth lookup is the image view kept in the binding; the three before it
                    // only have to exist.
                    final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362057);
                    if (imageView != null) {
                        id = 2131362193;
                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362193) != null) {
                            id = 2131362207;
                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362207) != null) {
                                id = 2131362233;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362233) != null) {
                                    id = 2131362234;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362234) != null) {
                                        id = 2131362280;
                                        // A run of image views that must be present even though
                                        // none is stored.
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362280) != null) {
                                            id = 2131362289;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362289) != null) {
                                                id = 2131362290;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362290) != null) {
                                                    id = 2131362291;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362291) != null) {
                                                        id = 2131362296;
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362296) != null) {
                                                            id = 2131362298;
                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362298) != null) {
                                                                id = 2131362310;
                                                                // These text views are checked but not kept;
                                                                // removing any of them from the layout makes bind
                                                                // fail although nothing reads them.
                                                                if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362310) != null) {
                                                                    id = 2131362683;
                                                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362683) != null) {
                                                                        id = 2131362684;
                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362684) != null) {
                                                                            id = 2131362758;
                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131362758) != null) {
                                                                                id = 2131362894;
                                                                                // The title text is the second of the three kept
                                                                                // views.
                                                                                final MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362894);
                                                                                if (titleText != null) {
                                                                                    id = 2131363012;
                                                                                    // The action button is the last kept view and the
                                                                                    // only button among the lookups.
                                                                                    final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131363012);
                                                                                    if (actionButton != null) {
                                                                                        id = 2131363114;
                                                                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131363114) != null) {
                                                                                            id = 2131363116;
                                                                                            // Last check; reaching the return inside it means
                                                                                            // all 22 ids resolved.
                                                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, 2131363116) != null) {
                                                                                                // The view passed in is cast to ConstraintLayout, so
                                                                                                // bind must be given the layout's root, not a child;
                                                                                                // a root of another type makes this cast throw
                                                                                                // ClassCastException.
                                                                                                return new ContentBinding2(imageView, (ConstraintLayout) view, actionButton, titleText);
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
        // Every failed lookup falls through the closing braces to here with id left at the missing
        // view's id; if the first three lookups succeed and the fourth fails, id holds the fourth
        // id and the message names that resource.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Returns the ConstraintLayout that bind received, not one of its children.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
