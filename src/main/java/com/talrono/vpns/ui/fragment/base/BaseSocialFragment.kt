/*
 * Adds a Google sign-in round trip to the base fragment. The view model emits an Intent on
 * launchGoogleSignLD, the fragment launches it through an activity-result launcher, and the
 * returned data goes back to signWithGoogleResult.
 */
package com.talrono.vpns.ui.fragment.base

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.talrono.vpns.viewModel.fragment.base.BaseSocialViewModel

abstract class BaseSocialFragment(
    final override val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
) : BaseFragment(bindingFactory) {

    /**
     * Registered during construction, before the fragment is created.
     */
    private val googleSignContract: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.signWithGoogleResult(result.data)
        }

    abstract override val viewModel: BaseSocialViewModel

    override fun initObservers() {
        viewModel.launchGoogleSignLD.observe(viewLifecycleOwner) {
            googleSignContract.launch(it)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        googleSignContract.unregister()
    }
}
