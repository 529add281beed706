/*
 * Tutorial pager pages; each page is passed to its fragment in a Bundle.
 */
package com.talrono.vpns.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talrono.vpns.R

/**
 * Each entry carries three resource ids and nothing else. entries lists them in declaration order,
 * so moving a line here also moves that page's position in anything built from entries or ordinal.
 */
enum class Tutorial(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int
) {
    SAFE_AND_SECURED(R.string.tutorial_safe_title, R.string.tutorial_safe_description, R.drawable.img_tutorial_safe),
    FAST_SERVERS(R.string.tutorial_fast_title, R.string.tutorial_fast_description, R.drawable.img_tutorial_fast),
    DECENTRALIZED(R.string.tutorial_decentralized_title, R.string.tutorial_decentralized_description, R.drawable.img_tutorial_decentralized)
}
