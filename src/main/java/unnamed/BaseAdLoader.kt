/*
 * Base of the app's interstitial loaders (YandexInterstitialManager; no file held it, written from
 * that class and AdvertiseManager/MainActivity): the IO scope the load runs in, the loading flag,
 * the ad a finished load left, and the running load's job (yandexAd, which MainActivity cancels on
 * destroy). loadYandexAdJob asks the SDK loader for an ad and resumes the caller once it answers.
 * kind is the R8 merge byte (1 for the Yandex loader).
 */
package unnamed

import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import timber.log.Timber

open class BaseAdLoader(val kind: Byte) {
    lateinit var scope: CoroutineScope
    var loading: Boolean = false
    var loadedAd: InterstitialAd? = null
    var yandexAd: Job = Job()

    suspend fun loadYandexAdJob(
        interstitialAdLoader: InterstitialAdLoader,
        adRequest: AdRequest,
        continuation: CancellableContinuation<Unit>,
    ) {
        yandexAd = kotlin.coroutines.coroutineContext.job
        interstitialAdLoader.setAdLoadListener(object : InterstitialAdLoadListener {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Timber.d("AdvertiseManager loadYandexAd() on ad loaded")
                loadedAd = interstitialAd
                loading = false
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                Timber.d("AdvertiseManager loadYandexAd() on ad failed to load: %s", error)
                loading = false
                if (continuation.isActive) continuation.resume(Unit)
            }
        })
        interstitialAdLoader.loadAd(adRequest)
    }
}

/** The handler the interstitial loaders' scopes run with: a failed load is logged, not thrown. */
fun mainInterstitialErrorHandler(): kotlinx.coroutines.CoroutineExceptionHandler =
    kotlinx.coroutines.CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
