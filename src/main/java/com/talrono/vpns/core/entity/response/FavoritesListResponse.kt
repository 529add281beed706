/*
 * Kotlinx-serializable response that holds a list of favorites and extends BaseResponse.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesListResponse(
    val favorites: List<Favorite>,
) : BaseResponse()
