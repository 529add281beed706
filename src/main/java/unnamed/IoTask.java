/*
 * Callback for work that returns a value and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoTask {
    Object run() throws IOException;
}
