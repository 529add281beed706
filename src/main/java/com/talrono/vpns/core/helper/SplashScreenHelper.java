/*
 * Holds the ViewAnimationHelper given at construction and has no behaviour of its own.
 */
package com.talrono.vpns.core.helper;

public final class SplashScreenHelper {
    public final ViewAnimationHelper viewAnimation;

    public SplashScreenHelper(ViewAnimationHelper viewAnimation) {
        this.viewAnimation = viewAnimation;
    }
}
