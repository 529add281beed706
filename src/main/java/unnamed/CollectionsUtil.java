/*
 * App dp/sp conversion helpers. Only the member the glow views' base ShadowArcView uses.
 */
package unnamed;

import android.content.res.Resources;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    /**
     * Converts dp to whole pixels with the system display density, e.g. 44 dp at density 2 gives 88.
     */
    public static int w(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
