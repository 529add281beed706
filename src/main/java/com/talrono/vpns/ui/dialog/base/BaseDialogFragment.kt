/*
 * Base class for dialog fragments that wrap a view-binding layout in a Material alert dialog, with
 * a dialog view model driving the dialog. onCreateDialog builds the dialog with dialogTheme and
 * calls initAlertDialog, which inflates the binding and subscribes to the view model's close,
 * fragment-result, navigation and intent streams. The binding is cached in _binding until
 * onDestroyView clears it. Start, resume and stop callbacks are forwarded to the view model.
 */
package com.talrono.vpns.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.dialog.BaseDialogViewModel

abstract class BaseDialogFragment<VB : ViewBinding>(
    private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    protected val activityViewModel by activityViewModels<MainActivityViewModel>()

    abstract val viewModel : BaseDialogViewModel

    /**
     * Holds the inflated binding from the first onCreateView call until onDestroyView; it is
     * nullable so it can be released.
     */
    private var _binding: VB? = null

    open fun initAlertDialog(builder: MaterialAlertDialogBuilder, savedInstanceState: Bundle?) {

        // onCreateView is called directly so the layout exists before the dialog is built; because
        // of its null check, any later call returns this same root view.
        val binding = onCreateView(layoutInflater, null, savedInstanceState)
        // Inflate and set the layout for the dialog.
        builder.setView(binding)

        viewModel.onCloseDialogClicked.observe(this){
            dismiss()
        }

        viewModel.fragmentResultLD.observe(this){ (resultKey, bundle) ->
            setFragmentResult(resultKey, bundle)
        }

        viewModel.navigationCommandsLD.observe(this) { command ->
            val navController = findNavController()
            when (command) {
                is NavigationCommand.To -> navController.navigateSafely(command.direction)
                is NavigationCommand.Back -> {
                    // When popBackStackSafely reports false, the activity view model is asked to
                    // finish the app instead.
                    if (!navController.popBackStackSafely()) {
                        activityViewModel.onNeedFinishApp()
                    }
                }
                is NavigationCommand.BackTo -> {
                    // Passing false keeps destinationId itself on the back stack and pops only
                    // what lies above it.
                    navController.popBackStack(command.destinationId, false)
                }
                is NavigationCommand.UnsafeTo -> {
                    findNavController().navigateCareful(command.direction)
                }
            }
        }
        viewModel.runIntentLD.observe(this){ intent ->
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
        }

    }

    open val dialogTheme : Int
        get() = R.style.Theme_AlertDialog

    open val isCanceledOnTouchOutside : Boolean
        get() = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), dialogTheme).apply {
            initAlertDialog(this, savedInstanceState)
        }.create().apply {
            // Subclasses can override isCanceledOnTouchOutside, which defaults to false.
            setCanceledOnTouchOutside(this@BaseDialogFragment.isCanceledOnTouchOutside)
            setCancelable(false)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = bindingFactory(layoutInflater, container, false)
        }
        return _binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onViewStart()
    }

    final override fun onStop() {
        super.onStop()
        viewModel.onViewStop()
    }

    final fun show(fragmentManager: FragmentManager){
        // The tag is the concrete class name, so showing a dialog of a class that already has a
        // fragment with that tag does nothing.
        if(fragmentManager.findFragmentByTag(javaClass.name) == null){
            super.show(fragmentManager, javaClass.name)
        }
    }
}
