/*
 * Lists DNS entries. The adapter is built with three callbacks bound to this fragment. After the
 * view is created, result listeners are registered for the "dnsAddSuccessfully" and "question"
 * keys. setupViews then observes the DNS list (the view model's messageEvent3 is never sent, so
 * its observer is left out), and the configure hooks add
 * insets and attach the adapter to a vertical RecyclerView.
 */
package com.talrono.vpns.ui.fragment.settings.dns

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentDnsSettingBinding
import com.talrono.vpns.viewModel.fragment.settings.dns.DnsSettingViewModel
import unnamed.BaseInjectedFragment
import unnamed.DnsAdapter
import unnamed.DnsResultHandler
import unnamed.DnsSettingCallbacks
import unnamed.ItemActionCallback

class DnsSettingFragment : BaseInjectedFragment(FragmentDnsSettingBinding::inflate, 4) {

    // ViewModel
    val dnsSettingViewModel: DnsSettingViewModel by viewModels()

    // Adapter
    val adapter = DnsAdapter(
        ItemActionCallback(this, 3),
        DnsSettingCallbacks(this, 0),
        DnsSettingCallbacks(this, 1)
    )

    override fun onViewCreatedHook() {
        // Each result key gets its own DnsResultHandler index, so the two results are handled
        // separately.
        setFragmentResultListener("dnsAddSuccessfully") { _, bundle -> DnsResultHandler(this, 0)(bundle) }
        setFragmentResultListener("question") { _, bundle -> DnsResultHandler(this, 1)(bundle) }
    }

    override fun getViewModel(): DnsSettingViewModel = dnsSettingViewModel

    override fun setupListeners(binding: ViewBinding) = with(binding as FragmentDnsSettingBinding) {
        iconImage.singleClickListener(DnsSettingCallbacks(this@DnsSettingFragment, 2))
    }

    /**
     * Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun setupViews() = with(getViewModel()) {
        dnsListLiveData.observe(viewLifecycleOwner, DnsSettingCallbacks(this@DnsSettingFragment, 3))
    }

    override fun configureTopBar(binding: ViewBinding) = with(binding as FragmentDnsSettingBinding) {
        iconImage.applyStatusBarInsetMarginTop()
        recyclerView.applyNavigationBarInsetMarginBottom()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        with(binding as FragmentDnsSettingBinding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = this@DnsSettingFragment.adapter
                // Removing the item animator makes updated rows redraw in place without the
                // default change animation.
                itemAnimator = null
            }
        }
    }

}
