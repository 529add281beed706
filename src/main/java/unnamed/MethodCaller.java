/*
 * Invokes a reflected Method with a null receiver after checking the argument count, so it serves
 * static calls.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCaller extends AbstractMethodCaller implements Caller {
    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null args array throws here, before the count is checked.
        args.getClass();
        checkArguments(args.length);
        // No receiver: the method is invoked statically
        return callMethod(null, args);
    }

    public MethodCaller(Method method, boolean z, int i) {
        super(method, z, i);
    }
}
