/*
 * Shows a bottom-sheet dialog with policy text from InAppPrivacyPolicyViewModel, and sends the
 * accept tap back to that view model. Before the view exists, the dialog joins dependency
 * injection. onAttach builds a FragmentComponentManager context wrapper once, then looks up its injector through a
 * ComponentHolder2 that is created on first use. getContext and onGetLayoutInflater then hand out
 * that wrapped context. After that, the view model drives the dialog: the text to display, its
 * fragment results and its close (the accept tap posts inAppPrivacyResult, then closes).
 */
package com.talrono.vpns.ui.dialog.privacy

import com.talrono.vpns.R
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.core.text.toSpannable
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogInAppPrivacyPolicyBinding
import com.talrono.vpns.viewModel.dialog.InAppPrivacyPolicyViewModel
import dev.chrisbanes.insetter.applyInsetter
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import unnamed.ComponentHolder2
import unnamed.InAppPrivacyPolicyDialogInjector

class InAppPrivacyPolicyDialog() : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Context returned by getContext. initializeComponentContext sets it once and it is kept
     * afterwards, which is why onAttach(Activity) checks that a later attach targets the same
     * activity.
     */
    @JvmField
    var contextWrapper: ContextWrapper? = null

    /**
     * Volatile, so the double-checked creation in generatedComponent never lets another thread see
     * a holder that is only partly built.
     */
    @Volatile
    @JvmField
    var componentManager: ComponentHolder2? = null

    lateinit var binding: DialogInAppPrivacyPolicyBinding

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. getContext reads it to decide whether to return the
     * wrapper even when the base context is null.
     */
    @JvmField
    var getContextFixDisabled = false

    @JvmField
    val componentManagerLock = Any()

    /**
     * Shared by both onAttach overloads, so the injector lookup runs at most once per instance
     * even if both overloads are called.
     */
    @JvmField
    var injected = false

    private val viewModel by viewModels<InAppPrivacyPolicyViewModel>()

    /**
     * Does nothing once the wrapper exists, so the wrapper and the flag are both fixed from the
     * context present at the first call.
     */
    fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * After detach, with the flag false, the base context is null and this returns null. With the
     * flag true, it returns the cached wrapper instead.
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
     * The unsynchronized null test skips the lock once the holder exists. The second test inside
     * the lock stops two concurrent first callers from each creating a holder.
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
        // Throws when a cached wrapper resolves to an activity other than the one now attaching,
        // so one instance cannot serve two hosts.
        Preconditions.checkState(
            contextWrapper == null || ComponentHolder2.unwrapContext(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Looks up the component that injects this dialog.
            generatedComponent() as InAppPrivacyPolicyDialogInjector
        }
    }

    /**
     * With cancel and outside-touch both disabled, the only ways to close the dialog are a
     * DismissDialog event or finishing the activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogStyle).apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        behavior.state = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so this assignment must come before anything in onViewCreated reads
        // it.
        binding = DialogInAppPrivacyPolicyBinding.bind(inflater.inflate(R.layout.dialog_in_app_privacy_policy, container, false))
        binding.scrollView.applyInsetter { }
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated in onCreateView get a FragmentComponentManager context wrapper around this inflater rather
        // than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four reactions of unnamed.InAppPrivacyPolicyHandler: the text, closing, the result
        // and the accept tap.
        viewModel.privacyText.observe(this) {
            val spannable = it.toSpannable()
            binding.privacyPolicyBodyTextView.setMovementMethod(LinkMovementMethodCompat.getInstance())
            binding.privacyPolicyBodyTextView.text = spannable
        }
        viewModel.navigationEvent.observe(this) {
            dismiss()
        }
        viewModel.resultEvent.observe(this) { result ->
            val (requestKey, bundle) = result as Pair<*, *>
            setFragmentResult(requestKey as String, bundle as Bundle)
        }
        binding.acceptButton.singleClickListener {
            // The result goes out under inAppPrivacyResult before the dialog closes.
            viewModel.postResult(Bundle(), "inAppPrivacyResult")
            viewModel.navigateBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Looks up the component that injects this dialog.
            generatedComponent() as InAppPrivacyPolicyDialogInjector
        }
    }
}
