/*
 * Arc glow view with radii 0 and 180 that shifts its arc bounds upward, so most of the arc lies
 * above the view's top edge.
 */
package com.talrono.vpns.ui.custom.glowView;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import unnamed.ShadowArcView;

public final class TopGlowStatusView extends ShadowArcView {

    public final float endRadius;

    public TopGlowStatusView(Context context) {
        super(context);
        this.endRadius = 180.0f;
    }

    public TopGlowStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.endRadius = 180.0f;
    }

    @Override
    public final RectF computeArcBounds(RectF rectF) {
        // The top is computed from the original bottom before the bottom is halved; e.g. bottom
        // 100 gives top -200, then bottom 50. The rect is changed in place and returned.
        rectF.top = -(2.0f * rectF.bottom);
        rectF.bottom /= 2.0f;
        return rectF;
    }

    @Override // unnamed.ShadowArcView
    public float getEndRadius() {
        return this.endRadius;
    }

    @Override // unnamed.ShadowArcView
    public float getStartRadius() {
        return 0.0f;
    }
}
