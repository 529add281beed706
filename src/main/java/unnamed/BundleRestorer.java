package unnamed;

import android.os.Bundle;

public interface BundleRestorer {
   Object restoreState(Bundle bundle, Continuation continuation);
}
