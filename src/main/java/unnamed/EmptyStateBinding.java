/*
 * View binding for a layout with an icon, a RecyclerView and a tvMessage view under a
 * ConstraintLayout root; bind resolves the children by ID in a fixed order and fails on the first
 * ID it cannot find.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.talrono.vpns.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;

    public EmptyStateBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.icon = appCompatImageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * tvMessage must exist for binding to succeed, yet it is not kept as a field.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        View view2 = view;
        // i always holds the ID of the lookup in progress, so the failure message names the first
        // missing child; for example, a missing recyclerView reports the resource name of
        // R.id.recyclerView.
        int i = R.id.icon;
        View iconView = ViewBindings.findChildViewById(view2, R.id.icon);
        if (iconView != null) {
            i = R.id.recyclerView;
            View listView = ViewBindings.findChildViewById(view2, R.id.recyclerView);
            if (listView != null) {
                i = R.id.tvMessage;
                View messageView = ViewBindings.findChildViewById(view2, R.id.tvMessage);
                if (messageView != null) {
                    // The casts assume the root is a ConstraintLayout and that the children have
                    // the declared types; a mismatch throws ClassCastException.
                    return new EmptyStateBinding((ConstraintLayout) view2, (AppCompatImageView) iconView, (RecyclerView) listView);
                }
            }
        }
        // throwJavaNpe throws NullPointerException with this message, so the return below is never
        // reached.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
