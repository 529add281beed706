/*
 * Wraps a bottom-sheet layout whose root is a ContentScrollView holding a LinearLayout items
 * container. bind looks the container up by its resource id, casts the root and stores both in
 * final fields; getRoot hands back the scroll view.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrono.vpns.R;

import ru.evtatia.sdk.gui.widget.ContentScrollView;

public final class YmGuiBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    public final ContentScrollView rootView;

    @NonNull
    public final LinearLayout itemsContainer;

    public YmGuiBottomSheetDialogBinding(@NonNull ContentScrollView rootView,
                                         @NonNull LinearLayout itemsContainer) {
        this.rootView = rootView;
        this.itemsContainer = itemsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YmGuiBottomSheetDialogBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks out of this labeled block to the shared error path below.
        missingId:
        {
            id = R.id.items_container;
            LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed root is not a ContentScrollView.
            return new YmGuiBottomSheetDialogBinding((ContentScrollView) rootView, itemsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
