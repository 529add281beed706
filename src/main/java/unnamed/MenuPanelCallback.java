/*
 * Bridges toolbar menu events to the host window's Window.Callback. When the menu opens while the
 * overflow menu is already showing, the panel is reported closed. Otherwise the open is forwarded
 * only if prepare succeeds.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuPanelCallback
implements PanelCallback,
MenuCallback {
    public final ToolbarMenuHost delegate;

    public MenuPanelCallback(ToolbarMenuHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem) {
        // Returns false, so the click is not consumed here.
        return false;
    }

    @Override
    public void onMenuOpened(MenuBuilder menu) {
        ToolbarMenuHost host = this.delegate;
        boolean overflowShowing = host.decorToolbar.toolbar.isOverflowMenuShowing();
        Window.Callback callback = host.windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
}
