/*
 * Selection listener for a PopupListWindow: choosing a real item makes the drop-down list show its
 * selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener
implements AdapterView.OnItemSelectedListener {
    public final PopupListWindow owner;

    public SpinnerItemSelectedListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Position -1 means no valid item, and a missing drop-down list is skipped; clearing the
        // selection does nothing.
        if (position != -1) {
            PopupListView mDropDownList = this.owner.mDropDownList;
            if (mDropDownList != null) {
                mDropDownList.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
