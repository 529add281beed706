/*
 * Shows one onboarding story page with a background image, a title and a description. After the
 * base class inflates the view, the fragment's arguments are handed to its own
 * `StoryDisplayViewModel`. That view model's LiveData values are then observed and written into
 * the bound views.
 */
package com.talrono.vpns.ui.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.talrono.vpns.databinding.FragmentDisplayStoryBinding
import com.talrono.vpns.viewModel.fragment.onboarding.OnboardingViewModel
import com.talrono.vpns.viewModel.fragment.onboarding.StoryDisplayViewModel
import unnamed.BaseInjectedFragment
import unnamed.BaseViewModel

class StoryDisplayFragment : BaseInjectedFragment(FragmentDisplayStoryBinding::inflate, 19) {

  private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

  /**
   * Scoped to this fragment, so each page in the pager gets its own view model fed by its own
   * arguments.
   */
  private val storyDisplayViewModel by viewModels<StoryDisplayViewModel>()

  override fun getViewModel(): BaseViewModel = storyDisplayViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Runs after the base class has inflated the view. With no arguments, nothing is attached and
    // the view model stays as it was.
    arguments?.let {
      storyDisplayViewModel.attachArguments(it)
    }

    return view
  }

  override fun setupViews() = with(storyDisplayViewModel) {
    val binding = binding as FragmentDisplayStoryBinding
    // Each emitted value is a drawable resource id, set on `ivTheme`.
    backgroundImage.observe(viewLifecycleOwner) { binding.ivTheme.setImageResource(it) }
    title.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
    description.observe(viewLifecycleOwner) { binding.tvDescription.text = it }
  }

}
