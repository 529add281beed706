/*
 * Colors the ripple with the inverse action ripple of the palette currently provided through
 * LocalYooColors. The always-black variant reads the same field from the fixed light defaults
 * instead. The method nests a color-reading group, matching YooTheme.getColors, inside its own
 * group and closes the inner one first.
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

public final class YooRippleInverseTheme implements RippleTheme {
    public static final YooRippleInverseTheme INSTANCE = new YooRippleInverseTheme();
    @Override
    public final long defaultColor_WaAFU9c(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(1630663522);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        ((ComposerImpl) composer).startReplaceableGroup(688974506);
        YooColors colors = (YooColors) ((ComposerImpl) composer).consume(ThemesKt.LocalYooColors);
        ((ComposerImpl) composer).end(false);
        // Taken from the background group of the provided colors, so a dark palette yields its own
        // inverse ripple.
        long actionRippleInverse = colors.background.actionRippleInverse;
        ((ComposerImpl) composer).end(false);
        return actionRippleInverse;
    }
    @Override
    public final RippleAlpha rippleAlpha(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-2033532825);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        // Alpha is fixed and does not depend on the palette.
        RippleAlpha alpha = RippleTheme$Companion.defaultRippleAlpha_DxMtmZc(Color.Black, true);
        ((ComposerImpl) composer).end(false);
        return alpha;
    }
}
