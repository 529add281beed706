/*
 * Reads the alpha channel of a fixed ARGB color once, when the class loads.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorAlphaHolder {
    public static final int transparentAlpha;

    static {
        transparentAlpha = Color.alpha(-1728053248);
    }
}
