/*
 * Arc glow view that gives ShadowArcView a start radius of 0 and a fixed end radius of 180.
 */
package com.talrono.vpns.ui.custom.glowView;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ShadowArcView;

public final class RightCornerStatusGlowView extends ShadowArcView {

    /**
     * Final and set the same way in both constructors, so getEndRadius always returns 180.
     */
    public final float endRadius;

    public RightCornerStatusGlowView(Context context) {
        super(context);
        this.endRadius = 180.0f;
    }

    public RightCornerStatusGlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.endRadius = 180.0f;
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
