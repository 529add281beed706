/*
 * Shows one tutorial page: arguments go to the view model at creation, and each tutorial value it
 * emits fills the title, description and image.
 */
package com.talrono.vpns.ui.fragment.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.talrono.vpns.databinding.FragmentTutorialPagerItemBinding
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.viewModel.base.BaseViewModel
import com.talrono.vpns.viewModel.fragment.tutorial.TutorialItemViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TutorialPagerItemFragment : MainHostFragment<FragmentTutorialPagerItemBinding>(
    FragmentTutorialPagerItemBinding::inflate
) {

    /**
     * Scoped to this fragment, so each page has its own view model instance.
     */
    private val tutorialViewModel: TutorialItemViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return tutorialViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists and is not repeated when only the view is recreated.
        tutorialViewModel.argumentsLoad(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        tutorialViewModel.tutorialLD.observe(viewLifecycleOwner, {
            binding.title.setText(it.titleRes)
            binding.description.setText(it.descriptionRes)
            // centerInside shrinks the image only when it is larger than the view, keeping its
            // aspect ratio with no cropping.
            Glide.with(requireContext())
                .load(it.imageRes)
                .centerInside()
                .into(binding.image)
        })
    }
}
