/*
 * Provides one final lock object for callers to synchronize on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class SyncState2 {
   public final Object lock = new Object();

   public SyncState2() {
      new LinkedHashMap();
      new LinkedHashSet();
   }
}
