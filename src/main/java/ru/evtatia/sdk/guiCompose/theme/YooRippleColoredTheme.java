/*
 * Colors the ripple with the current palette's tint fade, read from LocalYooColors, so it follows
 * whatever YooColors the surrounding theme provides. The color read runs in its own nested group,
 * keyed and written like YooTheme.getColors, inside the method's outer group. The inner group must
 * be ended before the outer one.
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

public final class YooRippleColoredTheme implements RippleTheme {
    public static final YooRippleColoredTheme INSTANCE = new YooRippleColoredTheme();
    @Override
    public final long defaultColor_WaAFU9c(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(153441268);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        ((ComposerImpl) composer).startReplaceableGroup(688974506);
        YooColors colors = (YooColors) ((ComposerImpl) composer).consume(ThemesKt.LocalYooColors);
        ((ComposerImpl) composer).end(false);
        long tintFade = colors.theme.tintFade;
        ((ComposerImpl) composer).end(false);
        return tintFade;
    }
    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(784212217);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        // Alpha uses Compose's default for black content on a light theme, the same choice as
        // every ripple theme here except YooRippleTheme.
        RippleAlpha alpha = RippleTheme$Companion.defaultRippleAlpha_DxMtmZc(Color.Black, true);
        ((ComposerImpl) composer).end(false);
        return alpha;
    }
}
