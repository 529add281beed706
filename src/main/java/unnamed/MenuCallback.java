package unnamed;

import android.view.MenuItem;

/**
 * Receives menu item clicks together with their MenuModel, and the menu-opened event.
 */
public interface MenuCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem menuItem);

    void onMenuOpened(MenuModel menu);
}
