/*
 * Callbacks for creating a loader by id, receiving its loaded data, and its reset.
 */
package unnamed;

import android.os.Bundle;
import androidx.loader.content.Loader;

public interface LoaderCallbacks {
    Loader onCreateLoader(int id, Bundle args);
    void onLoadFinished(Loader loader, Object data);
    void onLoaderReset(Loader loader);
}
