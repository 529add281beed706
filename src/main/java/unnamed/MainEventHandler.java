/*
 * Turns incoming values into UI actions on a dialog fragment, with kind choosing the action. The
 * actions are: toggle a progress dialog, dismiss, post a fragment result, run a navigation
 * command, forward a command to the main view model, show a toast, or start an intent. Every path
 * returns the unit value, except an unknown navigation command, which returns null.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.talrono.vpns.core.entity.navigation.NavigationCommand;
import com.talrono.vpns.ui.dialog.ProgressDialogFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;

import kotlin.Pair;

import timber.log.Timber;

public final class MainEventHandler implements OneArgFunction {
    public final AppDialogFragment fragment;
    public final byte kind;

    public MainEventHandler(AppDialogFragment dialogFragment, byte b) {
        this.kind = b;
        this.fragment = dialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        AppDialogFragment host = this.fragment;
        // Kinds 0 to 5 pick specific actions; any other value, negative ones included, treats the
        // argument as an Intent to launch.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                ProgressDialogFragment progressDialogFragment = host.progressDialog;
                if (bool.booleanValue()) {
                    // When none exists or the current one is hidden, a new dialog is made and
                    // shown only if the child fragment manager has nothing under the class-name
                    // tag, which avoids stacking duplicates.
                    if (progressDialogFragment == null || !progressDialogFragment.isVisible()) {
                        FragmentManager childFragmentManager = host.getChildFragmentManager();
                        childFragmentManager.executePendingTransactions();
                        if (childFragmentManager.findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
                            ProgressDialogFragment progressDialogFragment2 = new ProgressDialogFragment();
                            host.progressDialog = progressDialogFragment2;
                            progressDialogFragment2.show(childFragmentManager, ProgressDialogFragment.class.getName());
                        }
                    }
                } else if (progressDialogFragment != null) {
                    // If dismissing throws IllegalStateException, the error is logged and the
                    // reference is still cleared, so the next true value builds a fresh dialog.
                    // When getShowsDialog is false the reference is kept.
                    try {
                        if (progressDialogFragment.getShowsDialog()) {
                            DialogFragment dialog = host.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            host.progressDialog = null;
                        }
                    } catch (IllegalStateException e) {
                        Timber.Forest.e(e);
                        host.progressDialog = null;
                    }
                }
                return unit;
            case 1:
                UnitValue ignored = (UnitValue) obj;
                host.dismiss();
                return unit;
            case 2:
                // The pair's first element is the result key and its second is the Bundle; other
                // types throw ClassCastException.
                Pair pair = (Pair) obj;
                FragmentResultHelper.setFragmentResult(host, (String) pair.first, (Bundle) pair.second);
                return unit;
            case 3:
                NavigationCommand navigationCommand = (NavigationCommand) obj;
                NavigationController navController = NavigationHelper.findNavController(host);
                // Each NavigationCommand subtype maps to one controller call: To and UnsafeTo go
                // through the extension helpers, BackTo pops to a destination id, and Back
                // navigates up.
                if (navigationCommand instanceof NavigationCommand.To) {
                    NavigationExtensions.navigateSafely(navController, ((NavigationCommand.To) navigationCommand).getDirection());
                } else if (navigationCommand instanceof NavigationCommand.Back) {
                    if (!NavigationExtensions.navigateUp(navController)) {
                        MainActivityViewModel viewModel = (MainActivityViewModel) host.mainViewModel.getValue();
                    }
                } else if (navigationCommand instanceof NavigationCommand.BackTo) {
                    navController.popBackStackTo(((NavigationCommand.BackTo) navigationCommand).getDestinationId(), false);
                } else if (navigationCommand instanceof NavigationCommand.ReOpen) {
                    // ReOpen navigates by raw action id and arguments with no options, skipping
                    // the navigateSafely helper that To uses.
                    NavigationDirections direction = ((NavigationCommand.ReOpen) navigationCommand).getDirection();
                    navController.navigate(direction.getActionId(), direction.getArguments(), null);
                } else if (navigationCommand instanceof NavigationCommand.UnsafeTo) {
                    NavigationExtensions.navigateUnsafe(navController, ((NavigationCommand.UnsafeTo) navigationCommand).getDirection());
                } else {
                    // Any other subtype reaches ErrorHelper.unreachable, and null is returned
                    // instead of the unit value.
                    ErrorHelper.unreachable();
                    return null;
                }
                return unit;
            case 4:
                // Kind 4 does not navigate here; it emits the command on the main view model's
                // vpnStateEvent for the activity to handle.
                NavigationCommand navigationCommand2 = (NavigationCommand) obj;
                ((MainActivityViewModel) host.mainViewModel.getValue()).vpnStateEvent.emit(navigationCommand2);
                return unit;
            case 5:
                // Duration 1 is Toast.LENGTH_LONG; requireContext throws if the fragment is not
                // attached.
                Toast.makeText(host.requireContext(), (String) obj, 1).show();
                return unit;
            default:
                Intent intent = (Intent) obj;
                // resolveActivity returns null when no activity can handle the intent, and then
                // the intent is skipped rather than letting startActivity throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(host.requireActivity().getPackageManager()) != null) {
                    host.startActivity(intent);
                }
                return unit;
        }
    }
}
