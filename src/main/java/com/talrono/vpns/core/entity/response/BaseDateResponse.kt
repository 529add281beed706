/*
 * Base class for responses that carry a date string, which is empty when the key is absent.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
open class BaseDateResponse {
    val date: String = ""
}
