/*
 * Holds an enter and an exit Method; the pair's name comes only from the enter method's signature.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends ViewUtils {
   public final Method enterMethod;
   public final Method exitMethod;

   public MethodPair(Method enterMethod, Method exitMethod) {
      this.enterMethod = enterMethod;
      this.exitMethod = exitMethod;
   }

   @Override
   public final String getName() {
      return HttpFlagsUtil.methodSignature(this.enterMethod);
   }
}
