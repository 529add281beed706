/*
 * The show/hide calls of the older screens (purchases/SubscriptionFragment); no file held them.
 */
package com.talrono.vpns.core.extension

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
