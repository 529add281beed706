/*
 * Loads a Yandex interstitial ad while the calling coroutine stays suspended. The constructor
 * builds an IO scope with the interstitial error handler. Each loadYandexAd2 call sets loading,
 * rebuilds that scope if it was cancelled, and launches loadYandexAdJob with the shared loader,
 * the request and the caller's continuation.
 */
package com.talrono.vpns.core.advertise

import android.content.Context
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import unnamed.BaseAdLoader
import unnamed.mainInterstitialErrorHandler

class YandexInterstitialManager(context: Context) : BaseAdLoader(1.toByte()) {
    init {
        scope = CoroutineScope(
            context = Dispatchers.IO + mainInterstitialErrorHandler()
        )
    }

    val interstitialAdLoader = InterstitialAdLoader(context)

    val adRequest = AdRequest.Builder("YOUR_YANDEX_AD_UNIT_ID").build()

    suspend fun loadYandexAd2(): Unit = suspendCancellableCoroutine { cont ->
        loading = true
        Timber.d("AdvertiseManager loadYandexAd() started")
        // recreate the scope if it is no longer active
        if (!scope.isActive) scope = CoroutineScope(
            context = Dispatchers.IO + mainInterstitialErrorHandler()
        )
        val job = scope.launch {
            loadYandexAdJob(
                interstitialAdLoader = interstitialAdLoader,
                adRequest = adRequest,
                continuation = cont
            )
        }
        // If the suspended caller is cancelled, the launched job is cancelled too, so the load
        // stops along with it.
        cont.invokeOnCancellation { job.cancel() }
    }
}
