/*
 * Bottom-sheet dialog where the user picks a payment method: Google Play, Stripe or bank card. It
 * also shows seller details and prices that come from ChoosePaymentTypeViewModel. It injects
 * itself before the view exists: onAttach creates a FragmentContextWrapper once and looks up its
 * injector through a ComponentHolder2 created on first use. getContext and onGetLayoutInflater
 * then expose the wrapped context. onViewCreated registers click forwarders and then observers.
 * Each observer writes one view, shows or hides one card, or opens the detail destination with the
 * triple the view model emits. Only a DismissDialog event closes the dialog.
 */
package com.talrono.vpns.ui.dialog.subscription

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.talrono.vpns.viewModel.dialog.subscription.ChoosePaymentTypeViewModel
import unnamed.ChoosePaymentTypeDialogInjector
import unnamed.Checks
import unnamed.ComponentHolder2
import unnamed.DialogChoosePaymentTypeBinding
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentHolder
import unnamed.GetContextFix
import unnamed.SheetDialog
import unnamed.ViewModelFactories
import unnamed.ViewModelProviderFactory
import unnamed.onSingleClick

class ChoosePaymentTypeDialog(): SheetDialog(), GeneratedComponentHolder {

    /**
     * initializeComponentContext creates this once. onAttach(Activity) relies on it staying bound
     * to the first host activity.
     */
    @JvmField
    var contextWrapper: FragmentContextWrapper? = null

    /**
     * Volatile pairs with the double-checked lock in generatedComponent, so no thread sees a
     * holder that is only partly built.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentHolder2? = null

    lateinit var binding: DialogChoosePaymentTypeBinding

    /**
     * When set, getContext keeps returning the wrapper after the base context becomes null.
     */
    @JvmField
    var getContextFixDisabled = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * Shared by both onAttach overloads, so the injector is looked up once per instance.
     */
    @JvmField
    var injected = false

    private val viewModel by viewModels<ChoosePaymentTypeViewModel>()

    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            getContextFixDisabled = GetContextFix.isDisabled(super.getContext())
        }
    }

    /**
     * Example: once detached with the flag false, the base context is null, so this returns null.
     * In every other case it returns the cached wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProviderFactory =
        ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun getTheme(): Int = 2132083482

    /**
     * The fast path skips the lock once the holder exists. The inner null check keeps concurrent
     * first calls from creating two holders.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentHolder2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Throws if a cached wrapper resolves to an activity different from the one now attaching.
        Checks.checkState(
            contextWrapper == null || ComponentHolder2.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Looks up the component that injects this dialog.
            generatedComponent() as ChoosePaymentTypeDialogInjector
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so onViewCreated and every observer depend on this assignment
        // happening first.
        binding = DialogChoosePaymentTypeBinding.bind(inflater.inflate(2131558471, container, false))
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from here get a FragmentContextWrapper around the inflater rather than
        // the plain host context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onSingleClick({
            viewModel.onBtnCloseClicked()
        }, binding.btnClose)
        // Each card passes a fixed PaymentType. What happens after the choice is decided by the
        // view model.
        onSingleClick({
            viewModel.onPaymentTypeClicked(PaymentType.GooglePlay)
        }, binding.cardGooglePlay)
        onSingleClick({
            viewModel.onPaymentTypeClicked(PaymentType.Stripe)
        }, binding.cardStripe)
        onSingleClick({
            viewModel.onPaymentTypeClicked(PaymentType.BankCard)
        }, binding.cardBankCard)

        viewModel.dialogEvent.observe(this) {
            when (it) {
                PaymentTypeDialogEventType.DismissDialog -> dismiss()
            }
        }

        viewModel.brandName.observe(this) { brandName ->
            binding.tvBrandName.text = brandName
        }
        viewModel.address.observe(this) { address ->
            binding.tvAddress.text = address
        }
        viewModel.companyName.observe(this) { companyName ->
            binding.tvCompanyName.text = companyName
        }
        // Every emitted value calls back into the view model through initExtendedSubscriptions, so
        // each change re-runs that setup.
        viewModel.showBonusTag.observe(this) { showBonusTag ->
            viewModel.initExtendedSubscriptions(showBonusTag)
        }
        // Calculated shows its message, while Error and Loading both show the placeholder "-/yr".
        // Initial leaves the existing text as it is, so an earlier value stays until a new state
        // arrives.
        viewModel.bankCardPrice.observe(this) { planPrice ->
            when (planPrice) {
                is PricePerMonthState.Calculated -> {
                    binding.tvBankCardPrice.text = planPrice.message
                }
                PricePerMonthState.Error -> {
                    binding.tvBankCardPrice.text = "-/yr"
                }
                // return@observe leaves only this lambda, not onViewCreated.
                PricePerMonthState.Initial -> return@observe
                PricePerMonthState.Loading -> {
                    binding.tvBankCardPrice.text = "-/yr"
                }
            }
        }
        // Same mapping as the bank card price above, applied to the Google Play price view.
        viewModel.googlePlayPrice.observe(this) { planPrice ->
            when (planPrice) {
                is PricePerMonthState.Calculated -> {
                    binding.tvGooglePlayPrice.text = planPrice.message
                }
                PricePerMonthState.Error -> {
                    binding.tvGooglePlayPrice.text = "-/yr"
                }
                PricePerMonthState.Initial -> return@observe
                PricePerMonthState.Loading -> {
                    binding.tvGooglePlayPrice.text = "-/yr"
                }
            }
        }
        // GONE removes the card from layout, so the other cards close up the space it used.
        viewModel.googlePlayVisible.observe(this) { isVisible ->
            binding.cardGooglePlay.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        viewModel.bankCardVisible.observe(this) { isVisible ->
            binding.cardBankCard.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        // This writes the same tvBankCardPrice as the bankCardPrice observer, so whichever of the
        // two emits last decides the text shown.
        viewModel.bankCardPriceMessage.observe(this) { planPriceMessage ->
            binding.tvBankCardPrice.text = planPriceMessage
        }
        viewModel.openDetail.observe(this) {
            val navController: NavController = view.findNavController()

            // The triple's first, second and third elements become, in that order, the three
            // arguments of the detail action.
            navController.navigate(ChoosePaymentTypeDialogDirections.actionTabSubscriptionChoosePaymentDialogToDetail(it.first, it.second, it.third))
        }
    }

    /**
     * This overload has no activity check, but it shares initialization and the injected flag with
     * the Activity overload, so injection still happens once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Looks up the component that injects this dialog.
            generatedComponent() as ChoosePaymentTypeDialogInjector
        }
    }
}
