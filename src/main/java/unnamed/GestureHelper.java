/*
 * Wraps a platform GestureDetector using the given listener, with its timed gesture messages
 * handled on the supplied Handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public final class GestureHelper {
    public final GestureDetector gestureDetector;

    public GestureHelper(Context context, yads.fp1 listener, Handler handler) {
        this.gestureDetector = new GestureDetector(context, listener, handler);
    }
}
