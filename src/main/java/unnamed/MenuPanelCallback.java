package unnamed;

import android.view.MenuItem;
import android.view.Window;

public final class MenuPanelCallback
implements PanelCallback,
MenuCallback {
    public final ToolbarMenuHost delegate;

    public MenuPanelCallback(ToolbarMenuHost delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuOpened(MenuModel menu) {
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
