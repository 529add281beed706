/*
 * Server error codes with a local message. UNKNOWN stands for any other code (and for the -1 of an
 * ErrorResponse without one).
 */
package com.talrono.vpns.enums

import androidx.annotation.StringRes
import com.talrono.vpns.R

enum class ServerError(@JvmField val code: Int, @JvmField @StringRes val messageRes: Int) {
    UNKNOWN(-1, R.string.server_error_unknown),
    E524(524, R.string.server_error_524)
}
