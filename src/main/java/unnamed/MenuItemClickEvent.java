/*
 * Records a menu item click as a "menu_item_clicked" event, carrying the item id and its time.
 */
package unnamed;

import java.util.Date;

public final class MenuItemClickEvent extends Event {

    public final int itemId;

    public MenuItemClickEvent(int i, Date date) {

        super("menu_item_clicked", date);
        itemId = i;
    }
}
