/*
 * Declares a Kotlin suspend-style call that restores state from a Bundle.
 */
package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;

public interface BundleRestorer {
   Object restoreState(Bundle bundle, Continuation continuation);
}
