/*
 * Immutable pair of light and dark YooColors, with equality, hashing and text form all defined
 * over both fields.
 */
package ru.evtatia.sdk.guiCompose.theme;

import kotlin.jvm.internal.Intrinsics;

public final class Palette {

    public Palette(YooColors light, YooColors dark) {
        // Kotlin's null checks throw at construction, so both fields are non-null afterwards and
        // hashCode can call them without guarding.
        Intrinsics.checkNotNullParameter(light, "light");
        Intrinsics.checkNotNullParameter(dark, "dark");
        this.light = light;
        this.dark = dark;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) other;
        YooColors yooColors = palette.light;
        if (!Intrinsics.areEqual(this.light, yooColors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dark, palette.dark)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two as 31 times light's hash plus dark's, so swapping light and dark
        // usually changes the result.
        return this.dark.hashCode() + (this.light.hashCode() * 31);
    }

    public final String toString() {
        return "Palette(light=" + this.light + ", dark=" + this.dark + ")";
    }

    public final YooColors dark;
    public final YooColors light;
}
