/*
 * Interstitial ads for the tariffs that show them (HomeFragment's connect and disconnect,
 * MainActivity's navigation command). No file held it; written from its callers and the graph
 * (ComponentFactory2 case 50). preload() starts a load through the Yandex interstitial manager
 * (adTimer) unless one is running or an ad is waiting; show() shows the waiting ad and runs
 * onAdClosed once it is dismissed, or, with no ad loaded, runs onAdUnavailable (onAdClosed when
 * none is given) at once and starts a new load. With the Yandex SDK stand-in no ad ever loads.
 */
package com.talrono.vpns.core.advertise

import android.app.Activity
import com.talrono.vpns.core.preferences.AppPreferences
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdvertiseManager(
    val adTimer: YandexInterstitialManager,
    val appPreferences: AppPreferences,
) {
    /** MainActivity cancels it on destroy. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun preload() {
        if (adTimer.loading || adTimer.loadedAd != null) return
        scope.launch { adTimer.loadYandexAd2() }
    }

    fun show(activity: Activity, onAdClosed: () -> Unit, onAdUnavailable: (() -> Unit)?) {
        val ad = adTimer.loadedAd
        if (ad == null) {
            (onAdUnavailable ?: onAdClosed).invoke()
            preload()
            return
        }
        adTimer.loadedAd = null
        ad.setAdEventListener(object : InterstitialAdEventListener {
            override fun onAdDismissed() {
                onAdClosed()
            }
        })
        ad.show(activity)
    }
}
