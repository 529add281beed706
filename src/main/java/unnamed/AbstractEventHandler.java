/*
 * Base for handlers that process an event with options and can be cleared.
 */
package unnamed;
import androidx.core.app.ActivityOptionsCompat;

public abstract class AbstractEventHandler {
    public abstract void handle(Object event, ActivityOptionsCompat callback);
    public abstract void clear();
}
