/*
 * Switches a window to edge-to-edge drawing. Content stops fitting system windows, both bars
 * become transparent, and bar appearance is set through a controller picked by API level: 35 and
 * up, 30 and up, or older.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override
    public void applyStyle(ModelHolder statusStyle, ModelHolder navigationStyle, Window window, View view, boolean isDarkStatus, boolean isDarkNavigation) {
        WindowFitUtils.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowBarUtils.prepareStatusBar(window);
        WindowBarUtils.prepareNavigationBar(window);
        TaggedWrapper taggedWrapper = new TaggedWrapper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        Utf8Encoder controller = (sdkInt >= 35 ? new SystemUiControllerApi35(window, taggedWrapper) : sdkInt >= 30 ? new SystemUiControllerApi30(window, taggedWrapper) : new SystemUiController(window, taggedWrapper));
        // Both dark flags are negated before reaching the controller, so a true isDarkStatus sends
        // false to setSelected.
        controller.setSelected(!isDarkStatus);
        controller.setExpanded(!isDarkNavigation);
    }
}
