/*
 * Row kinds of the message details list; the adapter's view type is the ordinal.
 */
package com.talrono.vpns.enums

enum class MessageDetailsType {
    MESSAGE,
    TIME
}
