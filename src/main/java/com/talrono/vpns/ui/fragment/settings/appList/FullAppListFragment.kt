/*
 * Shows a searchable list of apps with a switch tied to the split-tunnel preference. The fragment
 * owns a fragment-scoped view model and a multi-type list adapter. The base class calls the
 * configure hooks, which attach that adapter to the RecyclerView, and setupViews, which observes
 * the filtered apps, coach-mark events, list state and the split-tunnel flag. User actions go the
 * other way: the icon click, search text, the switch and the input's end icon each route to a
 * callback bound to this fragment.
 */
package com.talrono.vpns.ui.fragment.settings.appList

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.core.tools.SearchTextChangeListener
import com.talrono.vpns.databinding.FragmentFullAppListBinding
import com.talrono.vpns.ui.adapter.settings.InstalledAppsAdapter
import com.talrono.vpns.viewModel.fragment.settings.appList.FullAppListViewModel
import unnamed.AdapterCallback
import unnamed.BaseInjectedFragment
import unnamed.CheckedChangeListener
import unnamed.EndIconClickListener
import unnamed.FullAppListCallbacks
import unnamed.QueryChangeHandler

class FullAppListFragment : BaseInjectedFragment(FragmentFullAppListBinding::inflate, 7) {

    // ViewModel
    private val appListViewModel: FullAppListViewModel by viewModels()

    // Adapter (the installed-apps list of the R8-merged MultiTypeListAdapter)
    val adapter = InstalledAppsAdapter(AdapterCallback(this, 4))

    // Listener set on the switch in setupListeners
    var splitTunnelListener: CheckedChangeListener? = null

    override fun getViewModel(): FullAppListViewModel = appListViewModel

    /**
     * Despite its name, this applies insets to both ends: the top inset goes to the icon and the
     * bottom inset to the list.
     */
    override fun configureTopBar(binding: ViewBinding) = with(binding as FragmentFullAppListBinding) {
        backButton.applyStatusBarInsetMarginTop()
        appsRecycler.applyNavigationBarInsetMarginBottom()
    }

    override fun configureBottomBar(binding: ViewBinding) {
        with(binding as FragmentFullAppListBinding) {
            appsRecycler.apply {
                // The layout manager is set before the adapter because a RecyclerView without one
                // lays out no items.
                layoutManager = LinearLayoutManager(requireContext())
                // rows redraw in place, without the default change animation
                itemAnimator = null
                // The label is required because inside apply a bare `adapter` refers to the
                // RecyclerView's own property.
                adapter = this@FullAppListFragment.adapter
            }
        }
    }

    override fun setupViews() = with(getViewModel()) {
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // a recreated view does not get duplicate observers.
        filteredApps.observe(viewLifecycleOwner, FullAppListCallbacks(this@FullAppListFragment, 2))
        coachMarkEvents.observe(viewLifecycleOwner, FullAppListCallbacks(this@FullAppListFragment, 3))
        appListState.observe(viewLifecycleOwner, FullAppListCallbacks(this@FullAppListFragment, 4))
        appPreferences.isSplitTunnelEnabled.observe(viewLifecycleOwner, FullAppListCallbacks(this@FullAppListFragment, 5))
    }

    override fun setupListeners(binding: ViewBinding) = with(binding as FragmentFullAppListBinding) {
        backButton.singleClickListener(FullAppListCallbacks(this@FullAppListFragment, 0))

        searchET.addTextChangedListener(
            SearchTextChangeListener(
                QueryChangeHandler(FullAppListCallbacks(this@FullAppListFragment, 1)),
                viewLifecycleOwner
            )
        )

        // The switch listener is also kept in splitTunnelListener, so the same instance can be
        // reached outside this method.
        val listener = CheckedChangeListener(this@FullAppListFragment, 1)
        splitTunnelListener = listener

        materialSwitch.setOnCheckedChangeListener(listener)

        searchIL.setEndIconOnClickListener(EndIconClickListener(this@FullAppListFragment, this, 3))
    }
}
