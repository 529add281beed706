/*
 * Shows the subscription screen as a bottom sheet dialog that opens fully expanded, and binds it
 * to SubscriptionDialogViewModel. onViewCreated wires clicks on four views and on list items (the
 * reactions of the R8 class unnamed.SubscriptionDialogHandler), then subscribes to the view
 * model's LiveData. Results come back two ways: through two activity result launchers, which are
 * registered as fields and released in onDestroy, and through three fragment result keys whose
 * listeners are set last.
 */
package com.talrono.vpns.ui.dialog.subscription

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.model.PurchaseModel
import com.talrono.vpns.core.entity.navigation.NavigationCommand
import com.talrono.vpns.core.extension.navigateSafely
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogSubscriptionBinding
import com.talrono.vpns.ui.adapter.PurchaseAdapter
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.dialog.subscription.SubscriptionDialogViewModel
import unnamed.HiltFragmentBase
import unnamed.SubscriptionResultHandler

class SubscriptionDialogFragment : HiltFragmentBase<DialogSubscriptionBinding>(SubscriptionDialogFragmentInflater, 2) {

    private val viewModel by viewModels<SubscriptionDialogViewModel>()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * The adapter is built once per fragment instance rather than once per view. It therefore
     * outlives a recreated view and is attached to the new list in onViewCreated. A tapped plan
     * goes to onPurchaseClick.
     */
    private val adapter = PurchaseAdapter { onPurchaseClick(it) }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. Both launchers use the same contract and differ only in the
     * handler index, 0 or 1, that receives the result.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SubscriptionResultHandler(this, 0))

    private val resultLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SubscriptionResultHandler(this, 1))

    override fun provideViewModel(): SubscriptionDialogViewModel = viewModel

    /**
     * The same style id is passed to SheetDialog in onCreateDialog, so the two must change
     * together.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = SheetDialog(requireContext(), R.style.BottomSheetDialogStyle)
        // Opens the sheet expanded, so all of its content shows at once instead of only the peek
        // height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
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

        with(binding) {

            icClose.singleClickListener { dismiss() }
            restoreSubscriptionButton.singleClickListener { onRestoreClick() }
            subscribeButton.singleClickListener { onSubscribeClick() }
            cancelButton.singleClickListener { onManageClick() }

            with(purchasesRecycler) {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Qualified with the fragment because inside with(recyclerView) a bare adapter
                // would name the RecyclerView's own property.
                adapter = this@SubscriptionDialogFragment.adapter
            }

            // Without a movement method, clickable spans in the policy text are drawn but do not
            // react to taps.
            infoAboutSubscription.movementMethod = LinkMovementMethod.getInstance()

            val model = provideViewModel()
            // The first observers follow the fragment, the rest the view lifecycle
            model.purchasesLive.observe(this@SubscriptionDialogFragment) { adapter.submitList(it) }
            // The Pair holds a start position and an item count, for example (0, 4).
            model.itemsChangedEvent.observe(this@SubscriptionDialogFragment) {
                adapter.notifyItemRangeChanged(it.first, it.second)
            }
            model.agreementTextLive.observe(this@SubscriptionDialogFragment) {
                infoAboutSubscription.text = it
            }
            // The bank-card step (the in-app privacy dialog) is a navigation command of the view
            // model; this dialog is no AlertDialog of the base, so it runs the commands itself.
            model.navigationEvent.observe(viewLifecycleOwner) { command ->
                when (command) {
                    is NavigationCommand.To -> findNavController().navigateSafely(command.direction)
                    is NavigationCommand.Back -> findNavController().popBackStack()
                    else -> Unit
                }
            }
            // Global directions (the error and message dialogs of showErrorCode/showMessage) are
            // run by the activity, as the bottom-sheet base (ui/dialog/base) hands them on.
            model.globalNavigationEvent.observe(viewLifecycleOwner) {
                activityViewModel._navigationDialogLD.postValue(it as NavigationCommand)
            }
            // Without Google Play the Huawei products are loaded instead.
            model.noGooglePlayEvent.observe(viewLifecycleOwner) { model.prefillWithNoGooglePlayDevices() }
            // A payment link opens outside the app.
            model.linkEvent.observe(viewLifecycleOwner) { uri -> startActivity(Intent(Intent.ACTION_VIEW, uri)) }
            // The Huawei store's payment screen; its answer comes back to SubscriptionResultHandler.
            model.consumableEvent.observe(viewLifecycleOwner) { resultLauncher2.launch(it) }

            // Each listener gets only results posted under exactly its key, so these strings must
            // match the ones the senders use: the chosen payment way, the OK of the message shown
            // after a Huawei subscription, and the accepted in-app privacy policy.
            setFragmentResultListener("question") { _, bundle ->
                model.onPayWayChosen(requireActivity(), bundle)
            }
            setFragmentResultListener("okPressed") { _, _ -> dismiss() }
            setFragmentResultListener("inAppPrivacyResult") { _, _ -> model.onPrivacyPolicyAccept() }
        }
    }

    /**
     * A bought plan is ignored. Otherwise every plan is deselected and the first one with the same
     * product id is selected, so at most one plan stays selected; the subscribe button is enabled
     * only when a match was found.
     */
    private fun onPurchaseClick(item: PurchaseModel) {
        if (item.isBought) return
        val purchases = viewModel.purchasesLive.value ?: return
        purchases.forEach { it.isSelected = false }
        val selected = purchases.firstOrNull { it.productId == item.productId }
        selected?.isSelected = true
        binding.subscribeButton.isEnabled = selected != null && !selected.isBought
        adapter.notifyItemRangeChanged(0, purchases.size)
    }

    /** Restores the store purchases, then reloads the user so bought plans are marked. */
    private fun onRestoreClick() {
        viewModel.showLoading()
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                viewModel.hideLoading()
                viewModel.showErrorCode(error.code.code, error.message)
            },
            onSuccess = {
                viewModel.hideLoading()
                viewModel.loadUserInfo(true)
            }
        )
    }

    /**
     * Stores the selected plan on the view model and opens the payment-type choice with its price,
     * period (for example "6 months") and package identifier; nothing happens when no plan is
     * selected.
     */
    private fun onSubscribeClick() {
        val selected = viewModel.purchasesLive.value?.firstOrNull { it.isSelected } ?: return
        viewModel.selectedPurchase = selected
        val label = selected.purchasesType?.let { getString(it.titleRes) }
        findNavController().navigate(
            R.id.action_subscriptionDialog_to_choosePaymentTypeDialog,
            Bundle().apply {
                putString("price", selected.formattedPrice)
                putString("period", "${selected.period?.value} $label")
                putString("purchaseID", selected.identifier)
            }
        )
    }

    /**
     * Opens the Play Store subscriptions page for this app, with the sku of the first bought plan
     * when there is one.
     */
    private fun onManageClick() {
        val bought = viewModel.purchasesLive.value?.firstOrNull { it.isBought }
        val packageName = requireContext().packageName
        val uri = if (bought != null) {
            Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + bought.productId + "&package=" + packageName)
        } else {
            Uri.parse("https://play.google.com/store/account/subscriptions?&package=" + packageName)
        }
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
