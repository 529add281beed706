/*
 * Shows an onboarding story page made only of text: a title, a description and three more text
 * lines. The fragment's arguments go to its own `StoryDisplayUniqueTextViewModel` when the view is
 * created. Each of that view model's five LiveData values is then observed and copied into its
 * matching `TextView`.
 */
package com.talrono.vpns.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentDisplayUniqueTextStoryBinding
import com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel
import com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayUniqueTextViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class StoryDisplayUniqueTextFragment : BaseInjectedFragment(FragmentDisplayUniqueTextStoryBinding::inflate, 20) {

  private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

  /**
   * Scoped to this fragment rather than to the activity, so every page instance keeps its own
   * texts.
   */
  private val uniqueTextViewModel by viewModels<StoryDisplayUniqueTextViewModel>()

  override fun getViewModel(): BaseViewModel = uniqueTextViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Attached only when arguments exist, once `super.onCreateView` has produced the view. A page
    // created without arguments leaves the view model untouched.
    arguments?.let {
      uniqueTextViewModel.attachArguments(it)
    }

    return view
  }

  /**
   * Observers are tied to `viewLifecycleOwner`, so they stop when the page's view is destroyed,
   * and a recreated view registers them again.
   */
  override fun setupViews() = with(uniqueTextViewModel) {
    val binding = binding as FragmentDisplayUniqueTextStoryBinding
    title.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
    description.observe(viewLifecycleOwner) { binding.tvDescription.text = it }
    firstText.observe(viewLifecycleOwner) { binding.tvFirstText.text = it }
    secondText.observe(viewLifecycleOwner) { binding.tvSecondText.text = it }
    thirdText.observe(viewLifecycleOwner) { binding.tvThirdText.text = it }
  }
}
