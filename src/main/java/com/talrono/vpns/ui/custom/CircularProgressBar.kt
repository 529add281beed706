package com.talrono.vpns.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils

/**
 * Progress ring of the home connection button. [progress] runs 0 to 100 from the top, clockwise;
 * in indeterminate mode a short arc spins instead. Around the bar it can draw a blurred glow
 * ([glowPaint], drawGlowShadow), a soft inner disc in the glow colour (drawMoonGlow) and a
 * sweep gradient along the bar (drawGradient). ConnectionButtonManager sets all of these per
 * connection state.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val bounds = RectF()

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }

    /** Stroke of the glow behind the bar; callers set its colour and width directly. */
    val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        maskFilter = BlurMaskFilter(GLOW_BLUR_DP * resources.displayMetrics.density, BlurMaskFilter.Blur.NORMAL)
    }

    private val moonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val gradientMatrix = Matrix()

    private var drawGlowShadow = false
    private var drawGradient = false
    private var drawMoonGlow = false

    /** Start angle of the spinning arc in indeterminate mode, degrees from the top. */
    private var spinAngle = 0f

    private val spinAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = SPIN_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { animationUpdate(this@CircularProgressBar, it) }
    }

    var progress = 0f
        set(value) {
            field = value.coerceIn(0f, MAX_PROGRESS)
            invalidate()
        }

    var progressBarColor: Int
        get() = barPaint.color
        set(value) {
            barPaint.color = value
            invalidate()
        }

    var isIndeterminateMode = false
        set(value) {
            field = value
            updateSpin()
            invalidate()
        }

    init {
        // The blur mask filter of the glow renders only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setProgressBarWidth(width: Float) {
        barPaint.strokeWidth = width
        invalidate()
    }

    fun setDrawGlowShadow(draw: Boolean) {
        drawGlowShadow = draw
        invalidate()
    }

    fun setDrawGradient(draw: Boolean) {
        drawGradient = draw
        invalidate()
    }

    fun setDrawMoonGlow(draw: Boolean) {
        drawMoonGlow = draw
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSpin()
    }

    override fun onDetachedFromWindow() {
        spinAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun updateSpin() {
        if (isIndeterminateMode && isAttachedToWindow) {
            if (!spinAnimator.isStarted) spinAnimator.start()
        } else {
            spinAnimator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val blur = GLOW_BLUR_DP * resources.displayMetrics.density
        val stroke = maxOf(barPaint.strokeWidth, glowPaint.strokeWidth)
        val inset = stroke / 2f + blur
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 2 * inset) return
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val radius = size / 2f - inset
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius)

        val startAngle: Float
        val sweepAngle: Float
        if (isIndeterminateMode) {
            startAngle = spinAngle - 90f
            sweepAngle = SPIN_SWEEP
        } else {
            startAngle = -90f
            sweepAngle = 360f * progress / MAX_PROGRESS
        }

        if (drawMoonGlow) {
            val glowColor = glowPaint.color
            moonPaint.shader = RadialGradient(
                cx, cy, radius,
                intArrayOf(ColorUtils.setAlphaComponent(glowColor, 0), ColorUtils.setAlphaComponent(glowColor, MOON_ALPHA)),
                floatArrayOf(0.6f, 1f),
                Shader.TileMode.CLAMP,
            )
            canvas.drawCircle(cx, cy, radius, moonPaint)
        }

        if (drawGlowShadow && glowPaint.strokeWidth > 0f && sweepAngle > 0f) {
            canvas.drawArc(bounds, startAngle, sweepAngle, false, glowPaint)
        }

        // A zero width means no bar at all (a stroke width of 0 would draw a hairline).
        if (barPaint.strokeWidth > 0f && sweepAngle > 0f) {
            if (drawGradient) {
                val color = barPaint.color
                val gradient = SweepGradient(
                    cx, cy,
                    intArrayOf(ColorUtils.setAlphaComponent(color, 0), color),
                    floatArrayOf(0f, sweepAngle / 360f),
                )
                gradientMatrix.setRotate(startAngle, cx, cy)
                gradient.setLocalMatrix(gradientMatrix)
                barPaint.shader = gradient
            } else {
                barPaint.shader = null
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, false, barPaint)
        }
    }

    companion object {
        private const val MAX_PROGRESS = 100f
        private const val SPIN_DURATION_MS = 1200L
        private const val SPIN_SWEEP = 110f
        private const val GLOW_BLUR_DP = 8f
        private const val MOON_ALPHA = 0x40

        /** One frame of the indeterminate spin (also reached through CircularProgressBarUpdateListener id 0). */
        @JvmStatic
        fun animationUpdate(bar: CircularProgressBar, animation: ValueAnimator) {
            bar.spinAngle = animation.animatedValue as Float
            bar.invalidate()
        }
    }
}
