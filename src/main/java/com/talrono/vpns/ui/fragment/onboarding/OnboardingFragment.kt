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
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager.OnPageChangeListener as PageChangeListener
import com.talrono.vpns.core.extension.applyStatusBarInsetMarginTop
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.FragmentOnboardingBinding
import com.talrono.vpns.viewModel.fragment.MainHostViewModel
import com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel
import java.util.ArrayList
import unnamed.BaseInjectedFragment
import unnamed.FakeDragEndListener
import unnamed.FakeDragUpdateListener
import unnamed.OnboardingPageListener
import unnamed.StoriesListener
import unnamed.StoryInterpolator
import unnamed.StoryPageTransformer
import unnamed.StoryPagerAdapter

class OnboardingFragment : BaseInjectedFragment(FragmentOnboardingBinding::inflate, 14), StoriesListener, PageChangeListener {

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
  var pageIndex = 0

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
  override fun setupListeners(vbRoot: ViewBinding) = with(vbRoot as FragmentOnboardingBinding) {
    storiesView.setStoriesListener(this@OnboardingFragment)
    viewPager.addOnPageChangeListener(this@OnboardingFragment)
    nextButton.singleClickListener { getViewModel().onNextTapped { mainHostViewModel.startEvent.postValue(it) } }
    skipText.singleClickListener { getViewModel().onSkipTapped { mainHostViewModel.startEvent.postValue(it) } }
  }

  override fun setupViews() {
    // The onboarding's end (next/skip posted on startEvent) goes back to the main host
    mainHostViewModel.startEvent.observe(viewLifecycleOwner) { getViewModel().navigateBackTo() }
    // For 4 stories, the indicator gets 4 segments and the offscreen limit becomes 4, so every
    // page fragment stays alive while swiping. The pager is then set back to `pageIndex`.
    onboardingViewModel.stories.observe(viewLifecycleOwner) {
      with(binding as FragmentOnboardingBinding) {
        // the pager's pages follow the story list (the adapter is built empty in configureBottomBar)
        adapter?.stories = ArrayList<Any?>(it)
        adapter?.notifyDataSetChanged()
        storiesView.setStoriesCount(it.size)
        viewPager.setOffscreenPageLimit(it.size)
        viewPager.setCurrentItem(pageIndex)
      }
    }

    // Each visibility flag from the view model maps straight onto one view.
    onboardingViewModel.backButtonVisible.observe(viewLifecycleOwner) {
      (binding as FragmentOnboardingBinding).btnBack.isVisible = it as Boolean
    }

    onboardingViewModel.nextButtonVisible.observe(viewLifecycleOwner) {
      (binding as FragmentOnboardingBinding).nextButton.isVisible = it as Boolean
    }

    onboardingViewModel.skipButtonVisible.observe(viewLifecycleOwner) {
      (binding as FragmentOnboardingBinding).skipText.isVisible = it as Boolean
    }

    onboardingViewModel.finishButtonVisible.observe(viewLifecycleOwner) {
      (binding as FragmentOnboardingBinding).finishButton.isVisible = it as Boolean
    }
  }

  private fun startFakeDragAnimation(reverse: Boolean) {
    // only start while the pager is idle
    if (scrollState == 0) {
      if ((binding as FragmentOnboardingBinding).viewPager.beginFakeDrag()) {
        val va = ValueAnimator.ofInt(0, (binding as FragmentOnboardingBinding).viewPager.width)
        va.duration = 400L
        va.interpolator = StoryInterpolator()
        va.addListener(FakeDragEndListener(va, this))
        va.addUpdateListener(FakeDragUpdateListener(this, reverse))
        va.start()
      }
    }
  }

  // the pager's effects (FixedViewPager::enableEffects) and the skip text's style (setupTextStyle)
  // are in no file: the page transformer (configureBottomBar) animates the pages
  override fun configureTopBar(vbRoot: ViewBinding) =
    with(vbRoot as FragmentOnboardingBinding) {
      root.applyStatusBarInsetMarginTop()
    }

  override fun getViewModel(): OnboardingViewModel = onboardingViewModel

  /**
   * The adapter uses `childFragmentManager`, so the story page fragments belong to this fragment
   * rather than to the activity.
   */
  override fun configureBottomBar(vbRoot: ViewBinding) {
    with((binding as FragmentOnboardingBinding).viewPager) {
      val pagerAdapter = StoryPagerAdapter(childFragmentManager, ArrayList<Any?>()).also { this@OnboardingFragment.adapter = it }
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
    (binding as FragmentOnboardingBinding).viewPager.clearAnimation()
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
    val storiesView = (binding as FragmentOnboardingBinding).storiesView
    if (storiesView.current < position) {
      storiesView.showNext()
    } else storiesView.showStory(position)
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
