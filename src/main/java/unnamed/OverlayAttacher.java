/*
 * Builds a hidden overlay view for a ViewGroup. It records the group's background colour,
 * registers a callback adapter and a hook on the overlay, and then inserts the overlay either at
 * once or later. Current and target states both start at ViewState.EMPTY.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public final ArrayList entries;
    public final HiddenView overlay;
    public ViewState currentState;
    public ViewState targetState;
    public int backgroundColor;

    public OverlayAttacher(ViewGroup viewGroup) {
        this.entries = new ArrayList();
        ViewState viewState = ViewState.EMPTY;
        this.currentState = viewState;
        this.targetState = viewState;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background yields a colour; any other drawable, or none, gives 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlay = new HiddenView(this, viewGroup.getContext(), viewGroup);
        // 8 is View.GONE, so the overlay takes no layout space; setWillNotDraw(true) lets the
        // framework skip its onDraw.
        this.overlay.setVisibility(8);
        this.overlay.setWillNotDraw(true);

        HiddenView view = this.overlay;
        MultiCallbackAdapter callback = new MultiCallbackAdapter(this, (byte) 27);
        WeakHashMap weakHashMap = ViewPropertyStore.views;
        ViewListeners.setListener(view, callback);

        ViewHooks.attach(this.overlay, new OverlayCallback(this));

        // Find the topmost child whose attach state differs from the parent's
        int childCount = viewGroup.getChildCount();
        View view2 = null;
        // Scans from the highest index down, so the last child whose attachment differs from the
        // parent's is the one chosen.
        for (int i = childCount - 1; -1 < i; i--) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                view2 = childAt;
                break;
            }
        }
        if (view2 == null) {
            // Index 0 places the overlay beneath every existing child in drawing order.
            viewGroup.addView(this.overlay, 0);
        } else {
            // When a child's attach state disagrees with the parent's, insertion is handed to a
            // listener on that child, together with the parent and the overlay.
            view2.addOnAttachStateChangeListener(new DeferredAttachListener(viewGroup, this.overlay));
        }
    }
}
