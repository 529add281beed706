/*
 * Per-country server summary with node and connection counts, decodable by kotlinx.serialization
 * and Parcelable for passing between Android components.
 */
package com.talrono.vpns.core.entity.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ServerListItem(
    val country: String,
    val nodes: Int,
    val connections: Int
): Parcelable
