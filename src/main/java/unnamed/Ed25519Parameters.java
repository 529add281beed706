/*
 * Immutable Ed25519 key parameters, identified only by their variant.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends KeyParameters {
    public final Ed25519Variant variant;

    public Ed25519Parameters(Ed25519Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        Ed25519Variant noPrefix = Ed25519Variant.NO_PREFIX;
        Ed25519Variant current = this.variant;
        // Every variant other than NO_PREFIX reports an id requirement.
        if (current != noPrefix) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Ed25519Parameters)) {
            return false;
        }
        // Variants are compared by reference, and hashCode uses the same single field, so equal
        // objects hash alike.
        return ((Ed25519Parameters) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is mixed in, so the hash differs from a hash of the variant alone.
        return Objects.hash(Ed25519Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return "Ed25519 Parameters (variant: " + this.variant + ")";
    }
}
