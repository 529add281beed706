/*
 * Gives a ripple colored with the action ripple of the fixed light default palette and ignores the
 * YooColors provided in composition; it differs from the always-black variant only in which color
 * field it reads. Each method wraps its read in one replaceable group that it closes before
 * returning.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.RippleTheme$Companion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function3;

public final class YooRippleAlwaysWhiteTheme implements RippleTheme {
    public static final YooRippleAlwaysWhiteTheme INSTANCE = new YooRippleAlwaysWhiteTheme();
    @Override
    public final long defaultColor_WaAFU9c(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-46184052);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        // Read from the static light defaults rather than LocalYooColors, so a dark palette does
        // not change this ripple.
        long actionRipple = BackgroundColors.defaultColorsLight.actionRipple;
        ((ComposerImpl) composer).end(false);
        return actionRipple;
    }
    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-537916399);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        RippleAlpha alpha = RippleTheme$Companion.defaultRippleAlpha_DxMtmZc(Color.Black, true);
        ((ComposerImpl) composer).end(false);
        return alpha;
    }
}
