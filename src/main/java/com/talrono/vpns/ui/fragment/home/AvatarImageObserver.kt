/*
 * Loads each emitted avatar URL with Glide into the drawer header's avatar image, cropped to a
 * circle.
 */
package com.talrono.vpns.ui.fragment.home

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talrono.vpns.R

internal class AvatarImageObserver(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(url: String?) {
        with(fragment) {
            // The disk cache is neither read nor written, so each emission loads the image again.
            // A failed load shows the default avatar, and with no fallback set Glide also shows it
            // for a null URL.
            Glide
                .with(requireContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.ic_avatar_default)
                .into(binding.navHeaderView.avatarImage)
        }
    }
}
