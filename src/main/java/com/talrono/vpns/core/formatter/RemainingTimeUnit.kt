/*
 * The unit AppServiceProvider.formatRemainingTime shows a remaining time in (its plural resource
 * is picked by ordinal: days, hours, minutes).
 */
package com.talrono.vpns.core.formatter

enum class RemainingTimeUnit {
    DAYS,
    HOURS,
    MINUTES,
}
