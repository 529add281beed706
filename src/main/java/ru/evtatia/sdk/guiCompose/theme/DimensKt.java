/*
 * Holds two shared Dimens instances, a default one and one named dimens600.
 */
package ru.evtatia.sdk.guiCompose.theme;

public abstract class DimensKt {

    public static final Dimens dimens = new Dimens(0.0f, -1);

    public static final Dimens dimens600 = new Dimens(0.72f, Integer.MAX_VALUE);
}
