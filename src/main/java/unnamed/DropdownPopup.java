/*
 * Menu popup bound to a presenter b, in two forms chosen by constructor: kind 0 for a submenu and
 * kind 1 for a full menu opened with end gravity. Both share presenter.z as the popup callback,
 * and dismiss resets different presenter fields per kind before the base dismiss runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class DropdownPopup
extends PopupMenuHelper {
    public final byte kind;
    public final androidx.appcompat.widget.b presenter;

    public DropdownPopup(androidx.appcompat.widget.b presenter, Context context, SubMenuModel subMenu, View view) {
        super(context, subMenu, view, false, 2130968611, 0);
        this.kind = 0;
        this.presenter = presenter;
        // When bit 0x20 of the item flags is clear, the popup anchors to presenter.l, or to
        // presenter.j if l is null.
        if ((subMenu.item.flags & 0x20) != 32) {
            View anchor = presenter.l;
            this.anchorView = anchor == null ? (View)presenter.j : anchor;
        }
        // The callback is kept in presenterCallback and also set on the popup when one already
        // exists.
        PresenterCallback callback = (PresenterCallback)(this.presenterCallback = presenter.z);
        MenuPopupView popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public DropdownPopup(androidx.appcompat.widget.b presenter, Context context, MenuModel menu, View view) {
        super(context, menu, view, true, 2130968611, 0);
        this.kind = 1;
        this.presenter = presenter;
        // Gravity.END
        this.dropDownGravity = 8388613;
        PresenterCallback callback = (PresenterCallback)(this.presenterCallback = presenter.z);
        MenuPopupView popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        androidx.appcompat.widget.b presenter = this.presenter;
        switch (this.kind) {
            case 0: {
                // Kind 0 clears presenter.w and zeroes presenter.A before the base dismiss.
                presenter.w = null;
                presenter.A = 0;
                super.dismiss();
                return;
            }
        }
        // Kind 1 closes presenter.e, if set, with true, then clears presenter.v.
        MenuModel menu = presenter.e;
        if (menu != null) {
            menu.close(true);
        }
        presenter.v = null;
        super.dismiss();
    }
}
