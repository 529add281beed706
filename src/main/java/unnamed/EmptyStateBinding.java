package unnamed;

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

    @NonNull
    public static EmptyStateBinding bind(@NonNull View view) {
        View view2 = view;
        int i = R.id.icon;
        View iconView = ViewFinder.findChild(R.id.icon, view2);
        if (iconView != null) {
            i = R.id.recyclerView;
            View listView = ViewFinder.findChild(R.id.recyclerView, view2);
            if (listView != null) {
                i = R.id.tvMessage;
                View messageView = ViewFinder.findChild(R.id.tvMessage, view2);
                if (messageView != null) {
                    return new EmptyStateBinding((ConstraintLayout) view2, (AppCompatImageView) iconView, (RecyclerView) listView);
                }
            }
        }
        Unreachable.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
