/*
 * Observes events for HomeFragment and handles each one according to kind. Kind 0 takes VPN state
 * events and updates the fragment's HomeViewModel, and every other kind takes request results. A
 * changed VPN state is stored in the view model and drives its button state, connection status,
 * error event, switch and status message values, while an unchanged state is only logged. Failed
 * requests pass their error response and throwable to the view model's error handling.
 */
package unnamed;

import com.talrono.vpns.core.entity.response.ErrorResponse;
import com.talrono.vpns.enums.ConnectionButtonState;
import com.talrono.vpns.enums.VpnState;
import com.talrono.vpns.ui.fragment.home.HomeFragment;
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel;

import kotlin.Pair;

import timber.log.Timber;

public final class HomeStateObserver implements EventHandler {
    /**
     * Set once at construction, it picks which branch of onChanged handles every later event.
     */
    public final byte kind;
    public final HomeFragment fragment;

    public HomeStateObserver(final HomeFragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object obj) {
        switch (this.kind) {
            default: {
                final RequestResult result = (RequestResult)obj;
                // Non-zero kinds expect a RequestResult, and getClass() rejects a null event with
                // NullPointerException.
                result.getClass();
                if (result instanceof RequestSucceeded) {
                    final HomeFragment fragment = this.fragment;
                    final String string = fragment.getResources().getString(2132017900);
                    string.getClass();
                    ViewBinding binding = fragment.binding;
                    binding.getClass();
                    DeviceChecks.showMessage(fragment, string, ((HomeFragmentBinding)binding).bottomAnchor.getBottom());
                    fragment.getViewModel();
                    throw null;
                }
                if (result instanceof RequestFailed) {
                    // The failure's error response and throwable are passed together as one Pair.
                    final BaseViewModel viewModel = this.fragment.getViewModel();
                    final RequestFailed failure = (RequestFailed)result;
                    final ErrorResponse error = failure.errorResponse;
                    final Throwable throwable = failure.throwable;
                    viewModel.handleError(new Pair<>(error, throwable));
                    return;
                }
                Unreachable.noWhenBranchMatched();
            } break;
            case 0: {
                final VpnStateEvent event = (VpnStateEvent)obj;
                // Kind 0 expects a VpnStateEvent, and a null event throws NullPointerException
                // here.
                event.getClass();
                if (event instanceof VpnStateChanged) {
                    final HomeFragment fragment2 = this.fragment;
                    final HomeViewModel homeViewModel = fragment2.getViewModel();
                    final VpnState state = ((VpnStateChanged)event).state;
                    state.getClass();
                    // Delivering the same state again changes nothing in the view model, and only
                    // the log line below still runs.
                    if (homeViewModel.vpnState != state) {
                        homeViewModel.vpnState = state;
                        final ActivationGroup buttonStateData = homeViewModel.buttonStateData;
                        final ActivationGroup connectionStatusData = homeViewModel.connectionStatusData;
                        final ConnectionButtonState ready_FOR_CONNECTION = ConnectionButtonState.READY_FOR_CONNECTION;
                        boolean switchEnabled = false;
                        // The dispatch uses the enum ordinal. Ordinals 0 and 3 both reset the
                        // button to READY_FOR_CONNECTION and the status to false, ordinal 2 marks
                        // the connection as connected, and ordinal 1 sets CONNECTING without
                        // touching the connection status.
                        switch (state.ordinal()) {
                            case 3: {
                                homeViewModel.buttonState = ready_FOR_CONNECTION;
                                connectionStatusData.setValue(Boolean.FALSE);
                                Timber.Forest.a("DISCONNECTED");
                                break;
                            }
                            case 2: {
                                homeViewModel.buttonState = ConnectionButtonState.CONNECTED;
                                connectionStatusData.setValue(Boolean.TRUE);
                                Timber.Forest.a("CONNECTED");
                                break;
                            }
                            case 1: {
                                homeViewModel.buttonState = ConnectionButtonState.CONNECTING;
                                break;
                            }
                            case 0: {
                                homeViewModel.buttonState = ready_FOR_CONNECTION;
                                connectionStatusData.setValue(Boolean.FALSE);
                                Timber.Forest.a("DISCONNECTED");
                                break;
                            }
                            default: {
                                Unreachable.noWhenBranchMatched();
                                return;
                            }
                        }
                        // The button value is written only when it differs from the current one,
                        // so an identical value is not set again.
                        final Object current = buttonStateData.getValue();
                        final ConnectionButtonState buttonState = homeViewModel.buttonState;
                        if (current != buttonState) {
                            buttonStateData.setValue(buttonState);
                        }
                        final ActivationGroup errorEvent = homeViewModel.errorEvent;
                        final VpnState vpnState = homeViewModel.vpnState;
                        final VpnState disconnected = VpnState.DISCONNECTED;
                        // The three derived flags are recomputed from the stored state on every
                        // change. For CONNECTING, the error event, switch and status message all
                        // become false, and for DISCONNECTED all three become true.
                        errorEvent.setValue(vpnState == disconnected || vpnState == VpnState.CONNECTED);
                        final ActivationGroup vpnSwitchData = homeViewModel.vpnSwitchData;
                        final VpnState vpnState2 = homeViewModel.vpnState;
                        if (vpnState2 == disconnected || vpnState2 == VpnState.DISABLED) {
                            switchEnabled = true;
                        }
                        vpnSwitchData.setValue(switchEnabled);
                        final ActivationGroup statusMessageData = homeViewModel.statusMessageData;
                        statusMessageData.setValue(homeViewModel.vpnState != VpnState.CONNECTING);
                    }
                    Timber.Forest.a("onVpnStateChanged(" + state + ") from HomeFragment");
                } else if (!(event instanceof VpnStateNone)) {
                    Unreachable.noWhenBranchMatched();
                }
            } break;
        }
    }
}
