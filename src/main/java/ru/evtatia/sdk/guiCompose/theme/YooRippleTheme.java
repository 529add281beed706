/*
 * Default ripple theme: colors the ripple with the action ripple of the palette provided through
 * LocalYooColors and uses Compose's default alpha rule. The color is read inside a nested group
 * matching YooTheme.getColors, and that group is closed before the method's outer group.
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

public final class YooRippleTheme implements RippleTheme {
    public static final YooRippleTheme INSTANCE = new YooRippleTheme();
    @Override
    public final long defaultColor_WaAFU9c(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(362173920);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        ((ComposerImpl) composer).startReplaceableGroup(688974506);
        YooColors colors = (YooColors) ((ComposerImpl) composer).consume(ThemesKt.LocalYooColors);
        ((ComposerImpl) composer).end(false);
        long actionRipple = colors.background.actionRipple;
        ((ComposerImpl) composer).end(false);
        return actionRipple;
    }
    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-1608125317);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        // The other four ripple themes pass true for the light-theme flag, but this one passes
        // false, so the alpha levels are those Compose picks for a dark theme with black content.
        RippleAlpha alpha = RippleTheme$Companion.defaultRippleAlpha_DxMtmZc(Color.Black, false);
        ((ComposerImpl) composer).end(false);
        return alpha;
    }
}
