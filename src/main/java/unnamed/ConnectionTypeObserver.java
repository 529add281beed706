/*
 * Handles one kind of event for the connection-type settings screen, chosen by the id byte given
 * at construction. Depending on the id, it forwards a selection or click to the screen's view
 * model, or updates the list adapter. Other ids ask the main host view model to navigate. Each
 * call looks up the view model again through getValue and returns the shared unit value.
 */
package unnamed;

import com.talrono.vpns.R;
import com.talrono.vpns.core.entity.recyclerView.ConnTypeRecyclerItem;
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment;
import com.talrono.vpns.viewModel.fragment.MainHostViewModel;
import com.talrono.vpns.viewModel.fragment.settings.connectionType.ConnectionTypeViewModel;

import java.util.List;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectionTypeObserver implements Function1<Object, Unit> {
    public final byte id;
    public final ConnectionTypeFragment fragment;

    public ConnectionTypeObserver(ConnectionTypeFragment connectionTypeFragment, byte b) {
        this.id = b;
        this.fragment = connectionTypeFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        ConnectionTypeFragment connectionTypeFragment = this.fragment;
        switch (b) {
            case 0:
                // Case 0 expects a ConnTypeRecyclerItem and passes it to onItemClick.
                ConnTypeRecyclerItem it = (ConnTypeRecyclerItem) obj;
                ((ConnectionTypeViewModel) connectionTypeFragment.getViewModel()).onItemClick(it);
                return unit;
            // Case 1 (the back button) ignores its argument completely.
            case 1:
                ((ConnectionTypeViewModel) connectionTypeFragment.getViewModel()).navigateBack();
                return unit;
            case 2:
                List list = (List) obj;
                connectionTypeFragment.getAdapter().submitList(list);
                return unit;
            // Case 3 reads the pair as a start position and an item count. For example, (3, 2)
            // marks positions 3 and 4 as changed. A new non-null payload object is passed with
            // each call.
            case 3:
                Pair pair = (Pair) obj;
                connectionTypeFragment.getAdapter().notifyItemRangeChanged(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), new Object());
                return unit;
            case 4:
                // Both parts of the pair must be Strings, or the casts below throw
                // ClassCastException.
                Pair textPair = (Pair) obj;
                BaseViewModel value = connectionTypeFragment.getMainHostViewModel();
                String first = (String) textPair.getFirst();
                String second = (String) textPair.getSecond();
                value.navigateTo(new MessageDialogTarget(first, second));
                return unit;
            // Every id other than 0 to 4 navigates to the upgrade destination and ignores its
            // argument.
            default:
                connectionTypeFragment.getMainHostViewModel().navigateTo(new ActionOnlyNavDirections(R.id.action_global_upgradeFragment));
                return unit;
        }
    }
}
