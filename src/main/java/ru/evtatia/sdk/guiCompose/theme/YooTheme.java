/*
 * Static helpers read the current YooColors, Typography and Dimens from their composition locals.
 * They must be called during composition with the caller's composer, and each wraps its read in
 * one replaceable group. The RippleTheme composable maps a RippleType to one of five ripple theme
 * singletons, provides it as LocalRippleTheme around its content, and skips its body when its
 * inputs are unchanged.
 */
package ru.evtatia.sdk.guiCompose.theme;

import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.random.RandomKt;

public abstract class YooTheme {
    public static YooColors getColors(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(688974506);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        YooColors yooColors = (YooColors) ((ComposerImpl) composer).consume(ThemesKt.LocalYooColors);
        ((ComposerImpl) composer).end(false);
        return yooColors;
    }
    public static Typography getTypography(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-1883904958);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        Typography typography = (Typography) ((ComposerImpl) composer).consume(ThemesKt.LocalYooTypography);
        ((ComposerImpl) composer).end(false);
        return typography;
    }

    public static Dimens getDimens(Composer composer) {
        ((ComposerImpl) composer).startReplaceableGroup(-943981937);
        Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
        Dimens dimens = (Dimens) ((ComposerImpl) composer).consume(ThemesKt.LocalYooDimens);
        ((ComposerImpl) composer).end(false);
        return dimens;
    }
    public static void RippleTheme(RippleType rippleType, final Function2 content, Composer composer, final int changed, int defaults) {
        RandomKt.checkNotNullParameter(content, "content");
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1284729688);
        // Bit 1 of defaults means rippleType was omitted, so its slot is marked static (6).
        // Otherwise, if the caller sent no change info, the composer is asked and the slot is set
        // to different (4) or same (2).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (impl.changed(rippleType) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // After masking with 91, only 18 allows skipping. Example: a defaulted type and unchanged
        // content give 6|16=22, and 22&91=18, so the body may be skipped; a changed type gives
        // 4|16=20, and 20&91=16, so the body runs.
        if ((dirty & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                rippleType = RippleType.Colored;
            }
            Function3 removeCurrentGroupInstance = ComposerKt.removeCurrentGroupInstance;
            // Maps the ripple type to its theme instance
            RippleTheme rippleTheme;
            // Depends on RippleType's declaration order, so reordering its constants changes which
            // theme each constant gets.
            int ordinal = rippleType.ordinal();
            if (ordinal == 0) {
                rippleTheme = YooRippleTheme.INSTANCE;
            } else if (ordinal == 1) {
                rippleTheme = YooRippleInverseTheme.INSTANCE;
            } else if (ordinal == 2) {
                rippleTheme = YooRippleColoredTheme.INSTANCE;
            } else if (ordinal == 3) {
                rippleTheme = YooRippleAlwaysWhiteTheme.INSTANCE;
            } else if (ordinal == 4) {
                rippleTheme = YooRippleAlwaysBlackTheme.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // The chosen theme applies only within content. Content's change bits pass through
            // because it is the second parameter in both calls.
            EffectsKt.CompositionLocalProvider(new ProvidedValue[]{RippleThemeKt.LocalRippleTheme.provides(rippleTheme)}, content, impl, (dirty & 112) | 8);
        }
        RecomposeScopeImpl endRestartGroup = impl.endRestartGroup();
        // The restart block keeps the possibly defaulted rippleType with the original changed and
        // defaults, so a restart applies the same default again.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RippleThemeKt$RippleTheme$1(rippleType, content, changed, defaults);
        }
    }
}
