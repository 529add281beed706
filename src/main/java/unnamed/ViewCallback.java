package unnamed;

import android.view.View;

/**
 * Receives slide offsets and attach and detach events for a View.
 */
public interface ViewCallback {
    void onSlide(float offset, View view);

    void onViewAttached(View view);

    void onViewDetached(View view);
}
