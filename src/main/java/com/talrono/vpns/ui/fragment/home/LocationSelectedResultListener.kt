/*
 * Handles fragment results. Only the "location_selected" key acts, calling reconnect and then
 * connectToSelectedZone in that order. The bundle is never read.
 */
package com.talrono.vpns.ui.fragment.home

import android.os.Bundle

internal class LocationSelectedResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        if (key == "location_selected") {
            with(fragment.viewModel) {
                reconnect()
                connectToSelectedZone()
            }
        }
    }
}
