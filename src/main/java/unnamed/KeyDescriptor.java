/*
 * Immutable holder of a key's parameters, a wrapper object, a prefix byte string and an optional
 * id, which the three DeterministicKey accessors return as stored.
 */
package unnamed;

public final class KeyDescriptor extends DeterministicKey {
    public final AeadKeyParameters key;
    public final TaggedWrapper keyManager;
    public final ImmutableBytes typeUrl;
    public final Integer keyId;

    public KeyDescriptor(AeadKeyParameters key, TaggedWrapper keyManager, ImmutableBytes typeUrl, Integer keyId) {
        this.key = key;
        this.keyManager = keyManager;
        this.typeUrl = typeUrl;
        this.keyId = keyId;
    }

    @Override
    public final ImmutableBytes outputPrefix() {
        // The prefix returned is whatever was stored in typeUrl, and keyId, which may be null,
        // serves as the id requirement.
        return this.typeUrl;
    }

    @Override
    public final Integer idRequirement() {
        return this.keyId;
    }

    @Override
    public final KeyParameters parameters() {
        return this.key;
    }
}
