/*
 * Calls a reflected Method on a target fixed at construction. call checks the argument count with
 * validateArgs, then passes the target and the arguments to invokeMethod.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends MethodCallBase implements ReflectiveCall {
    public final Object target;

    public ReflectiveInvoker(Object obj, Method method) {
        super(method, false, 4);
        method.getClass();
        this.target = obj;
    }

    @Override // unnamed.ReflectiveCall
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException here, before the count check.
        objArr.getClass();
        validateArgs(objArr.length);
        return invokeMethod(this.target, objArr);
    }
}
