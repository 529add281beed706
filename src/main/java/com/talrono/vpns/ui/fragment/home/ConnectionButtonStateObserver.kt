/*
 * Applies a new connection-button state to the home screen. The fragment's button manager is told
 * only about real changes. The status glow's paint colour and alpha then animate to the values
 * that the state carries.
 */
package com.talrono.vpns.ui.fragment.home

import android.animation.ArgbEvaluator
import android.animation.IntEvaluator
import android.animation.ObjectAnimator

import androidx.core.content.ContextCompat

import com.talrono.vpns.enums.ConnectionButtonState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ConnectionButtonStateObserver(val fragment: HomeFragment) : Lambda<Unit>(1), (ConnectionButtonState) -> Unit {
    override fun invoke(it: ConnectionButtonState) {
        fragment.connectionButtonManager.apply {
            // handleState runs only when the value differs from the stored state, so repeating the
            // current state does not run it again.
            if (it != state) {
                handleState(it)
            }
            // This is assigned after handleState, so during that call the manager's state still
            // holds the previous value.
            state = it
        }
        val statusGlow = fragment.binding.statusGlow
        val shadowPaint = statusGlow.shadowPaint
        // Fade the glow colour and alpha towards the new state
        ObjectAnimator.ofObject(
            shadowPaint,
            "color",
            ArgbEvaluator(),
            shadowPaint.color,
            ContextCompat.getColor(statusGlow.context, it.color)
        ).apply {
            duration = 500L
            // Changing the paint does not redraw the view, so each animation frame invalidates
            // statusGlow to repaint it.
            addUpdateListener { statusGlow.invalidate() }
            start()
        }
        ObjectAnimator.ofObject(
            shadowPaint,
            "alpha",
            IntEvaluator(),
            shadowPaint.alpha,
            it.alpha
        ).apply {
            duration = 500L
            addUpdateListener { statusGlow.invalidate() }
            start()
        }
    }
}
