/*
 * Handles each scroll in the anchor's view tree. It recomputes the overlay window's y position
 * from the anchor's on-screen bounds. It then launches a coroutine on the owner's scope, passing
 * the window manager, ad view and updated layout params.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Keeps the overlay window aligned with its anchor while the anchor scrolls. */
public final class PopupScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final FrameLayout anchorView;
    public final ads_mobile_sdk.cy0 adView;
    public final String position;
    public final WindowManager.LayoutParams windowParams;
    public final int offsetY;
    public final ads_mobile_sdk.zl1 owner;
    public final WindowManager windowManager;

    public PopupScrollListener(FrameLayout frameLayout, ads_mobile_sdk.cy0 view, String str, WindowManager.LayoutParams layoutParams, int i, ads_mobile_sdk.zl1 zl1, WindowManager manager) {
        this.anchorView = frameLayout;
        this.adView = view;
        this.position = str;
        this.windowParams = layoutParams;
        this.offsetY = i;
        this.owner = zl1;
        this.windowManager = manager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // getGlobalVisibleRect returns false when no part of the anchor is visible, and then the
        // window is left where it is.
        if (this.anchorView.getGlobalVisibleRect(rect)) {
            ads_mobile_sdk.cy0 view = this.adView;
            // A null window token means the ad view is not attached to a window, so there is
            // nothing to move.
            if (view.getWindowToken() != null) {
                // Positions "1" and "2" align the window to the anchor's bottom edge, and any
                // other value aligns it to the top; for example, bottom 800 with offsetY 50 gives
                // y = 750.
                if ("1".equals(this.position) || "2".equals(this.position)) {
                    this.windowParams.y = rect.bottom - this.offsetY;
                } else {
                    this.windowParams.y = rect.top - this.offsetY;
                }
                Coroutines.launch(this.owner.e, null, null, new ads_mobile_sdk.yl1(this.windowManager, view, this.windowParams, null), 3);
            }
        }
    }
}
