/*
 * Supplies one of three values based on the type byte. 0 runs the holder's factory on the current
 * state's source; 1 returns the state's current value; any other byte reads a TextView's text.
 */
package unnamed;

import android.widget.TextView;

import yads.TextViewUtils;

public final class ValueProvider2 implements ValueSupplier {
   public final byte type;
   public final Object thisRef;

   public ValueProvider2(Object thisRef, byte type) {
      this.type = type;
      this.thisRef = thisRef;
   }

   @Override
   public final Object get() {
      byte type = this.type;
      Object thisRef = this.thisRef;
      // thisRef must match the type: a ValueHolder for 0 and 1, a TextView otherwise. Otherwise
      // the cast throws.
      switch (type) {
         case 0:
            ValueHolder holder = (ValueHolder)thisRef;
            return (androidx.camera.camera2.pipe.graph.a)holder.factory.invoke(((ValueState)holder.state.getValue()).source);
         case 1:
            return ((ValueState)((ValueHolder)thisRef).state.getValue()).current;
         default:
            return TextViewUtils.getText((TextView)thisRef);
      }
   }
}
