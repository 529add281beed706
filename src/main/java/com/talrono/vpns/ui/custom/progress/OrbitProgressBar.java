/*
 * Loading indicator in which a dot circles a ring once every 4 seconds while a highlight band
 * sweeps across the label beneath it. The ValueAnimator is started on attach and cancelled on
 * detach, and it feeds each frame's angle into updateFrame. updateFrame stores the angle, rebuilds
 * the label's gradient shader when its scale changes, and invalidates the view. onMeasure and
 * onDraw fill textBounds from the label, and updateFrame reads that width to place the gradient,
 * so the sweep lines up only once the view has been measured.
 */
package com.talrono.vpns.ui.custom.progress;

import com.talrono.vpns.R;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import unnamed.CollectionsUtil;

public final class OrbitProgressBar extends View {
    /**
     * Degrees from 0 to 360. onDraw measures from the positive x axis, and since canvas y points
     * down, the dot moves clockwise.
     */
    public float angle;
    public final ValueAnimator animator;
    public final Paint glowPaint;
    public final String label;
    /**
     * Falls from 1 to 0 during the sweep; it is kept so the shader is not rebuilt when the value
     * has not changed.
     */
    public float progressScale;
    public final Paint strokePaint;
    public final Paint textPaint;
    public final Rect textBounds;
    public final float radius;
    public final float dotRadius;
    public final float textOffset;

    public OrbitProgressBar(Context context) {
        super(context);
        // A software layer makes the shadow layer set on glowPaint render under the dot; on older
        // Android versions, hardware rendering draws shadow layers only for text.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        Paint glow = new Paint(Paint.ANTI_ALIAS_FLAG);
        glow.setColor(getContext().getColor(R.color.orbit_dot));
        glow.setStyle(Paint.Style.FILL);
        glow.setShadowLayer(10f, 5f, 5f, -16777216);
        glowPaint = glow;

        Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
        arc.setColor(getContext().getColor(R.color.orbit_ring));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(4f);
        strokePaint = arc;

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(getContext().getColor(R.color.orbit_text));
        text.setTextSize(CollectionsUtil.spToPx(16f));
        textPaint = text;

        textBounds = new Rect();
        radius = CollectionsUtil.dpToPx(40);
        dotRadius = CollectionsUtil.dpToPx(5);
        textOffset = CollectionsUtil.dpToPx(16);

        String fetching = getResources().getString(R.string.orbit_fetching);
        fetching.getClass();
        label = fetching;

        // One linear 0–360 sweep every 4000 ms, repeated forever, so the dot moves at a steady 90
        // degrees per second.
        ValueAnimator animation = ValueAnimator.ofFloat(0f, 360f);
        animation.setDuration(4000);
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(a -> updateFrame(this, a));
        animator = animation;
    }

    public static final void updateFrame(OrbitProgressBar orb, ValueAnimator animation) {
        animation.getClass();
        Object value = animation.getAnimatedValue();
        value.getClass();
        float rotation = (float) value;
        orb.angle = rotation;

        // Percentage of the half turn done: 90 degrees gives 50, and then delta 0.5; from 180 to
        // 360 degrees delta stays 1.
        float remaining = (1f / 180f) * rotation * 100f;
        float delta;

        // The label's highlight sweeps during the first half turn and rests for the second
        if (0.0f <= rotation && rotation <= 180.0f) {
            delta = (100.0f - remaining) * 0.01f;
        } else {
            delta = 1.0f;
        }

        if (delta != orb.progressScale) {
            orb.progressScale = delta;

            // leftEdge holds the measured label width. xOffset is the label's left x as onDraw
            // places it, and spreadFix is the width of five average characters.
            float leftEdge = orb.textBounds.width();
            float xOffset = (orb.getWidth() - leftEdge) / 2;
            float spreadFix = (leftEdge / orb.label.length()) * 5;
            float animatedSpread = (leftEdge + spreadFix) * orb.progressScale;

            int[] colors = new int[]{
                    orb.textPaint.getColor(),
                    orb.glowPaint.getColor(),
                    orb.textPaint.getColor()
            };
            float[] positions = new float[]{0f, 0.5f, 1f};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            // The gradient spans spreadFix pixels and slides right to left as progressScale falls.
            // With width 200, 10 characters (spreadFix 100) and scale 0.5, it runs from xOffset+50
            // to xOffset+150. At scale 1 it lies past the label's right end, and at scale 0 it
            // lies left of its start.
            Shader textShader = new LinearGradient(
                    xOffset - spreadFix + animatedSpread, 0f,
                    animatedSpread + xOffset, 0f,
                    colors,
                    positions,
                    mode
            );
            orb.textPaint.setShader(textShader);
        }
        // Invalidating on every frame, even when the shader is unchanged, is what redraws the
        // moving dot.
        orb.invalidate();
    }

    private final float getCenterX() {
        return getWidth() / 2f;
    }

    private final float getCenterY() {
        // The ring centre is lifted by textOffset to leave room for the label below it.
        return (getHeight() / 2f) - textOffset;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops frame updates for a detached view; onAttachedToWindow starts the sweep
        // again from 0 degrees.
        animator.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        float centerX = getCenterX();
        float centerY = getCenterY();
        canvas.drawCircle(centerX, centerY, radius, strokePaint);

        float dotX = getCenterX() + (radius * (float) Math.cos(Math.toRadians(angle)));
        float dotY = getCenterY() + (radius * (float) Math.sin(Math.toRadians(angle)));
        canvas.drawCircle(dotX, dotY, dotRadius, glowPaint);

        String label = this.label;

        Rect rect = textBounds;
        // Refreshes textBounds, which updateFrame also reads to position the gradient.
        textPaint.getTextBounds(label, 0, label.length(), rect);
        float measuredWidth = textBounds.width();
        float measuredHeight = textBounds.height();

        float offsetX = (getWidth() - measuredWidth) / 2;
        // The baseline sits one measured text height above the bottom edge.
        float offsetY = getHeight() - measuredHeight;
        canvas.drawText(label, offsetX, offsetY, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String label = this.label;

        Rect rect = textBounds;
        textPaint.getTextBounds(label, 0, label.length(), rect);
        float measuredWidth = textBounds.width();
        float offset = textBounds.height();

        // Twice the sum of ring radius, dot radius, label height and offset; e.g. 40, 5, 12 and 16
        // px give 146. Width takes the larger of this and the label width, height adds one more
        // label height, both add padding, and resolveSize then applies the parent's constraints.
        float contentHeight = (radius + dotRadius + offset + textOffset) * 2.0f;
        float desiredWidth = Math.max(contentHeight, measuredWidth) + getPaddingLeft() + getPaddingRight();
        float desiredHeight = contentHeight + offset + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(
                resolveSize((int) desiredWidth, widthMeasureSpec),
                resolveSize((int) desiredHeight, heightMeasureSpec)
        );
    }

    /**
     * Duplicates the single-argument constructor; both must stay in step.
     */
    public OrbitProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setColor(getContext().getColor(R.color.orbit_dot));
        glowPaint.setStyle(Paint.Style.FILL);
        glowPaint.setShadowLayer(10f, 5f, 5f, -16777216);
        this.glowPaint = glowPaint;

        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(getContext().getColor(R.color.orbit_ring));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4f);
        this.strokePaint = strokePaint;

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(getContext().getColor(R.color.orbit_text));
        textPaint.setTextSize(CollectionsUtil.spToPx(16f));
        this.textPaint = textPaint;

        this.textBounds = new Rect();
        this.radius = CollectionsUtil.dpToPx(40);
        this.dotRadius = CollectionsUtil.dpToPx(5);
        this.textOffset = CollectionsUtil.dpToPx(16);

        String fetching = getResources().getString(R.string.orbit_fetching);
        fetching.getClass();
        this.label = fetching;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        animator.setDuration(4000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> updateFrame(this, a));
        this.animator = animator;
    }
}
