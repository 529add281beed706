/*
 * Chains two substitution rules so they act as one. Type and projection substitution run through
 * first, and second then works on first's output. A replacement lookup falls back to second only
 * when first finds none. Each flag query is true if either rule reports it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CompositeTypeSubstitutor
extends SubstitutionRule {
    public final SubstitutionRule first;
    public final SubstitutionRule second;

    public CompositeTypeSubstitutor(SubstitutionRule first, SubstitutionRule second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isStarProjection() {
        if (this.first.isStarProjection() || this.second.isStarProjection()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCapturedOrError() {
        if (this.first.isCapturedOrError() || this.second.isCapturedOrError()) {
            return true;
        }
        return false;
    }

    @Override
    public final AnnotationSet substituteType(AnnotationSet annotations) {
        annotations.getClass();
        // Order matters: second sees first's result, so swapping the fields can change the outcome
        // when both rules touch the same input.
        AnnotationSet substituted = this.first.substituteType(annotations);
        return this.second.substituteType(substituted);
    }

    @Override
    public final ProjectionValue getReplacement(TypeDescriptor typeDescriptor) {
        ProjectionValue replacement = this.first.getReplacement(typeDescriptor);
        // Only a null from first triggers the second lookup; a non-null replacement from first
        // wins even if second also has one.
        if (replacement == null) {
            return this.second.getReplacement(typeDescriptor);
        }
        return replacement;
    }

    @Override
    public final TypeDescriptor substituteProjection(TypeDescriptor typeDescriptor, Variance variance) {
        typeDescriptor.getClass();
        variance.getClass();
        TypeDescriptor substituted = this.first.substituteProjection(typeDescriptor, variance);
        return this.second.substituteProjection(substituted, variance);
    }
}
