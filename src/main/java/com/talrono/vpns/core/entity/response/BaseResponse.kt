/*
 * Base class for responses that carry a success flag, which stays false unless the payload sets
 * it.
 */
package com.talrono.vpns.core.entity.response

import kotlinx.serialization.Serializable

@Serializable
open class BaseResponse {
    var success: Boolean = false
        /**
         * Only decoding assigns this value, so callers can read it but not change it.
         */
        private set
}
