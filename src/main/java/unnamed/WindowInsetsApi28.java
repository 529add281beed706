/*
 * Window insets implementation that reads display cutout data from platform WindowInsets, with
 * equality over the platform insets, the root view insets and the visibility flags.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsApi28 extends WindowInsetsBase {
    public WindowInsetsApi28(RequestData requestData, WindowInsetsApi28 windowInsetsApi28) {
        super(requestData, windowInsetsApi28);
    }

    public WindowInsetsApi28(RequestData requestData, WindowInsets windowInsets) {
        super(requestData, windowInsets);
    }

    @Override
    public RequestData consumeDisplayCutout() {
        // Passes null and the platform insets with the cutout consumed to RequestData.of.
        return RequestData.of(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsApi28)) {
            return false;
        }
        WindowInsetsApi28 windowInsetsApi28 = (WindowInsetsApi28) obj;
        return Objects.equals(this.platformInsets, windowInsetsApi28.platformInsets) && Objects.equals(this.rootViewInsets, windowInsetsApi28.rootViewInsets) && WindowInsetsImpl.visibilityEquals(this.visibilityFlags, windowInsetsApi28.visibilityFlags);
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // A null platform cutout is reported as null rather than as an empty wrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets; objects that are equal under equals share those insets,
        // so they still hash alike.
        return this.platformInsets.hashCode();
    }
}
