/*
 * Hosts the main screen's bottom navigation bar and ties it to the NavController of the nested
 * NavHostFragment, which is kept in a field so item selection can drive navigation. Both view
 * models are activity-scoped, so their state is shared with the activity and its other fragments,
 * and their LiveData is observed against the view lifecycle. Choosing the account item first
 * checks the view model's preferences and tariff to set a profile icon, or to show a message and
 * fire a notification event, and only then navigates. A back-press callback is active only while
 * the fragment is started.
 */
package com.talrono.vpns.ui.fragment

import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationBarView
import com.talrono.vpns.R
import com.talrono.vpns.databinding.FragmentMainHostBinding
import com.talrono.vpns.enums.ProfileTariff
import com.talrono.vpns.viewModel.MainActivityViewModel
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import androidx.navigation.ActionOnlyNavDirections as ResourceIdEvent
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.viewModel.fragment.home.HomeViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel.hasTariff
import unnamed.MainHostBackPressedCallback
import unnamed.trigger

class MainHostFragment : BaseInjectedFragment(
    FragmentMainHostBinding::inflate, 10
), NavigationBarView.OnItemSelectedListener {

    /**
     * One callback instance is created with the fragment and is re-registered on every onStart.
     */
    private val backPressedCallback = MainHostBackPressedCallback(this)

    /**
     * This is null until configureBottomBar runs, and onNavigationItemSelected returns false while
     * it is null.
     */
    private var navController: NavController? = null
    private val mainHostViewModel : MainHostViewModel by activityViewModels()
    private val homeViewModel : HomeViewModel by activityViewModels()
    private val activityViewModel : MainActivityViewModel by activityViewModels()

    override fun getViewModel(): MainHostViewModel = mainHostViewModel

    override fun onViewCreatedHook() {
        // The tariff dialogs' answers: ads go to the server, subscribing opens the paywall.
        setFragmentResultListener("continueWithAds") { _, bundle ->
            mainHostViewModel.sendAdvertiseRequest()
        }

        setFragmentResultListener("subscribe") { _, bundle ->
            // The answering tariff dialog is still the current destination: back to this host first.
            findNavController().popBackStack(R.id.defaultFragment, false)
            findNavController().navigate(R.id.action_homeFragment_to_subscriptionDialog)
        }
    }

    override fun setupListeners(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentMainHostBinding
        // The bar holds a single selection listener, and setupWithNavController also sets one, so
        // the active handler depends on the order in which these two hooks are called.
        binding.bottomNavigationView.setOnItemSelectedListener(this)
    }

    override fun setupViews() {
        mainHostViewModel.apply {
            menuEntityState.observe(viewLifecycleOwner) { menuEntity ->

            }

            premiumMenuState.observe(viewLifecycleOwner) { premiumState ->

            }

            // The unread count on the bar's item (the badge's pair: item id, label); none without unread.
            badgeState.observe(viewLifecycleOwner) { text ->
                (binding as FragmentMainHostBinding).bottomNavigationView.getOrCreateBadge(text.first).text = text.second
            }

            badgeVisibility.observe(viewLifecycleOwner) { state ->
                (binding as FragmentMainHostBinding).bottomNavigationView.removeBadge(state)
            }

            notificationEvent.observe(viewLifecycleOwner) {

            }

            refreshEvent.observe(viewLifecycleOwner) {

            }

            loadingEvent2.observe(viewLifecycleOwner) { isLoading ->

            }

            advertisingChoiceEvent.observe(viewLifecycleOwner) {

            }
        }
    }

    override fun configureTopBar(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentMainHostBinding
        val rootView = binding.root
        val bottomNavView = binding.bottomNavigationView
        // Each listener replaces any insets listener the view had and returns the insets untouched
        // without applying padding; the requestApplyInsets calls below ask for a new dispatch so
        // this takes effect at once.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets -> insets }
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavView) { _, insets -> insets }
        rootView.requestApplyInsets()
        bottomNavView.requestApplyInsets()
    }

    override fun configureBottomBar(viewBinding: ViewBinding) {
        val binding = viewBinding as FragmentMainHostBinding
        val bottomNavigation = binding.bottomNavigationView
        // getFragment expects the container to already hold a NavHostFragment and fails otherwise.
        val navHostFragment = binding.homeNavContainer.getFragment<NavHostFragment>()
        val navController = navHostFragment.navController
        this.navController = navController
        bottomNavigation.setupWithNavController(navController)
        // With qwerty mode off, menu shortcuts use numeric keys rather than alphabetic ones.
        bottomNavigation.menu.setQwertyMode(false)
        // Opened from the unread-badge notification (openNotificationsTab): the notifications
        // list of this host's graph.
        activityViewModel.openNotificationsTabEvent.observe(viewLifecycleOwner) {
            navController.navigate(R.id.notificationsFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding to viewLifecycleOwner also drops the callback when the view is destroyed, and
        // onStop removes it earlier, so back presses reach it only between onStart and onStop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressedCallback.remove()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.menuAccount) {
            mainHostViewModel.apply {
                val p = preferences
                // Without the PREMIUM tariff, a user whose isPremium() is true gets the same icon
                // as the tariff branch, any other stored profile gets the second icon, and no
                // profile at all shows a message and triggers notificationEvent; in every case the
                // method still goes on to navigate.
                if (!hasTariff(p, ProfileTariff.PREMIUM)) {
                    val user = p.profileUser
                    when {
                        user?.isPremium == true -> setProfileIcon(R.id.subscriptionFragment)
                        p.profileUser != null -> setProfileIcon(R.id.tariffsFragment)
                        else -> {
                            navigateTo(ResourceIdEvent(R.id.action_homeFragment_to_loginFragment))
                            notificationEvent.trigger() }
                    }
                } else setProfileIcon(R.id.subscriptionFragment)
            }
        }

        // Returns true only when a controller exists, it has a current back stack entry, and
        // onNavDestinationSelected succeeds; a false result leaves the bar's selected item
        // unchanged.
        return navController?.let { nav ->
            nav.currentBackStackEntry != null && item.onNavDestinationSelected(nav)
        } ?: false
    }
}
