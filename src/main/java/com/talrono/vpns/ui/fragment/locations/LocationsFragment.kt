/*
 * Shows a searchable list of locations with sticky section headers, sends every user action to
 * LocationsViewModel and renders what it emits. Adapter callbacks, search text and icon clicks go
 * into the view model. Its LiveData feeds the adapter's list and raises events for navigation, the
 * upgrade dialog, activation through the activity-wide MainHostViewModel, closing, or scrolling to
 * a location. The adapter, header decoration and scroll listener are fields that outlive each
 * view, so setupViews attaches them to every new RecyclerView and onDestroyView detaches them.
 */
package com.talrono.vpns.ui.fragment.locations

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.talrono.vpns.core.tools.SearchTextChangeListener
import com.talrono.vpns.databinding.FragmentLocationsBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.locations.LocationsViewModel
import unnamed.BaseInjectedFragment
import unnamed.CarouselSmoothScroller
import unnamed.LocationItem
import unnamed.MultiCallbackAdapter
import unnamed.StickyHeaderDecoration
import unnamed.applyTopInsets
import unnamed.onSingleClick

class LocationsFragment : BaseInjectedFragment<FragmentLocationsBinding>(FragmentLocationsBinding::inflate) {

    override val viewModel: LocationsViewModel by viewModels()

    // Shared with the host activity
    private val mainHostViewModel: MainHostViewModel by activityViewModels()

    /**
     * The lambdas map to the adapter's parameters by position, so reordering them sends clicks to
     * the wrong handler. Each one reads viewModel only when it is invoked, not at construction.
     */
    private val adapter = MultiCallbackAdapter(
        { viewModel.onConnectClicked(it) },
        { viewModel.onBodyIndexSelected(it) },
        { viewModel.onFavoriteClicked(it) },
        { _, chipId -> viewModel.onHeaderChipClick(chipId) },
        { group, expanded -> viewModel.onGroupExpanded(group, expanded) },
        { viewModel.onInfoClicked(it) },
        { viewModel.onRetryClicked() }
    )

    /**
     * Built on the same adapter instance, so the header reads the rows the list shows; because it
     * is a field, it survives view recreation.
     */
    private val headerItemDecoration = StickyHeaderDecoration(adapter)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Only a user drag clears focus from the search input; flings and the programmatic
            // smooth scroll from scrollToLocation leave it focused.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                binding.searchInput.clearFocus()
            }
        }
    }

    override fun setupListeners(binding: FragmentLocationsBinding) {
        onSingleClick({ viewModel.onIconClick() }, binding.icon)
        binding.searchInput.addTextChangedListener(
            SearchTextChangeListener({ viewModel.onSearchChanged(it) }, viewLifecycleOwner)
        )
        binding.searchLayout.setEndIconOnClickListener {
            // Clearing the text also runs the text watcher added above, before
            // onClearSearchIconClick is called.
            binding.searchInput.text = null
            viewModel.onClearSearchIconClick()
        }
    }

    override fun initObservers() {
        with(viewModel) {
            navigateEvent.observe(viewLifecycleOwner)           { navigateNext(it) }
            items.observe(viewLifecycleOwner)                   { adapter.submitList(it) }
            premiumRequiredEvent.observe(viewLifecycleOwner)    { showUpgradeDialog() }

            connectEvent.observe(viewLifecycleOwner) { evt ->
                mainHostViewModel.requestActivation(evt)
            }
            closeEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            scrollToLocationEvent.observe(viewLifecycleOwner, this@LocationsFragment::scrollToLocation)
        }
    }

    override fun applyInsets(binding: FragmentLocationsBinding) {
        applyTopInsets(binding.icon)
    }

    override fun setupViews(binding: FragmentLocationsBinding) {
        binding.recyclerView.apply {
            adapter = this@LocationsFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(headerItemDecoration)

            // Attach the sticky header to this list unless it is attached already
            val attachedTo = headerItemDecoration.recyclerView
            // Identity check: the decoration may still point at a destroyed earlier list or at
            // nothing, and re-registering on the same list would add the data observer and scroll
            // listener twice.
            if (attachedTo !== this) {
                headerItemDecoration.detach(attachedTo)
                headerItemDecoration.recyclerView = this
                // Here adapter is the RecyclerView's own property, set just above to the
                // fragment's adapter.
                adapter?.registerAdapterDataObserver(headerItemDecoration.dataObserver)
                addOnScrollListener(headerItemDecoration.scrollListener)
                // Both invalidations force the header and decorations to redraw against the newly
                // attached list.
                headerItemDecoration.invalidateHeader()
                invalidateItemDecorations()
            }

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
        val index = adapter.currentList.indexOfFirst { it is LocationItem && it.id == locationId }
        if (index != -1) {
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val scroller = CarouselSmoothScroller(binding.recyclerView.context)
                scroller.targetPosition = index
                // Stops any running fling so the smooth scroll starts from rest.
                binding.recyclerView.stopScroll()
                layoutManager.startSmoothScroll(scroller)
            }
        }
    }

    override fun onDestroyView() {
        val recyclerView = binding.recyclerView
        // Undoes what setupViews attached, so the next view's setupViews starts from a detached
        // decoration and a listener that is not registered twice.
        headerItemDecoration.detach(recyclerView)
        recyclerView.removeItemDecoration(headerItemDecoration)
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }
}
