/*
 * On every notification, puts the default avatar drawable back into the header image. The emitted
 * value, even null, is ignored.
 */
package com.talrono.vpns.ui.fragment.home

import com.talrono.vpns.R

internal class DefaultAvatarObserver(private val fragment: HomeFragment) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) = with(fragment) {
        binding.navHeaderView.avatarImage.setImageResource(R.drawable.ic_avatar_default)
    }
}
