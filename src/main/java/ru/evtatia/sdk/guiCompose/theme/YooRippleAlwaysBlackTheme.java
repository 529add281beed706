/*
 * Gives a ripple colored with the inverse action ripple of the fixed light default palette, so it
 * stays the same whatever YooColors is provided in composition. Each method opens a replaceable
 * group on the composer and ends it before returning; the start and end calls must stay paired or
 * the composer's group stack goes out of balance.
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

public final class YooRippleAlwaysBlackTheme implements RippleTheme {
    public static final YooRippleAlwaysBlackTheme INSTANCE = new YooRippleAlwaysBlackTheme();
    @Override
    public final long defaultColor_WaAFU9c(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-2112988446);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        long actionRippleInverse = BackgroundColors.defaultColorsLight.actionRippleInverse;
        ((ComposerImpl) composer).end(false);
        return actionRippleInverse;
    }
    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(1690246503);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        // Alpha levels come from Compose's default rule for black content on a light theme.
        RippleAlpha alpha = RippleTheme$Companion.defaultRippleAlpha_DxMtmZc(Color.Black, true);
        ((ComposerImpl) composer).end(false);
        return alpha;
    }
}
