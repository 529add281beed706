/*
 * Adapts a Function1 to java.util.function.Function and casts each result to AtomicInteger.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class AtomicIntegerMapper implements Function {
    public final byte NUM;
    public final Function1 mapper;

    public AtomicIntegerMapper(Function1 mapper, byte b) {
        this.NUM = b;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches do the same thing, so NUM does not change the result; a result that is not
        // an AtomicInteger throws ClassCastException.
        switch (this.NUM) {
            case 0:
                this.mapper.getClass();
                return (AtomicInteger) this.mapper.invoke(obj);
            default:
                this.mapper.getClass();
                return (AtomicInteger) this.mapper.invoke(obj);
        }
    }
}
