/*
 * Turns events posted on the activity-scoped MainActivityViewModel into UI actions: showing or
 * hiding a progress dialog, toasts, navigation, starting activities and delivering fragment
 * results. Observers are registered in onViewCreated against viewLifecycleOwner, so each new view
 * gets a fresh set and they stop when the view is destroyed. Each event type has a small
 * function-object class that holds the fragment and acts on it. ProgressObserver stores the dialog
 * it shows in progressDialog, and a later false value reads that field to dismiss the dialog.
 */
package com.talrono.vpns.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.viewModel.MainActivityViewModel
import fragmentresult.deliverResult
import navcommands.NavigateBack
import navcommands.NavigateTarget
import navcommands.NavigateTo
import navcommands.NavigationCommand
import navcommands.PopBackStackTo
import navigation.navigateToTarget
import navigation.popBack

abstract class BaseFragment : Fragment() {

    /**
     * This view model is shared through activityViewModels with the activity and every other
     * fragment in it, so whichever fragment's view is observing receives the event.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Holds the progress dialog shown by ProgressObserver. It is null when no dialog is tracked.
     */
    private var progressDialog: DialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that override onViewCreated must call super, or they receive none of these
        // events.
        initializeObservers(this)
    }

    private fun initializeObservers(fragment: BaseFragment) {
        with(mainViewModel) {
            isShowProgressDialog.observe(viewLifecycleOwner, ProgressObserver(fragment))
            errorMessage.observe(viewLifecycleOwner, ToastObserver(fragment))
            navigate.observe(viewLifecycleOwner, NavigationObserver(fragment))
            startActivityEvent.observe(viewLifecycleOwner, IntentObserver(fragment))
            resultNavigate.observe(viewLifecycleOwner, PairObserver(fragment))
        }
    }

    private class IntentObserver(private val fragment: BaseFragment): (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            fragment.startActivity(intent)
        }
    }

    private class PairObserver(private val fragment: BaseFragment): (Pair<String, Bundle>) -> Unit {
        override fun invoke(result: Pair<String, Bundle>) {
            // result.first is passed as the key and result.second as the bundle.
            deliverResult(result.second, fragment, result.first)
        }
    }

    private class NavigationObserver(private val fragment: BaseFragment): (NavigationCommand) -> Unit {
        override fun invoke(direction: NavigationCommand) {
            // findNavController throws if the fragment is not inside a navigation host.
            val navController = fragment.findNavController()
            // Commands are matched in this order, and a command of none of the four types is
            // ignored.
            if (direction is NavigateBack) {
                if (!popBack(navController)) {
                    // Only resolves the shared view model
                    fragment.mainViewModel
                }
            } else if (direction is PopBackStackTo) {
                navController.m(direction.destinationId, false)
            } else if (direction is NavigateTarget) {
                navigateToTarget(navController, direction.target)
            } else if (direction is NavigateTo) {
                // An exception thrown while navigating is caught and passed to uj.c_2.a.a, so it
                // does not propagate out of the observer.
                try {
                    navController.l(direction.directions)
                } catch (e: Exception) {
                    uj.c_2.a.a(e)
                }
            }
        }
    }

    private class ToastObserver(private val fragment: BaseFragment): (String) -> Unit {
        override fun invoke(message: String) {
            // requireContext throws if the fragment is no longer attached when the message
            // arrives.
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }

    private class ProgressObserver(private val fragment: BaseFragment) : (Boolean) -> Unit {
        override fun invoke(isShowing: Boolean) {
            if (isShowing) {
                val currentDialog = fragment.progressDialog
                if (currentDialog != null && currentDialog.y() && !currentDialog.z()) {
                    val arePreviousWindowsVisible =
                        currentDialog.d0?.windowToken != null && currentDialog.d0?.visibility == View.VISIBLE

                    // Returning here keeps the one visible dialog instead of stacking a second one
                    // on top.
                    if (arePreviousWindowsVisible) {
                        return
                    }
                }

                // The class name is used as the tag, so each fragment looks up the same name in
                // its own child manager.
                val dialogTag = ProgressDialogFragment::class.java.name
                with(fragment.childFragmentManager) {
                    // Showing is skipped when a fragment with this tag is already in the child
                    // manager. The reference is stored before showing so that a later false value
                    // can dismiss this dialog.
                    executePendingTransactions()
                    if (findFragmentByTag(dialogTag) == null) {
                        val progressDialog = ProgressDialogFragment()
                        fragment.progressDialog = progressDialog
                        progressDialog.show(this, dialogTag)
                    }
                }
            } else {
                // The dialog is dismissed only when it passes the C0 check; otherwise the
                // reference is kept. If dismissing throws IllegalStateException, the error goes to
                // uj.c_2.a.d and the reference is cleared anyway, so the stale dialog is not
                // checked again on the next true value.
                try {
                    fragment.progressDialog
                        ?.takeIf { dialog -> dialog.C0 }
                        ?.also { dialog ->
                            dialog.d0(false, false)
                            fragment.progressDialog = null
                        }
                } catch (e: IllegalStateException) {
                    uj.c_2.a.d(e)
                    fragment.progressDialog = null
                }
            }
        }
    }
}
