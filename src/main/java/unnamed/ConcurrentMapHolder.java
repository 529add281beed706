/*
 * Holds one thread-safe map, created with an initial capacity of 16.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
    public final ConcurrentHashMap cacheMap = new ConcurrentHashMap(16);
}
