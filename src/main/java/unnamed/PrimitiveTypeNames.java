/*
 * Function0 that builds a child of BuiltInNames.packageName for one PrimitiveType, taking the
 * child name from the type's c field in mode 0 and from its d field in every other mode.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveTypeNames
implements Function0 {
    public final byte mode;
    public final PrimitiveType type;

    public PrimitiveTypeNames(PrimitiveType type, byte mode) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        PrimitiveType primitiveType = this.type;
        switch (this.mode) {
            case 0: {
                Set types = PrimitiveType.g;
                return BuiltInNames.packageName.child(primitiveType.c);
            }
            default: {
                Set types = PrimitiveType.g;
                return BuiltInNames.packageName.child(primitiveType.d);
            }
        }
    }
}
