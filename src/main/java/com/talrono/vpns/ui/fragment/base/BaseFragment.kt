/*
 * Base for fragments that inflate their view through a binding factory and turn a BaseViewModel's
 * LiveData streams into UI effects: a progress dialog, fragment results, toasts, navigation,
 * activity-level dialog commands and external intents. onViewCreated calls the subclass hooks
 * first, then registers the base observers, and calls initFragmentResult last. onStart, onResume
 * and onStop forward to the view model. The binding exists only from onCreateView to
 * onDestroyView, and every !! access assumes it runs inside that window.
 */
package com.talrono.vpns.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.base.BaseViewModel
import timber.log.Timber

abstract class BaseFragment(open val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so a !! read outside that span throws.
     */
    private var _binding: ViewBinding? = null

    /**
     * Kept so that repeated true loading values show only one dialog; it is cleared after
     * dismissal so the next load creates a new one.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    abstract val viewModel: BaseViewModel

    protected val activityViewModel: MainActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingFactory.invoke(layoutInflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass hooks run before the base observers below are registered, so observers added in
        // initObservers attach first.
        setupInsets(_binding!!)
        setupViews(_binding!!)
        initObservers()
        initListener(_binding!!)

        viewModel.isLoadingLD.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                if (progressDialogFragment == null) {
                    progressDialogFragment = ProgressDialogFragment().apply {
                        show(this@BaseFragment.childFragmentManager)
                    }
                }
            } else {
                // The reference is dropped even if dismissal throws, so a later true value still
                // creates a new dialog.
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

        // The result goes to the listener registered for requestKey on this fragment's parent
        // fragment manager.
        viewModel.fragmentResultLD.observe(viewLifecycleOwner) { (requestKey, bundle) ->
            setFragmentResult(requestKey, bundle)
        }

        viewModel.showToastMessageLD.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        viewModel.navigationCommandsLD.observe(viewLifecycleOwner) { command ->
            val navController = findNavController()
            when (command) {
                is NavigationCommand.To ->
                    navController.navigateSafely(command.direction)

                // Nothing left to pop here, so the activity handles going back
                is NavigationCommand.Back ->
                    if (!navController.popBackStackSafely()) {
                        activityViewModel.navigateBack()
                    }

                is NavigationCommand.BackTo ->
                    navController.popBackStack(command.destinationId, false)

                is NavigationCommand.UnsafeTo ->
                    navController.navigateCareful(command.direction)
            }
        }

        // postValue hands the command to the shared activity view model asynchronously on the main
        // thread.
        viewModel.activityNavigationCommandsLD.observe(viewLifecycleOwner) { command ->
            activityViewModel._navigationDialogLD.postValue(command)
        }

        // A null resolveActivity means no installed app handles the intent; the intent is then
        // skipped instead of raising ActivityNotFoundException.
        viewModel.runIntentLD.observe(viewLifecycleOwner) { intent ->
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }

        initFragmentResult()
    }

    /**
     * Empty by default; subclasses override only the hooks they need.
     */
    open fun setupInsets(rootBinding: ViewBinding) {
    }

    open fun setupViews(rootBinding: ViewBinding) {
    }

    open fun initObservers() {
    }

    open fun initFragmentResult() {
    }

    open fun initListener(rootBinding: ViewBinding) {
    }

    /**
     * Unlike initListener, this runs on every resume because onResume is final and calls it each
     * time.
     */
    open fun initListenerAfterResume(rootBinding: ViewBinding) {
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()
    }

    final override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
        initListenerAfterResume(_binding!!)
    }

    override fun onStop() {
        super.onStop()
        viewModel.dismissDialogFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
