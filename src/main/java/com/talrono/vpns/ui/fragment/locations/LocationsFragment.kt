/*
 * Shows a searchable list of locations with section headers and section tabs, sends every user
 * action to LocationsViewModel and renders what it emits. Adapter callbacks and search text go
 * into the view model. Its LiveData feeds the adapter's list and the tabs and raises events for the
 * upgrade dialog and for the chosen location (a "location_selected" result, then back). A tab
 * scrolls to its section. The adapter and scroll listener are fields that outlive each
 * view, so setupViews attaches them to every new RecyclerView and onDestroyView detaches them.
 */
package com.talrono.vpns.ui.fragment.locations

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller as CarouselSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentLocationsBinding
import com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel
import unnamed.BaseInjectedFragment
import unnamed.LocationListAdapter
import unnamed.LocationListItem
import unnamed.PremiumDialogDirections

class LocationsFragment : BaseInjectedFragment(FragmentLocationsBinding::inflate, 9) {

    /**
     * The base holds the binding as a plain ViewBinding; this screen reads it typed.
     */
    val binding: FragmentLocationsBinding
        get() = super.binding as FragmentLocationsBinding

    private val locationsViewModel: LocationsViewModel by viewModels()

    override fun getViewModel(): LocationsViewModel = locationsViewModel

    /**
     * The lambdas map to the adapter's parameters by position, so reordering them sends clicks to
     * the wrong handler. Each one reads viewModel only when it is invoked, not at construction.
     */
    private val adapter = LocationListAdapter(
        { viewModel.onItemClick(it) },
        { viewModel.toggleFavorite(it) },
        { viewModel.isInFavorites(it) },
        { it == viewModel.selectedCountry }
    )

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag clears focus from the search input; flings and the programmatic
            // smooth scroll from scrollToLocation leave it focused.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.searchET.clearFocus()
            }
        }
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentLocationsBinding
        binding.backButton.singleClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.searchET.doAfterTextChanged { viewModel.onSearchChanged(it?.toString()) }
        binding.searchIL.setEndIconOnClickListener {
            // Clearing the text also runs the text watcher added above.
            binding.searchET.text = null
        }
        binding.serverSwitcher.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { scrollToLocation(tab.tag as String) }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) { scrollToLocation(tab.tag as String) }
        })
    }

    private fun initObservers() {
        with(viewModel) {
            serversState.observe(viewLifecycleOwner)            { adapter.submitList(it.first) }
            premiumRequiredEvent.observe(viewLifecycleOwner)    { navigateTo(PremiumDialogDirections()) }
            selectedFavoriteIndex.observe(viewLifecycleOwner)   { index -> index?.takeIf { it >= 0 }?.let(adapter::notifyItemChanged) }

            // The chosen location is in preferences already; Home picks it up from the result.
            connectEvent.observe(viewLifecycleOwner) {
                setFragmentResult("location_selected", Bundle())
                findNavController().popBackStack()
            }
            // One tab per section (group id as tag, title as text).
            chipsState.observe(viewLifecycleOwner) { chips ->
                binding.serverSwitcher.removeAllTabs()
                chips.forEach { (groupId, title) ->
                    binding.serverSwitcher.addTab(binding.serverSwitcher.newTab().setText(title).setTag(groupId), false)
                }
            }
        }
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        (viewBinding as FragmentLocationsBinding).backButton.applyStatusBarInsetMarginTop()
    }

    override fun setupViews() {
        initObservers()
        binding.locationRecyclerView.apply {
            adapter = this@LocationsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())

            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            clipToPadding = true
            clipChildren = true
            addOnScrollListener(scrollListener)
        }
    }

    private fun scrollToLocation(locationId: String) {
        // The index is taken over the whole list, headers included, so it is an adapter position:
        // in [header, A, B] a match on B gives 2. If no row matches, the result is -1 and nothing
        // scrolls.
        val index = adapter.currentList.indexOfFirst { it is LocationListItem.Header && it.groupId == locationId }
        if (index != -1) {
            val layoutManager = binding.locationRecyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val scroller = object : CarouselSmoothScroller(binding.locationRecyclerView.context) {
                    override fun getVerticalSnapPreference() = SNAP_TO_START
                }
                scroller.targetPosition = index
                // Stops any running fling so the smooth scroll starts from rest.
                binding.locationRecyclerView.stopScroll()
                layoutManager.startSmoothScroll(scroller)
            }
        }
    }

    override fun onDestroyView() {
        val recyclerView = binding.locationRecyclerView
        // Undoes what setupViews attached, so the next view's setupViews does not register the
        // listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.adapter = null
        super.onDestroyView()
    }
}
