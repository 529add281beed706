/*
 * Holds one SoftReference in a volatile field, so reassignment is visible across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftRefHolder {

    public volatile SoftReference reference;
}
