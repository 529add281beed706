/*
 * Plays the exit animation of the AndroidX splash screen with ViewAnimationHelper: the whole
 * splash view fades out after a delay while its icon fades and grows. The caller's doOnEnd is
 * attached only to the icon animation, so it runs when the icon finishes, about 1.5 s in, while
 * the background fade goes on until about 2.5 s.
 */
package com.talrono.vpns.core.helper

import android.annotation.SuppressLint
import android.view.animation.AnticipateOvershootInterpolator
import androidx.core.splashscreen.SplashScreenViewProvider
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashScreenHelper(
    private val viewAnimation: ViewAnimationHelper
) {
    fun animateExit(
        splashScreenViewProvider: SplashScreenViewProvider,
        doOnEnd: () -> Unit
    ) {
        // If either call throws, the error is only logged; when the first call throws, the icon
        // animation never starts and doOnEnd is never called.
        try {
            viewAnimation.fadeOut(
                splashScreenViewProvider.view,
                getSplashScreenAnimSettings()
            )
            viewAnimation.fadeOutScaled(
                splashScreenViewProvider.iconView,
                getSplashScreenIconAnimSettings(doOnEnd)
            )
        } catch (e: Exception) {
            Timber.e(e)
            Timber.d("MainActivityViewModel anim catch $e")
        }
    }

    /**
     * Waits 1,000 ms, then fades over 1,500 ms with an interpolator that pulls back before
     * overshooting.
     */
    private fun getSplashScreenAnimSettings() =
        ViewAnimationHelper.FadeOutScaledSettings(
            scaleByX = 0.5f,
            scaleByY = 0.5f,
            startDelay = 1_000,
            animDuration = 1_500,
            interpolator = AnticipateOvershootInterpolator()
        )

    /**
     * The icon starts at once with no delay and carries the only end action of the exit.
     */
    private fun getSplashScreenIconAnimSettings(
        onAnimationEnd: () -> Unit
    ) =
        ViewAnimationHelper.FadeOutScaledSettings(
            scaleByX = 1.5f,
            scaleByY = 1.5f,
            animDuration = 1_500,
            interpolator = AnticipateOvershootInterpolator(),
            withEndAction = onAnimationEnd
        )

    private fun getSplashScreenRotateSettings(
        onAnimationEnd: () -> Unit
    ) =
        ViewAnimationHelper.RotateSettings(
            degree = 360f,
            animDuration = 1_500,
            interpolator = AnticipateOvershootInterpolator(),
            withEndAction = onAnimationEnd
        )
}
