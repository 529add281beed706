/*
 * Describes one serializable menu item; groupId defaults to 0 when omitted.
 */
package com.talrono.vpns.core.entity.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuEntity(
    val groupId: Int = 0,
    val itemId: Int,
    val order: Int,
    val titleRes: Int,
    val icon: Int,
)
