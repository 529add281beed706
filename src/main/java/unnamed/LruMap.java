/*
 * Holds an access-ordered LinkedHashMap, which iterates least recently used entries first.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap cache;

    public LruMap() {
        this.cache = new LinkedHashMap<>(0, 0.75f, true);
    }
}
