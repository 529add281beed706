/*
 * View binding for a layout with a search input under a ConstraintLayout root, holding an icon, a
 * chip group, the server list, the search input and its layout. bind looks up six children by ID
 * in a fixed order and stops at the first missing one, reporting its resource name through
 * Unreachable.fail.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final ChipGroup chipGroup;
    /**
     * Bound from the rvServers ID, not from an ID named recyclerView.
     */
    public final RecyclerView recyclerView;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;

    public SearchFilterBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ChipGroup chipGroup, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.icon = appCompatImageView;
        this.chipGroup = chipGroup;
        this.recyclerView = recyclerView;
        this.searchInput = textInputEditText;
        this.searchLayout = textInputLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * searchHeader must be present for binding to succeed, but it is only checked and not stored.
     */
    @NonNull
    public static SearchFilterBinding bind(@NonNull View view) {
        View view2 = view;
        // i is updated before each lookup, so it names the child being looked for when the chain
        // breaks. For example, if icon and chipGroup are found but rvServers is not, the message
        // ends with the resource name of R.id.rvServers.
        int i = R.id.icon;
        // ViewFinder.findChild takes the ID first and the parent view second, the reverse of
        // ViewBindings.findChildViewById.
        View iconView = ViewFinder.findChild(R.id.icon, view2);
        if (iconView != null) {
            i = R.id.chipGroup;
            View chipGroupView = ViewFinder.findChild(R.id.chipGroup, view2);
            if (chipGroupView != null) {
                i = R.id.rvServers;
                View serversView = ViewFinder.findChild(R.id.rvServers, view2);
                if (serversView != null) {
                    i = R.id.searchHeader;
                    View headerView = ViewFinder.findChild(R.id.searchHeader, view2);
                    if (headerView != null) {
                        i = R.id.searchInput;
                        View inputView = ViewFinder.findChild(R.id.searchInput, view2);
                        if (inputView != null) {
                            i = R.id.searchLayout;
                            View layoutView = ViewFinder.findChild(R.id.searchLayout, view2);
                            if (layoutView != null) {
                                // Each cast assumes the view type declared in the layout, and a
                                // mismatched child throws ClassCastException.
                                return new SearchFilterBinding((ConstraintLayout) view2, (AppCompatImageView) iconView, (ChipGroup) chipGroupView, (RecyclerView) serversView, (TextInputEditText) inputView, (TextInputLayout) layoutView);
                            }
                        }
                    }
                }
            }
        }
        Unreachable.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // null is returned only if Unreachable.fail returns normally.
        return null;
    }
}
