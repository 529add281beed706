/*
 * Wraps View.animate() with three preset animations (fade, rotate, and fade with scale), each
 * driven by a Settings object that carries the start delay, duration, interpolator and end action.
 * Subclasses of the sealed Settings add only the extra targets an animation needs and supply
 * defaults, so callers pass just the values they change.
 */
package com.talrono.vpns.core.helper

import android.animation.TimeInterpolator
import android.view.View
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class ViewAnimationHelper {
    fun fadeOut(
        view: View,
        settings: FadeOutScaledSettings
    ) {
        // Animates alpha from its current value to 0; the end action runs only when the animation
        // completes, not when it is canceled.
        view
            .animate()
            .setStartDelay(settings.startDelay)
            .setDuration(settings.duration)
            .setInterpolator(settings.interpolator)
            .withEndAction(settings.withEndAction)
            .alpha(0f)
            .start()
    }

    fun rotate(
        view: View,
        settings: RotateSettings
    ) {
        // degree is an absolute target for both axes, so a view already at 360 does not turn
        // again.
        view
            .animate()
            .rotationX(settings.degree)
            .rotationY(settings.degree)
            .setStartDelay(settings.startDelay)
            .setDuration(settings.duration)
            .setInterpolator(settings.interpolator)
            .withEndAction(settings.withEndAction)
            .start()
    }

    fun fadeOutScaled(
        view: View,
        settings: FadeOutScaledSettings
    ) {
        // scaleByX and scaleByY are absolute target scales, not multipliers: 1.5 ends at 150% of
        // the view's natural size, together with the fade to transparent.
        view
            .animate()
            .setStartDelay(settings.startDelay)
            .setDuration(settings.duration)
            .setInterpolator(settings.interpolator)
            .withEndAction(settings.withEndAction)
            .alpha(0f)
            .scaleX(settings.scaleByX)
            .scaleY(settings.scaleByY)
            .start()
    }

    /**
     * Timing shared by every animation; delay and duration are in milliseconds.
     */
    sealed class Settings(
        val startDelay: Long,
        val duration: Long,
        val interpolator: TimeInterpolator,
        val withEndAction: () -> Unit
    )

    /**
     * Defaults to 250 ms, much shorter than the 1,500 ms the other settings use.
     */
    class FadeOutSettings(
        startDelay: Long = 0,
        animDuration: Long = 250,
        interpolator: TimeInterpolator = LinearOutSlowInInterpolator(),
        withEndAction: () -> Unit = {}
    ) : Settings(startDelay, animDuration, interpolator, withEndAction)

    class FadeOutScaledSettings(
        val scaleByX: Float,
        val scaleByY: Float,
        startDelay: Long = 0,
        animDuration: Long = 1_500,
        interpolator: TimeInterpolator = LinearOutSlowInInterpolator(),
        withEndAction: () -> Unit = {}
    ) : Settings(startDelay, animDuration, interpolator, withEndAction)

    class RotateSettings(
        val degree: Float,
        startDelay: Long = 0,
        animDuration: Long = 1_500,
        interpolator: TimeInterpolator = LinearOutSlowInInterpolator(),
        withEndAction: () -> Unit = {}
    ) : Settings(startDelay, animDuration, interpolator, withEndAction)
}
