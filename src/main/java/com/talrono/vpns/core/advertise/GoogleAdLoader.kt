/*
 * Loads a Google interstitial ad and turns the SDK's callback into a single suspending call. The
 * loading and initialization flags and the launch scope come from the AdLoader base and are read
 * and written here. The loading flag goes up on entry and comes down when the load succeeds, fails
 * or the caller is cancelled. When the SDK is already marked initialized, the load starts at once
 * on the main dispatcher. Otherwise MobileAds.initialize runs first and the load starts from its
 * completion listener.
 */
package com.talrono.vpns.core.advertise

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The result is typed Any, so callers must check whether they got an InterstitialAd or a
 * LoadAdError.
 */
class GoogleAdLoader(val context: Context) : AdLoader(context) {

    // Resumes with the loaded InterstitialAd, or with the LoadAdError on failure.
    @SuppressLint("TimberExceptionLogging")
    suspend fun loadGoogleAd(): Any = suspendCancellableCoroutine<Any> { continuation ->
        _isLoading = true
        // The flag is raised before either branch, so it stays up through initialization and
        // loading until a callback or the cancellation handler clears it.
        Timber.d("AdvertiseManager loadGoogleAd() started")

        // Both branches assign this job before the cancellation handler below is registered, so
        // that handler can always cancel it.
        val coroutine: Job
        if (_isInitialized) {
            coroutine = scope.launch(Dispatchers.Main) {
                InterstitialAd.load(
                    context,
                    "ca-app-pub-0000000000000000/0000000000",
                    AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            super.onAdLoaded(interstitialAd)
                            Timber.d("AdvertiseManager loadGoogleAd() on ad loaded")
                            // Resume only while the caller is still waiting; a second resume of
                            // the same continuation would throw.
                            if (continuation.isActive) {
                                continuation.resume(interstitialAd)
                            }
                            // Cleared even when the continuation was no longer active, so a late
                            // callback still leaves the flag down.
                            _isLoading = false
                        }

                        override fun onAdFailedToLoad(err: LoadAdError) {
                            super.onAdFailedToLoad(err)
                            Timber.d("AdvertiseManager loadGoogleAd() on ad failed to load")
                            Timber.e(TAG, err)
                            if (continuation.isActive) {
                                // The error is delivered as an ordinary value, so a failed load
                                // never makes the suspending call throw.
                                continuation.resume(err)
                            }
                            _isLoading = false
                        }
                    }
                )
            }
        } else {
            coroutine = scope.launch(Dispatchers.Main) {
                // This listener repeats the direct-load path, so the ad request waits until the
                // SDK reports that initialization is complete.
                val initializationCompleteListener = OnInitializationCompleteListener {
                    Timber.d("AdvertiseManager loadGoogleAd() Google AdMob SDK inited")
                    InterstitialAd.load(
                        context,
                        "ca-app-pub-0000000000000000/0000000000",
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                super.onAdLoaded(interstitialAd)
                                Timber.d("AdvertiseManager loadGoogleAd() on ad loaded")
                                if (continuation.isActive) {
                                    continuation.resume(interstitialAd)
                                }
                                _isLoading = false
                            }
                            override fun onAdFailedToLoad(err: LoadAdError) {
                                super.onAdFailedToLoad(err)
                                Timber.d("AdvertiseManager loadGoogleAd() on ad failed to load")
                                if (continuation.isActive) {
                                    continuation.resume(err)
                                }
                                _isLoading = false
                            }
                        }
                    )
                }

                // Checked again inside the job, because another call may have set the flag between
                // the outer check and this coroutine starting.
                if (!_isInitialized) {
                    MobileAds.initialize(context, initializationCompleteListener)
                    Timber.d("AdvertiseManager cold init complete.")
                    // Set as soon as initialize is called, not in the listener, so later calls
                    // take the direct-load branch before the SDK has finished.
                    _isInitialized = true
                } else {
                    // Another call already started initialization; register this listener too so
                    // the load still runs once the SDK is ready.
                    MobileAds.initialize(context, initializationCompleteListener)
                }
            }
        }
        // Cancelling the caller cancels the launched job and clears the flag; a request already
        // handed to the SDK still calls back, but finds the continuation inactive.
        continuation.invokeOnCancellation {
            Timber.d("AdvertiseManager loadGoogleAd() invokeOnCancellation")
            coroutine.cancel()
            _isLoading = false
        }
    }
}
