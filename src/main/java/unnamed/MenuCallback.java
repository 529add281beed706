package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Receives menu item clicks together with their MenuBuilder, and the menu-opened event.
 */
public interface MenuCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem);

    void onMenuOpened(MenuBuilder menu);
}
