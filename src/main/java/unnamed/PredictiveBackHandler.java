/*
 * Connects a back-callback handle to the platform OnBackInvokedDispatcher. Enabling registers one
 * callback at the stored priority, and disabling removes it. A flag keeps these two calls paired.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackHandler extends BackCallbackHandle {
    /**
     * Whether callback is registered now; setEnabled checks it so that repeated calls with the
     * same value do nothing.
     */
    public boolean backCallbackRegistered;
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public PredictiveBackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = i;
        // Plain callback on API 33, animated callback otherwise
        this.callback = Build.VERSION.SDK_INT == 33 ? new IndexedCallback(this, (byte) 4) : new AnimatedBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean z) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        // Register and unregister always pass the same callback instance, built once in the
        // constructor, so unregistering removes exactly what was registered.
        if (z && !this.backCallbackRegistered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.backCallbackRegistered = true;
        } else if (!z && this.backCallbackRegistered) {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.backCallbackRegistered = false;
        }
    }
}
