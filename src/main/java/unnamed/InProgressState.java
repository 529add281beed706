/*
 * An in-progress state holding the latest event. It compares by exact class and by that event.
 */
package unnamed;

public final class InProgressState extends CloseUtils {
   public final EventHolder latestEvent;

   @Override
   public final int hashCode() {
      // Subtracts 31 from the event's hash. Equal states hold equal events, so their hashes match
      // too.
      return this.latestEvent.hashCode() - 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // Requires the exact class rather than instanceof before comparing the events with a
            // null-tolerant check.
            if (InProgressState.class == otherClass) {
               InProgressState state = (InProgressState)other;
               if (HttpFlagsUtil.equalsNullable(this.latestEvent, state.latestEvent)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      // The direction in the text is the fixed -1; no field backs it.
      return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
   }

   public InProgressState(EventHolder latestEvent) {
      super();
      // The event must not be null; a null one throws here.
      latestEvent.getClass();
      this.latestEvent = latestEvent;
   }
}
