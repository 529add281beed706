/*
 * Puts each emitted time string into connectionTime; a null value shows empty text.
 */
package com.talrono.vpns.ui.fragment.home

internal class ConnectionTimeTextObserver(private val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(time: String?) {
        fragment.binding.connectionTime.text = time
    }
}
