/*
 * App dp/sp conversion helpers. Only the members the glow views' base ShadowArcView and
 * OrbitProgressBar use.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /**
     * Converts dp to whole pixels with the system display density, e.g. 44 dp at density 2 gives 88.
     */
    public static int w(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Converts dp to (fractional) pixels with the system display density.
     */
    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Converts sp to pixels with the system display metrics (density and font scale).
     */
    public static float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }
}
