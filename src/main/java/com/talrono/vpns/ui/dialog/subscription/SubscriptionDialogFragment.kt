/*
 * Shows the subscription screen as a bottom sheet dialog that opens fully expanded, and binds it
 * to SubscriptionDialogViewModel. onViewCreated sends clicks on four views and on list items to
 * SubscriptionDialogAction, each with its own code, then subscribes to nine LiveData streams.
 * Results come back two ways: through two activity result launchers, which are registered as
 * fields and released in onDestroy, and through three fragment result keys whose listeners are set
 * last.
 */
package com.talrono.vpns.ui.dialog.subscription

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel
import timber.log.Timber
import unnamed.ActivityResultContractsWrapper
import unnamed.BindingAction
import unnamed.DialogSubscriptionBinding
import unnamed.FragmentResults
import unnamed.HiltFragmentBase
import unnamed.MultiTypeListAdapterI
import unnamed.ObserverAdapter
import unnamed.SheetDialog
import unnamed.SubscriptionDialogAction
import unnamed.SubscriptionResultHandler
import unnamed.SubscriptionResultListener
import unnamed.ViewUtils

class SubscriptionDialogFragment : HiltFragmentBase(SubscriptionDialogFragmentInflater, 2) {

    private val viewModel by viewModels<SubscriptionDialogViewModel>()
    /**
     * The adapter is built once per fragment instance rather than once per view. It therefore
     * outlives a recreated view and is attached to the new list in onViewCreated. Item callbacks
     * arrive through action code 0.
     */
    private val adapter = MultiTypeListAdapterI(SubscriptionDialogAction(this, 0))

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. Both launchers use the same contract and differ only in the
     * handler index, 0 or 1, that receives the result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContractsWrapper(3), SubscriptionResultHandler(this, 0))

    private val resultLauncher2 =
        registerForActivityResult(ActivityResultContractsWrapper(3), SubscriptionResultHandler(this, 1))

    override fun provideViewModel(): SubscriptionDialogViewModel = viewModel

    /**
     * The same style id is passed to SheetDialog in onCreateDialog, so the two must change
     * together.
     */
    override fun getTheme(): Int = 2132083482

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = SheetDialog(requireContext(), 2132083482)
        // Opens the sheet expanded, so all of its content shows at once instead of only the peek
        // height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        resultLauncher.unregister()
        resultLauncher2.unregister()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the behavior's callback. If the dialog is null or is not a SheetDialog, the error
        // is logged and the rest of the view setup still runs.
        try {
            (dialog!! as SheetDialog).getBehavior().callback = null
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The base class must already have set binding to a DialogSubscriptionBinding; otherwise
        // the !! or the cast throws.
        with(binding!! as DialogSubscriptionBinding) {

            ViewUtils.setOnClick(SubscriptionDialogAction(this@SubscriptionDialogFragment, 9), closeButton)
            ViewUtils.setOnClick(SubscriptionDialogAction(this@SubscriptionDialogFragment, 1), titleText)
            ViewUtils.setOnClick(SubscriptionDialogAction(this@SubscriptionDialogFragment, 2), confirmButton)
            ViewUtils.setOnClick(SubscriptionDialogAction(this@SubscriptionDialogFragment, 3), restoreButton)

            with(recyclerView) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Qualified with the fragment because inside with(recyclerView) a bare adapter
                // would name the RecyclerView's own property.
                adapter = this@SubscriptionDialogFragment.adapter
            }

            // Without a movement method, clickable spans in the policy text are drawn but do not
            // react to taps.
            policyText.movementMethod = LinkMovementMethod.getInstance()

            val model = provideViewModel()
            // The first observers follow the fragment, the rest the view lifecycle
            model.loadingState.observe(
                this@SubscriptionDialogFragment,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 4), 5)
            )
            model.contentEvent.observe(
                this@SubscriptionDialogFragment,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 5), 5)
            )
            // Unlike the other observers, the view state goes to BindingAction, which receives the
            // binding rather than the fragment.
            model.viewState.observe(
                this@SubscriptionDialogFragment,
                ObserverAdapter(BindingAction(this, 27), 5)
            )
            model.messageEvent.observe(
                this@SubscriptionDialogFragment,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 6), 5)
            )
            model.navigationEvent.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 7), 5)
            )
            model.subscriptionEvent.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 8), 5)
            )
            model.consumableEvent.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 10), 5)
            )
            model.dialogState.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 11), 5)
            )
            model.policyEvent.observe(
                viewLifecycleOwner,
                ObserverAdapter(SubscriptionDialogAction(this@SubscriptionDialogFragment, 12), 5)
            )

            // Each listener gets only results posted under exactly its key, so these strings must
            // match the ones the senders use. Indexes 0 to 2 select the handler.
            FragmentResults.setResultListener(
                this@SubscriptionDialogFragment,
                "question",
                SubscriptionResultListener(this@SubscriptionDialogFragment, 0)
            )

            FragmentResults.setResultListener(
                this@SubscriptionDialogFragment,
                "okPressed",
                SubscriptionResultListener(this@SubscriptionDialogFragment, 1)
            )

            FragmentResults.setResultListener(
                this@SubscriptionDialogFragment,
                "inAppPrivacyResult",
                SubscriptionResultListener(this@SubscriptionDialogFragment, 2)
            )
        }
    }
}
