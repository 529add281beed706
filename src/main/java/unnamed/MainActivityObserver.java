/*
 * Single callback type for MainActivity, where the byte id picks the action run on each value. The
 * actions cover host navigation, setting and showing the status text, replacing the navigation
 * graph, navigating to an id, starting the VPN service, showing an ad, setting the detail text and
 * running navigation commands. Every branch returns Unit except an unrecognised command type.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.talrono.vpns.core.advertise.AdvertiseManager;
import com.talrono.vpns.core.entity.navigation.NavigationCommand;
import com.talrono.vpns.core.service.vpn.XrayVpnService;
import com.talrono.vpns.ui.activity.MainActivity;
import com.talrono.vpns.viewModel.fragment.MainHostViewModel;

public final class MainActivityObserver implements Consumer1 {
    public final byte $id;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.$id) {
            case 0:
                ((MainHostViewModel) activity.hostViewModel.getValue()).navigate(new ActionDirection(2131361891));
                return unit;
            case 1: {
                MainActivityBinding binding = activity.binding;
                // When the activity's binding is null, the update is skipped instead of failing.
                if (binding != null) {
                    binding.statusText.setText((String) obj);
                }
                return unit;
            }
            case 2: {
                Boolean visible = (Boolean) obj;
                MainActivityBinding binding = activity.binding;
                if (binding != null) {
                    View statusText = binding.statusText;
                    // 8 is View.GONE and 0 is View.VISIBLE, so false removes the text from layout;
                    // a null value would throw when unboxed.
                    statusText.setVisibility(!visible ? 8 : 0);
                }
                return unit;
            }
            case 3: {
                NavigationController controller = NavigationHelper.findNavController(activity);
                int graphId = (Integer) obj;
                // The value is a graph resource id; the inflated graph replaces the current one,
                // with no start arguments.
                controller.graphHost.setGraph(((GraphInflater) controller.graphInflater.getValue()).inflate(graphId), null);
                return unit;
            }
            case 4: {
                NavigationController controller = NavigationHelper.findNavController(activity);
                // The value is a destination or action id, navigated to with no arguments or
                // options.
                controller.navigate((Integer) obj, null, null);
                return unit;
            }
            case 5: {
                Intent intent = new Intent(activity, XrayVpnService.class);
                // Starts XrayVpnService from the activity with a boolean extra set to true; the
                // value passed in is ignored.
                intent.putExtra("", true);
                activity.startService(intent);
                return unit;
            }
            case 6: {
                AdvertiseManager adManager = activity.adManager;
                // An uninitialized adManager is reported as an uninitialized property and then
                // throws, so no ad is shown.
                if (adManager == null) {
                    HttpFlagsUtil.uninitializedProperty("adManager");
                    throw null;
                }
                adManager.show(activity, new AdResultHandler((byte) 10), null);
                return unit;
            }
            case 7: {
                MainActivityBinding binding = activity.binding;
                if (binding != null) {
                    binding.detailText.setText((String) obj);
                }
                return unit;
            }
            default: {
                // Maps each NavigationCommand subtype to a controller call. For example, BackTo
                // pops to its destination id without popping that destination itself (inclusive is
                // false).
                NavigationCommand command = (NavigationCommand) obj;
                NavigationController controller = NavigationHelper.findNavController(activity);
                if (command instanceof NavigationCommand.To) {
                    NavExtensions.navigateSafe(controller, ((NavigationCommand.To) command).getDirection());
                } else if (command instanceof NavigationCommand.Back) {
                    activity.navigateBack();
                } else if (command instanceof NavigationCommand.BackTo) {
                    controller.popBackStack(((NavigationCommand.BackTo) command).getDestinationId(), false);
                } else if (command instanceof NavigationCommand.ReOpen) {
                    Direction direction = ((NavigationCommand.ReOpen) command).getDirection();
                    // ReOpen calls navigate directly with the direction's action id and arguments,
                    // not through NavExtensions.
                    controller.navigate(direction.getActionId(), direction.getArguments(), null);
                } else {
                    if (!(command instanceof NavigationCommand.UnsafeTo)) {
                        // Any subtype not handled above reaches noWhenBranch and returns null
                        // instead of Unit.
                        Unreachable.noWhenBranch();
                        return null;
                    }
                    NavExtensions.navigateUnsafe(controller, ((NavigationCommand.UnsafeTo) command).getDirection());
                }
                return unit;
            }
        }
    }

    public MainActivityObserver(MainActivity mainActivity, byte id) {
        this.$id = id;
        this.activity = mainActivity;
    }
}
