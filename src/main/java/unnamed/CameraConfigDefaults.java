/*
 * Holds shared defaults: a counter created with a starting value of 0 and OPTIONAL as the default
 * option priority.
 */
package unnamed;

import androidx.camera.core.impl.Config$OptionPriority;

public abstract class CameraConfigDefaults {
   public static final IdCounter defaultOptions;
   public static final Config$OptionPriority defaultPriority;

   static {
      IdCounter counter = IdCounters.create(0);
      defaultOptions = counter;
      defaultPriority = Config$OptionPriority.OPTIONAL;
   }
}
