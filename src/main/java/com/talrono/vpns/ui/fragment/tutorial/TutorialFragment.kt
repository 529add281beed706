/*
 * Shows a paged tutorial in a ViewPager2 with a dots indicator, a continue button and a skip
 * button, all driven by TutorialViewModel LiveData. Pages arrive through tutorialItemsLD into the
 * adapter. Continue asks the view model to advance, and the page index comes back on
 * nextViewPagerLD. Swipes are reported back through a page-change callback that initListener
 * registers and onDestroyView removes. Reaching the main screen switches the activity's navigation
 * graph instead of navigating inside this one.
 */
package com.talrono.vpns.ui.fragment.tutorial

import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.applyNavigationBarInsetMarginBottom
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.postExecute
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentTutorialBinding
import com.talrono.vpns.ui.adapter.TutorialViewPagerAdapter
import com.talrono.vpns.ui.custom.viewpagerdotsindicator.attacher.ViewPagerAttacher
import com.talrono.vpns.ui.fragment.base.BaseFragment
import com.talrono.vpns.viewModel.fragment.tutorial.TutorialViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialFragment :
    BaseFragment<FragmentTutorialBinding, TutorialViewModel>(FragmentTutorialBinding::inflate) {

    override val viewModel: TutorialViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use with this fragment's child fragment manager and
     * lifecycle. It starts empty until tutorialItemsLD delivers pages.
     */
    private val adapter: TutorialViewPagerAdapter by lazy {
        TutorialViewPagerAdapter(childFragmentManager, lifecycle).apply {
            items = mutableListOf()
        }
    }
    /**
     * Kept in a field so the same instance can be passed to unregisterOnPageChangeCallback later.
     */
    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    override fun initListener(binding: FragmentTutorialBinding) {
        binding.continueButton.setOnClickListener {
            viewModel.nextViewPager()
        }
        binding.skipButton.singleClickListener {
            // Skipping marks the tutorial as passed and leaves it for the main screen
            viewModel.appPreferences.preferences.edit().putBoolean("is_tutorial_passed", true).apply()
            // Routes through the same LiveData that the observer below handles, so skipping and
            // normal completion end in one graph switch.
            viewModel._navigateToMainLD.postExecute()
        }
        binding.tutorialViewPager.registerOnPageChangeCallback(callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is a fragment field that outlives the view, so it is detached here to stop
        // the old pager from calling the view model.
        binding.tutorialViewPager.unregisterOnPageChangeCallback(callback)
    }

    override fun initObservers() {
        viewModel.apply {
            tutorialItemsLD.observe(viewLifecycleOwner) {
                adapter.apply {
                    items = it
                    notifyItemRangeChanged(0, items.size)
                }
            }
            greenButtonTextLD.observe(viewLifecycleOwner) {
                binding.continueButton.setText(it)
            }
            nextViewPagerLD.observe(viewLifecycleOwner) {
                // Animated scroll, which also fires onPageSelected, so the view model is told the
                // position it just sent.
                binding.tutorialViewPager.setCurrentItem(it, true)
            }
            navigateToMainLD.observe(viewLifecycleOwner) {
                activityViewModel._navigationGraphIdLD.postValue(R.navigation.main_graph)
            }
        }
    }


    override fun FragmentTutorialBinding.setupViews() {
        tutorialViewPager.adapter = adapter
        ViewPagerAttacher().setup(dotsIndicator, tutorialViewPager)
    }

    override fun FragmentTutorialBinding.setupInsets() {
        tutorialViewPager.applyStatusBarInsetMarginTop()
        skipButton.applyNavigationBarInsetMarginBottom()
    }

}
