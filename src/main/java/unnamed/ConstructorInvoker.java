/*
 * Reflective caller that creates objects through a Constructor, registering its declaring class
 * and parameter types with the base class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Objects;

public final class ConstructorInvoker
extends ReflectiveCaller {
    public ConstructorInvoker(Constructor constructor) {
        super(constructor, Objects.requireNonNull(constructor.getDeclaringClass()), SelectionUtils.parameterTypes(constructor));
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Null args throw on getClass; the count is checked first, and newInstance gets a copy so
        // the caller's own array is not handed on.
        args.getClass();
        this.checkArgumentCount(args.length);
        return ((Constructor)this.member).newInstance(Arrays.copyOf(args, args.length));
    }
}
