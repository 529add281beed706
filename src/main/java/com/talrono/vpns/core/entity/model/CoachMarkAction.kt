/*
 * Coach mark action with a text label and an optional click callback, null by default.
 */
package com.talrono.vpns.core.entity.model

data class CoachMarkAction(
    val text: String,
    val onClick: (() -> Unit)? = null
)
