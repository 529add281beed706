/*
 * Base of the app's view-binding dialogs (ProgressDialogFragment and the Hilt dialog bases): the
 * binding is inflated through the function given to the constructor, the dialog is an AlertDialog
 * built with provideTheme() and set up in onBuildDialog, and the lifecycle and the view model's
 * result, navigation and intent events are routed like in the screen base (BaseViewBindingFragment).
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.ui.dialog.BaseDialogArgsHandler
import com.talrono.vpns.ui.dialog.BaseDialogEventHandler
import com.talrono.vpns.ui.dialog.BaseDialogIntentHandler
import com.talrono.vpns.viewModel.MainActivityViewModel

abstract class BaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment() {

    private var _binding: VB? = null

    /**
     * The activity's view model, created on first read (BaseDialogEventHandler reads it when a
     * back command finds nothing to pop).
     */
    val mainViewModel = activityViewModels<MainActivityViewModel>()

    /**
     * Usable between onBuildDialog and onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    abstract fun provideViewModel(): BaseViewModel

    /**
     * Style resource used for the dialog.
     */
    open fun provideTheme(): Int = R.style.Theme_AlertDialog

    open fun onBuildDialog(builder: AlertDialog.Builder, savedInstanceState: Bundle?) {
        builder.setView(onCreateView(layoutInflater, null, savedInstanceState))

        // The fragment itself is the lifecycle owner, because the dialog view is built in
        // onCreateDialog.
        val viewModel = provideViewModel()
        viewModel.resultEvent.observe(this) { result ->
            @Suppress("UNCHECKED_CAST")
            BaseDialogArgsHandler(this)(result as Pair<String, Bundle>)
        }
        viewModel.navigationEvent.observe(this) { command ->
            BaseDialogEventHandler(this)(command as NavigationCommand)
        }
        viewModel.sessionEvent.observe(this) { intent ->
            BaseDialogIntentHandler(this)(intent as Intent)
        }
    }

    /**
     * Starts the intent when an installed activity can handle it.
     */
    fun launchIntent(intent: Intent) {
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), provideTheme()).apply {
            onBuildDialog(this, savedInstanceState)
        }.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onBuildDialog calls onCreateView itself before the framework does, so an existing
        // binding is reused and both callers get the same root view.
        if (_binding == null) {
            _binding = bindingInflater(layoutInflater, container, false)
        }
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        provideViewModel().onSetup()
    }

    override fun onResume() {
        super.onResume()
        provideViewModel().onRefresh()
    }

    override fun onStop() {
        super.onStop()
        provideViewModel().onReady()
    }
}
