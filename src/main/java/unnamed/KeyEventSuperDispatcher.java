/*
 * Abstracts one call that dispatches a key event and returns a boolean result.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventSuperDispatcher {
 boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
