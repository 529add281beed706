/*
 * Turns the values of a screen view model's event streams into UI actions on a
 * BaseViewBindingFragment, with kind choosing the action (one kind per stream, in the order the
 * base subscribes them): 0 toggle the progress dialog, 1 post a fragment result, 2 show a toast,
 * 3 run a navigation command, 4 hand a global navigation command to the main view model, 5 show
 * the server's error text, 6 start an intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.talrono.vpns.core.entity.navigation.NavigationCommand;
import com.talrono.vpns.core.extension.NavControllerExtensionKt;
import com.talrono.vpns.ui.dialog.ProgressDialogFragment;
import com.talrono.vpns.viewModel.MainActivityViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class FragmentEventHandler implements Function1<Object, Unit> {
    public final BaseViewBindingFragment fragment;
    public final byte kind;

    public FragmentEventHandler(BaseViewBindingFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object obj) {
        BaseViewBindingFragment host = this.fragment;
        switch (this.kind) {
            case 0: {
                ProgressDialogFragment progressDialog = host.progressDialog;
                if (((Boolean) obj).booleanValue()) {
                    // Only one progress dialog at a time: when none exists or the current one is
                    // hidden, a new one is made and shown only if nothing holds its tag.
                    if (progressDialog == null || !progressDialog.isVisible()) {
                        FragmentManager childFragmentManager = host.getChildFragmentManager();
                        childFragmentManager.executePendingTransactions();
                        if (childFragmentManager.findFragmentByTag(ProgressDialogFragment.class.getName()) == null) {
                            ProgressDialogFragment newDialog = new ProgressDialogFragment();
                            host.progressDialog = newDialog;
                            newDialog.show(childFragmentManager, ProgressDialogFragment.class.getName());
                        }
                    }
                } else if (progressDialog != null) {
                    // If dismissing throws IllegalStateException the reference is still dropped,
                    // so the next true value builds a fresh dialog.
                    try {
                        if (progressDialog.getShowsDialog()) {
                            progressDialog.dismiss();
                            host.progressDialog = null;
                        }
                    } catch (IllegalStateException e) {
                        Timber.Forest.e(e);
                        host.progressDialog = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The pair's first element is the request key and its second the Bundle.
                Pair pair = (Pair) obj;
                FragmentKt.setFragmentResult(host, (String) pair.getFirst(), (Bundle) pair.getSecond());
                return Unit.INSTANCE;
            }
            case 2:
            case 5:
                Toast.makeText(host.requireContext(), (String) obj, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            case 3: {
                NavigationCommand command = (NavigationCommand) obj;
                NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(host);
                if (command instanceof NavigationCommand.To) {
                    NavControllerExtensionKt.navigateSafely(navController, ((NavigationCommand.To) command).getDirection());
                } else if (command instanceof NavigationCommand.Back) {
                    // Nothing left to pop here: the activity's view model is only resolved.
                    if (!NavControllerExtensionKt.popBackStackSafely(navController)) {
                        host.viewModel$delegate.getValue();
                    }
                } else if (command instanceof NavigationCommand.BackTo) {
                    navController.popBackStack(((NavigationCommand.BackTo) command).getDestinationId(), false);
                } else if (command instanceof NavigationCommand.ReOpen) {
                    NavDirections direction = ((NavigationCommand.ReOpen) command).getDirection();
                    navController.navigate(direction.getActionId(), direction.getArguments(), null);
                } else if (command instanceof NavigationCommand.UnsafeTo) {
                    NavControllerExtensionKt.navigateCareful(navController, ((NavigationCommand.UnsafeTo) command).getDirection());
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Global directions are run by the activity, which observes this stream of its
                // view model.
                ((MainActivityViewModel) host.viewModel$delegate.getValue()).get_navigationDialogLD().postValue((NavigationCommand) obj);
                return Unit.INSTANCE;
            default: {
                Intent intent = (Intent) obj;
                // An intent that no installed activity can handle is skipped.
                if (intent.resolveActivity(host.requireActivity().getPackageManager()) != null) {
                    host.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
