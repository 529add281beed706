/*
 * Holds an immutable set of Java type qualifiers: an optional nullability qualifier, an optional
 * mutability qualifier, and three boolean flags. Equality, hashing and the text form all use these
 * five fields, so two instances with the same values are interchangeable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    /**
     * The shared instance f has no nullability, no mutability and all three flags false.
     */
    public static final JavaTypeQualifiers f = new JavaTypeQualifiers(null, false);

    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    public final boolean isNullabilityQualifierForWarning;
    public final boolean isMutabilityQualifierForWarning;

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, boolean definitelyNotNull) {
        // Mutability is left null and both warning flags false; only the nullability qualifier and
        // definitelyNotNull are set.
        this(nullabilityQualifier, null, definitelyNotNull, false, false);
    }

    public JavaTypeQualifiers(NullabilityQualifier nullabilityQualifier, MutabilityQualifier mutabilityQualifier, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        nullability = nullabilityQualifier;
        mutability = mutabilityQualifier;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
        // Qualifiers are compared by reference, so a null qualifier equals only another null;
        // every one of the five fields must match.
        if (nullability != javaTypeQualifiers.nullability || mutability != javaTypeQualifiers.mutability || definitelyNotNull != javaTypeQualifiers.definitelyNotNull || isNullabilityQualifierForWarning != javaTypeQualifiers.isNullabilityQualifierForWarning || isMutabilityQualifierForWarning != javaTypeQualifiers.isMutabilityQualifierForWarning) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nullabilityHash;
        NullabilityQualifier nullabilityQualifier = nullability;
        int mutabilityHash = 0;
        if (nullabilityQualifier == null) {
            nullabilityHash = 0;
        } else {
            nullabilityHash = nullabilityQualifier.hashCode();
        }
        // A null qualifier adds 0. The nullability hash is multiplied by 31 and the mutability
        // hash is added; definitelyNotNull and then isNullabilityQualifierForWarning are folded in
        // with StringBuilders.hashStep and 31; Boolean.hashCode of the last flag is added at the
        // end. Every field that equals compares is used, so equal objects hash alike.
        int result = nullabilityHash * 31;
        MutabilityQualifier mutabilityQualifier = mutability;
        if (mutabilityQualifier != null) {
            mutabilityHash = mutabilityQualifier.hashCode();
        }
        return Boolean.hashCode(this.isMutabilityQualifierForWarning) + StringBuilders.hashStep(StringBuilders.hashStep((result + mutabilityHash) * 31, 31, this.definitelyNotNull), 31, this.isNullabilityQualifierForWarning);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaTypeQualifiers(nullability=");
        sb.append(nullability);
        sb.append(", mutability=");
        sb.append(mutability);
        sb.append(", definitelyNotNull=");
        sb.append(definitelyNotNull);
        sb.append(", isNullabilityQualifierForWarning=");
        sb.append(isNullabilityQualifierForWarning);
        sb.append(", isMutabilityQualifierForWarning=");
        // The last flag and ')' are handed to appendLast to close the text.
        return StringBuilders.appendLast(sb, isMutabilityQualifierForWarning, ')');
    }
}
