/*
 * Inflates a view binding through the supplied factory for a bottom sheet dialog and keeps it only
 * while the view exists. It also turns a view model's LiveData streams into UI actions. In
 * onViewCreated, observers tied to the fragment's lifecycle show and hide a progress dialog,
 * dismiss the sheet, publish fragment results, run navigation commands, show toasts and start
 * intents. Activity-level navigation commands are passed on to the activity-scoped
 * MainActivityViewModel.
 */
package com.talrono.vpns.ui.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.group_ib.sdk.b
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.ui.dialog.payment.SubscriptionDialogFragment
import com.talrono.vpns.viewModel.MainActivityViewModel
import timber.log.Timber

/**
 * The factory gets an inflater, the parent container and an attach flag, and returns the binding
 * whose root becomes the fragment view.
 */
abstract class BaseBottomSheetFragment(
    val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var _binding: ViewBinding? = null

    val activityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds the binding with the fragment's layoutInflater property rather than the inflater
        // parameter, and reuses any binding still held.
        if (_binding == null) {
            _binding = bindingFactory.invoke(layoutInflater, container, false)
        }
        // Non-null here because the branch above assigns the field whenever it was empty.
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field makes the next onCreateView inflate a new view instead of returning
        // the old root.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        (this as SubscriptionDialogFragment).viewModel.loadUserInfo()
    }

    override fun onStart() {
        super.onStart()
        (this as SubscriptionDialogFragment).viewModel.onViewStart()
    }

    override fun onStop() {
        super.onStop()
        (this as SubscriptionDialogFragment).viewModel
    }

    /**
     * Holds the progress dialog currently shown, or null, so the false branch can dismiss that
     * same instance.
     */
    var progressDialogFragment: ProgressDialogFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = (this as SubscriptionDialogFragment).viewModel

        with(viewModel) {
            // Shows or hides the progress dialog depending on the loading state
            _isLoadingLD.observe(this@BaseBottomSheetFragment) { isLoading ->
                if (isLoading) {
                    // A new progress dialog is made only when none is held, so repeated true values
                    // do not stack dialogs.
                    if (progressDialogFragment == null) {
                        ProgressDialogFragment()
                            .also { progressDialogFragment = it }
                            .show(childFragmentManager)
                    }
                } else {
                    // For example, true, true, false creates one dialog and then dismisses it,
                    // leaving the field null. Because dismiss can throw IllegalStateException, the
                    // reference is dropped in that case too, so a later true creates a new dialog.
                    try {
                        if (progressDialogFragment?.showsDialog == true) {
                            progressDialogFragment?.dismiss()
                            progressDialogFragment = null
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                        progressDialogFragment = null
                    }
                }
            }

            // A close click dismisses the whole bottom sheet.
            onCloseDialogClicked.observe(this@BaseBottomSheetFragment) { dismiss() }

            // The pair's first value is the request key and its second the result Bundle.
            _fragmentResultLD.observe(this@BaseBottomSheetFragment) { result ->
                setFragmentResult(result.first, result.second)
            }

            _navigationCommandsLD.observe(this@BaseBottomSheetFragment) { command ->
                val navController = findNavController()
                // BackTo pops to destinationId and keeps that destination on the stack because
                // inclusive is false.
                when (command) {
                    is NavigationCommand.To ->
                        b.navigateSafely(navController, command.direction)

                    is NavigationCommand.Back ->
                        if (!b.popBackStackSafely(navController))
                            activityViewModel

                    is NavigationCommand.BackTo ->
                        navController.popBackStack(command.destinationId, false)

                    is NavigationCommand.UnsafeTo ->
                        b.navigateCareful(navController, command.direction)
                }
            }

            _activityNavigationCommandsLD.observe(this@BaseBottomSheetFragment) {
                // postValue delivers on the main thread later, so if several values are posted
                // before dispatch, only the last one arrives.
                activityViewModel._navigationDialogLD.postValue(it)
            }

            _showToastMessageLD.observe(this@BaseBottomSheetFragment) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }

            _runIntentLD.observe(this@BaseBottomSheetFragment) { intent ->
                if (intent.resolveActivity(requireActivity().packageManager) != null) {
                    // The intent starts only when some activity resolves it; otherwise it is
                    // dropped without feedback.
                    startActivity(intent)
                }
            }

        }
    }
}
