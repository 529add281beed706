/*
 * Resets the connection status text to the ready-to-connect message and removes its click
 * listener, but only while the button manager is in READY_FOR_CONNECTION; the Boolean is ignored.
 */
package com.talrono.vpns.ui.fragment.home

import com.talrono.vpns.R
import com.talrono.vpns.enums.ConnectionButtonState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReadyStatusTextObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.connectionButtonManager.apply {
            if (state == ConnectionButtonState.READY_FOR_CONNECTION)
                connectionStatusTextView.apply {
                    setText(R.string.conn_state_ready_to_connect)
                    setOnClickListener(null)
                }
        }
    }
}
