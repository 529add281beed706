/*
 * Base for type objects: P delegates to withNullabilityInternal, and withAttributes returns the
 * same instance. toString writes each annotation as bracketed text plus a space, then I(). It then
 * adds the u() arguments as <a, b>, but only when u() is non-empty, and a trailing ? when J() is
 * true.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedTypeBase extends xl5 implements rx4, rh5 {
    public abstract AnnotatedTypeBase withNullabilityInternal(boolean nullable);

    @Override
    public xl5 P(boolean nullable) {
        return this.withNullabilityInternal(nullable);
    }

    public AnnotatedTypeBase withAttributes(th5 newAttributes) {
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator iterator = this.getAnnotations().iterator();

        while (iterator.hasNext()) {
            gh annotation = (gh) iterator.next();
            String[] parts = {"[", w71.c.o(annotation, null), "] "};

            for (int i = 0; i < 3; ++i) {
                sb.append(parts[i]);
            }
        }

        sb.append(this.I());
        if (!((Collection) this.u()).isEmpty()) {
            kotlin.collections.a.z0((Iterable) this.u(), sb, ", ", "<", ">", null, 112);
        }

        if (this.J()) {
            sb.append("?");
        }

        return sb.toString();
    }
}
