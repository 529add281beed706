/*
 * Shows the installed-app list with a search field and a back button, and passes user input to
 * AppListViewModel. Each checkbox toggle becomes updateAppState, and delayed search text becomes
 * filterApps. The ViewModel answers through three LiveData streams. Filtered lists are submitted
 * whole, while loadingState and messageEvent carry adapter positions that refresh or move single
 * rows. Every observer is bound to viewLifecycleOwner, so it stops with the view.
 */
package com.talrono.vpns.ui.fragment.settings.appList

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrono.vpns.core.entity.model.InstalledAppModel
import com.talrono.vpns.core.extension.animateIn
import com.talrono.vpns.core.extension.fadeIn
import com.talrono.vpns.core.extension.onClickView
import com.talrono.vpns.databinding.FragmentAppListBinding
import com.talrono.vpns.viewModel.fragment.setting.appList.AppListViewModel
import adapter.AppListAdapter
import search.observeDelayedText
import recycler.configRecycler
import base.BaseBindingFragment
import listener.EndIconClickListener

class AppListFragment : BaseBindingFragment<FragmentAppListBinding>(FragmentAppListBinding::inflate, 12) {

    override val viewModel: AppListViewModel by viewModels()

    /**
     * The adapter is built along with the fragment, but viewModel is read only inside the callback
     * when a row is toggled, so the lazy viewModels() lookup runs after attachment.
     */
    private val adapter = AppListAdapter(
        onItemChanged = { installedAppModel: InstalledAppModel, isChecked: Boolean ->
            viewModel.updateAppState(installedAppModel, isChecked)
        }
    )

    override fun initViews(binding: FragmentAppListBinding) = binding.run {
        super.initViews(binding)
        backButton.fadeIn()
        appsRecycler.animateIn()
    }

    override fun initRecycler(binding: FragmentAppListBinding) = binding.run {
        super.initRecycler(binding)
        val layoutManager = LinearLayoutManager(requireContext())
        appsRecycler.layoutManager = layoutManager
        appsRecycler.configRecycler()
        appsRecycler.adapter = adapter
    }

    override fun initListener(binding: FragmentAppListBinding) = binding.run {
        super.initListener(binding)
        backButton.onClickView { viewModel.onBackClicked() }
        searchET.observeDelayedText(viewLifecycleOwner) { viewModel.filterApps(it) }
        // Shared listener class; 1 selects the end-icon action for this binding
        searchLayout.setEndIconOnClickListener(EndIconClickListener(this@AppListFragment, this, 1))
    }

    override fun initObservers(): Unit = viewModel.run {
        filteredApps.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        loadingState.observe(viewLifecycleOwner) {
            // The emitted Int is used as a row position, so only that one item is redrawn.
            adapter.notifyItemChanged(it)
        }
        messageEvent.observe(viewLifecycleOwner) {
            // The pair is read as (from, to) positions for moving a single row.
            adapter.notifyItemMoved(it.first, it.second)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
