/*
 * Bottom-sheet dialog where the user picks a payment method: the device's store (Google Play or
 * Huawei AppGallery) or bank card. It also shows the plan's price and period that come from
 * ChoosePaymentTypeViewModel. It injects
 * itself before the view exists: onAttach creates a FragmentContextWrapper once and looks up its
 * injector through a ComponentHolder2 created on first use. getContext and onGetLayoutInflater
 * then expose the wrapped context. onViewCreated registers click forwarders and then observers.
 * Each observer writes one view or shows or hides the bank-card way. A chosen way is posted as the
 * "question" result (purchaseID and purchaseType) to the subscription dialog, then this closes.
 */
package com.talrono.vpns.ui.dialog.subscription

import com.talrono.vpns.R
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as SheetDialog
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogChoosePaymentTypeBinding
import com.talrono.vpns.enums.PurchaseType
import com.talrono.vpns.viewModel.dialog.subscription.ChoosePaymentTypeViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.ChoosePaymentTypeDialogInjector
import unnamed.ComponentHolder2

class ChoosePaymentTypeDialog(): SheetDialog(), GeneratedComponentManager<Any> {

    /**
     * initializeComponentContext creates this once. onAttach(Activity) relies on it staying bound
     * to the first host activity.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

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
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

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
        Preconditions.checkState(
            contextWrapper == null || ComponentHolder2.unwrapContext(contextWrapper) === activity,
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
        binding = DialogChoosePaymentTypeBinding.bind(inflater.inflate(R.layout.dialog_choose_payment_type, container, false))
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from here get a FragmentContextWrapper around the inflater rather than
        // the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icClose.singleClickListener { dismiss() }
        // Both ways post the same "question" request key with the purchase ID and the chosen
        // PurchaseType; the subscription dialog's listener goes on from there.
        binding.googlePlayWay.singleClickListener {
            setFragmentResult(
                "question",
                bundleOf("purchaseID" to viewModel.purchase.purchaseID, "purchaseType" to PurchaseType.GOOGLE_PAY_WAY)
            )
            dismiss()
        }
        binding.bankCardWay.singleClickListener {
            setFragmentResult(
                "question",
                bundleOf("purchaseID" to viewModel.purchase.purchaseID, "purchaseType" to PurchaseType.BANK_CARD_PAY_WAY)
            )
            dismiss()
        }

        viewModel.price.observe(this) { binding.price.text = it }
        viewModel.period.observe(this) { binding.title.text = it }
        viewModel.icon.observe(this) { binding.icGooglePlay.setImageResource(it) }
        viewModel.statusMessage.observe(this) { binding.titleGoogle.text = it }
        // GONE removes the card from layout, so the other card closes up the space it used. The
        // bank-card way is offered where the user's country has the local payment types.
        viewModel.paymentTypes.observe(this) { isVisible ->
            binding.bankCardWay.visibility = if (isVisible == true) View.VISIBLE else View.GONE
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
