/*
 * Lists DNS entries. The adapter is built with three callbacks bound to this fragment. After the
 * view is created, result listeners are registered for the "dnsAddSuccessfully" and "question"
 * keys. setupViews then observes the DNS list and a message event, and the configure hooks add
 * insets and attach the adapter to a vertical RecyclerView.
 */
package com.talrono.vpns.ui.fragment.settings.dns

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.viewModel.fragment.settings.dns.DnsSettingViewModel
import unnamed.BaseInjectedFragment
import unnamed.DnsAdapter
import unnamed.DnsResultHandler
import unnamed.DnsSettingCallbacks
import unnamed.FragmentDnsSettingBinding
import unnamed.ItemActionCallback
import unnamed.applyBottomInset
import unnamed.applyTopInset
import unnamed.getResult
import unnamed.setOnClick

class DnsSettingFragment : BaseInjectedFragment<FragmentDnsSettingBinding>(FragmentDnsSettingBinding::inflate, 4) {

    // ViewModel
    val dnsSettingViewModel: DnsSettingViewModel by viewModels()

    // Adapter
    private val adapter = DnsAdapter(
        ItemActionCallback(this, 3),
        DnsSettingCallbacks(this, 0),
        DnsSettingCallbacks(this, 1)
    )

    override fun onViewCreatedHook() {
        // Each result key gets its own DnsResultHandler index, so the two results are handled
        // separately.
        getResult("dnsAddSuccessfully", DnsResultHandler(this, 0))
        getResult("question", DnsResultHandler(this, 1))
    }

    override fun getViewModel(): DnsSettingViewModel = dnsSettingViewModel

    override fun setupListeners(binding: FragmentDnsSettingBinding) = with(binding) {
        setOnClick(DnsSettingCallbacks(this@DnsSettingFragment, 2), iconImage)
    }

    /**
     * Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
     */
    override fun setupViews() = with(getViewModel()) {
        dnsListLiveData.observe(viewLifecycleOwner, DnsSettingCallbacks(this@DnsSettingFragment, 3))
        messageEvent3.observe(viewLifecycleOwner, DnsSettingCallbacks(this@DnsSettingFragment, 4))
    }

    override fun configureTopBar(binding: FragmentDnsSettingBinding) = with(binding) {
        iconImage.applyTopInset()
        recyclerView.applyBottomInset()
    }

    override fun configureBottomBar(binding: FragmentDnsSettingBinding) {
        with(binding) {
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
