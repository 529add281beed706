/*
 * Narrows a camera list to the cameras whose value from getSize equals the lensFacing given at
 * construction. It keeps input order and always returns a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensFacingFilter implements CameraFilter {
   public final int lensFacing;

   public LensFacingFilter(int lensFacing) {
      this.lensFacing = lensFacing;
   }

   @Override
   public final List filter(List cameraInfos) {
      ArrayList result = new ArrayList();
      Iterator iterator = cameraInfos.iterator();

      while(iterator.hasNext()) {
         ValueSource info = (ValueSource)iterator.next();
         // Every element must be the internal camera info implementation, so a single foreign
         // entry fails the whole call.
         CloseUtils.checkArgument(info instanceof CameraInfoImpl, "The camera info doesn't contain internal implementation.");
         // An empty input, or no match, yields an empty list rather than null.
         if (info.getSize() == this.lensFacing) {
            result.add(info);
         }
      }

      return result;
   }
}
