/*
 * Bundles a config, an environment scope and an extras map as a TypedSource2 whose source is
 * always Source.gp. Its type descriptor is computed by IndexedFunction kind 13 on the first
 * getType call.
 */
package unnamed;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

public final class TypedSource implements TypedSource2 {
   public final Config2 config;
   public final Map extras;
   public final Lazy typeLazy;
   public final Environment scope;

   public TypedSource(Config2 config, Environment scope, Map extras) {
      this.config = config;
      this.scope = scope;
      this.extras = extras;
      // PUBLICATION mode lets concurrent first callers each run the computation, but only one
      // result is stored and returned to everyone.
      this.typeLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedFunction(this, (byte)13));
   }

   @Override
   public final Map getExtras() {
      return this.extras;
   }

   @Override
   public final Environment getScope() {
      return this.scope;
   }

   @Override
   public final Source getSource() {
      return Source.gp;
   }

   @Override
   public final TypeDescriptor getType() {
      return (TypeDescriptor)this.typeLazy.getValue();
   }
}
