/*
 * Callbacks for the devices screen, one per kind. A device tap selects that device and navigates
 * to its summary. Observer kinds push the device list, summary text, three info lines and button
 * state into the binding. Two kinds forward remove and clear clicks. The default navigates with
 * the joined device list and then selects every device except the current one. Each kind expects a
 * specific argument type, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.talrono.vpns.core.entity.model.DeviceModel;
import com.talrono.vpns.core.entity.response.Device;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.ui.fragment.account.devices.DevicesFragment;
import com.talrono.vpns.viewModel.fragment.account.devices.DevicesViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

public final class DevicesFragmentAction implements Consumer1 {
    public final byte kind;
    public final DevicesFragment fragment;

    public DevicesFragmentAction(DevicesFragment devicesFragment, byte b) {
        this.kind = b;
        this.fragment = devicesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DevicesViewModel viewModel;
        switch (this.kind) {
            case 0:
                DeviceModel deviceModel = (DeviceModel) obj;
                // getClass() here and on each binding acts as a null check, throwing
                // NullPointerException before any state changes.
                deviceModel.getClass();
                DevicesViewModel viewModel2 = this.fragment.getViewModel();
                // The selection becomes a list holding just this device. Navigation then uses the
                // device's user model through String.valueOf, so a null model shows as "null".
                viewModel2.selectedDevices = CollectionsUtil.toList(deviceModel.getDevice());
                String deviceName = String.valueOf(deviceModel.getDevice().getUserDeviceModel());
                viewModel2.navigateTo(new SummaryNavigation(deviceName));
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                this.fragment.adapter.submitList(list);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                ViewBinding viewBinding = this.fragment.binding;
                viewBinding.getClass();
                ((FragmentDevicesBinding) viewBinding).summary.setText(str);
                return Unit.INSTANCE;
            case 3:
                Triple triple = (Triple) obj;
                ViewBinding viewBinding2 = this.fragment.binding;
                viewBinding2.getClass();
                ((FragmentDevicesBinding) viewBinding2).firstInfo.setText((CharSequence) triple.c);
                ViewBinding viewBinding3 = this.fragment.binding;
                viewBinding3.getClass();
                ((FragmentDevicesBinding) viewBinding3).secondInfo.setText((CharSequence) triple.d);
                ViewBinding viewBinding4 = this.fragment.binding;
                viewBinding4.getClass();
                ((FragmentDevicesBinding) viewBinding4).thirdInfo.setText((CharSequence) triple.e);
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                ViewBinding viewBinding5 = this.fragment.binding;
                viewBinding5.getClass();
                ((FragmentDevicesBinding) viewBinding5).actionButton.setEnabled(bool.booleanValue());
                return Unit.INSTANCE;
            case 5:
                viewModel = this.fragment.getViewModel();
                viewModel.onRemoveClick();
                return Unit.INSTANCE;
            case 6:
                viewModel = this.fragment.getViewModel();
                viewModel.onClearClick();
                return Unit.INSTANCE;
            default:
                DevicesViewModel viewModel3 = this.fragment.getViewModel();
                AppPreferences appPreferences = viewModel3.preferences;
                // Navigation with the joined list happens before the selection is rebuilt, and is
                // skipped when the live data holds no value.
                List list2 = (List) viewModel3.devicesLiveData.getValue();
                if (list2 != null) {
                    // A0 is given the list, the ", " separator and a SwitchFunction of kind 0; its
                    // result becomes the summary text.
                    String joined = kotlin.collections.a.A0(list2, ", ", null, null, 0, new SwitchFunction((byte) 0), 30);
                    viewModel3.navigateTo(new SummaryNavigation(joined));
                }
                UserModel profileUser = appPreferences.getProfileUser();
                // With no profile user or no device list, selectedDevices keeps its previous
                // value.
                if (profileUser != null) {
                    List<Device> devices = profileUser.getDevices();
                    if (devices != null) {
                        Iterable<Device> iterable = devices;
                        ArrayList destination = new ArrayList();
                        // Keep every device except the current one.
                        for (Device device : iterable) {
                            // equalsNullable compares fingerprints against the stored one. For
                            // example, devices A, B and C with B current leave [A, C].
                            if (!HttpFlagsUtil.equalsNullable(device.getFingerprint(), appPreferences.getFingerprint())) {
                                destination.add(device);
                            }
                        }
                        viewModel3.selectedDevices = destination;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
