/*
 * Runs the onboarding flow as a swipeable pager of story pages, kept in step with a story progress
 * indicator (`storiesView`). The activity-scoped `OnboardingViewModel` supplies the story list and
 * whether the back, next, skip and finish buttons are visible. Next and skip taps go to that view
 * model, which hands the resulting event back through a callback. The callback emits that event on
 * `MainHostViewModel.startEvent`. Each page selection moves the indicator, so the pager and the
 * indicator show the same story.
 */
package com.talrono.vpns.ui.fragment.onboarding

import android.animation.ValueAnimator
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.talrono.vpns.databinding.FragmentOnboardingBinding
import com.talrono.vpns.ui.custom.viewpager.FixedViewPager
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel
import java.util.ArrayList
import unnamed.BaseInjectedFragment
import unnamed.FakeDragEndListener
import unnamed.FakeDragUpdateListener
import unnamed.OnboardingPageListener
import unnamed.PageChangeListener
import unnamed.StoriesListener
import unnamed.StoryInterpolator
import unnamed.StoryPageTransformer
import unnamed.StoryPagerAdapter
import unnamed.applyInsets
import unnamed.modify
import unnamed.setOnClick
import unnamed.setupTextStyle

class OnboardingFragment : BaseInjectedFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate), StoriesListener, PageChangeListener {

  /**
   * Scoped to the activity, so the story page fragments, which also ask for
   * `activityViewModels<OnboardingViewModel>()`, get this same instance when they are hosted in
   * the same activity.
   */
  private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
  private val mainHostViewModel by activityViewModels<MainHostViewModel>()

  /**
   * Keeps the adapter built in `configureBottomBar`, which starts with an empty page list.
   */
  private var adapter: StoryPagerAdapter? = null

  /**
   * Page that the pager is set to, both when the adapter is attached and each time the story list
   * is emitted again.
   */
  private var pageIndex = 0

  /**
   * Compared with 0, which is `ViewPager`'s idle scroll state.
   */
  private var scrollState = 0

  /**
   * Replaced by the bundle passed to `onViewStateRestored` whenever that bundle is non-null.
   */
  private var savedState: Bundle = Bundle()

  /**
   * Registers this fragment as both the indicator's listener and a page change listener. Next and
   * skip pass a callback, so whatever event the view model produces is forwarded to the host view
   * model.
   */
  override fun setupListeners(vbRoot: FragmentOnboardingBinding) = with(vbRoot) {
    storiesView.setStoriesListener(this@OnboardingFragment)
    viewPager.addOnPageChangeListener(this@OnboardingFragment)
    nextButton.setOnClick { viewModel.onNextTapped { mainHostViewModel.startEvent.emit(it) } }
    skipText.setOnClick { viewModel.onSkipTapped { mainHostViewModel.startEvent.emit(it) } }
  }

  override fun setupViews() {
    // For 4 stories, the indicator gets 4 segments and the offscreen limit becomes 4, so every
    // page fragment stays alive while swiping. The pager is then set back to `pageIndex`.
    onboardingViewModel.stories.observe(viewLifecycleOwner) {
      with(binding) {
        storiesView.setStoriesCount(it.size)
        viewPager.setOffscreenPageLimit(it.size)
        viewPager.setCurrentItem(pageIndex)
      }
    }

    // Each visibility flag from the view model maps straight onto one view.
    onboardingViewModel.backButtonVisible.observe(viewLifecycleOwner) {
      binding.btnBack.isVisible = it
    }

    onboardingViewModel.nextButtonVisible.observe(viewLifecycleOwner) {
      binding.nextButton.isVisible = it
    }

    onboardingViewModel.skipButtonVisible.observe(viewLifecycleOwner) {
      binding.skipText.isVisible = it
    }

    onboardingViewModel.finishButtonVisible.observe(viewLifecycleOwner) {
      binding.finishButton.isVisible = it
    }
  }

  private fun startFakeDragAnimation(reverse: Boolean) {
    // only start while the pager is idle
    if (scrollState == 0) {
      if (binding.viewPager.beginFakeDrag()) {
        val va = ValueAnimator.ofInt(0, binding.viewPager.width)
        va.duration = 400L
        va.interpolator = StoryInterpolator()
        va.addListener(FakeDragEndListener(va, this))
        va.addUpdateListener(FakeDragUpdateListener(this, reverse))
        va.start()
      }
    }
  }

  override fun configureTopBar(vbRoot: FragmentOnboardingBinding) =
    with(vbRoot) {
      root.applyInsets()
      viewPager.modify(FixedViewPager::enableEffects)
      skipText.setupTextStyle()
    }

  override val viewModel: OnboardingViewModel
    get() = onboardingViewModel

  /**
   * The adapter uses `childFragmentManager`, so the story page fragments belong to this fragment
   * rather than to the activity.
   */
  override fun configureBottomBar(vbRoot: FragmentOnboardingBinding) {
    with(binding.viewPager) {
      val pagerAdapter = StoryPagerAdapter(childFragmentManager, ArrayList()).also { this@OnboardingFragment.adapter = it }
      setAdapter(pagerAdapter)
      setCurrentItem(pageIndex)
      // Passing `true` makes the pager draw pages in reverse order while `StoryPageTransformer`
      // animates them.
      setPageTransformer(true, StoryPageTransformer())
      addOnPageChangeListener(OnboardingPageListener(this@OnboardingFragment))
    }
  }

  override fun onDestroyView() {
    // Runs before `super.onDestroyView()` so the pager's animation is cleared while the view still
    // exists.
    binding.viewPager.clearAnimation()
    super.onDestroyView()
  }

  override fun onPageScrollStateChanged(state: Int) {}
  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
  /**
   * A forward move always advances the indicator by one step, and any other move jumps to the
   * page. For example, with the indicator at 1, selecting 2 or 3 calls `showNext()` once, while
   * selecting 0 calls `showStory(0)`.
   */
  override fun onPageSelected(position: Int) {
    if (binding.storiesView.current < position) {
      binding.storiesView.showNext()
    } else binding.storiesView.showStory(position)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(savedState)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // A null bundle, such as on first creation, leaves the previous `savedState` in place.
    savedInstanceState?.let { savedState = it }
  }

}
