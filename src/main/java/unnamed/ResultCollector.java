/*
 * Adds a set of values to the collector's state. If the current state is not mutable, it is first
 * replaced with a copy.
 */
package unnamed;

import java.util.Set;

import ads_mobile_sdk.CollectorBase;
import ads_mobile_sdk.CollectorOwner;
import ads_mobile_sdk.CollectorState;
import ads_mobile_sdk.Flagged;

public final class ResultCollector extends CollectorBase {
   public final void collectValues(Set values) {
      // Initialization must come before holder is read and cast to CollectorState.
      this.ensureInitialized();
      CollectorState state = (CollectorState)this.holder;
      StateValue current;
      // Copy-on-write: an immutable state is never changed in place. Its copy is stored back
      // before anything is added.
      if (!((Flagged)(current = CollectorState.getState(state))).mutable) {
         current = StateCopier.copy(current);
         CollectorState.setState(state, current);
      }

      // Reads the state again so the values go into the copy when one was just made.
      CollectorBase.addValues(values, CollectorState.getState(state));
   }

   public ResultCollector(CollectorOwner owner) {
      super(owner);
   }
}
