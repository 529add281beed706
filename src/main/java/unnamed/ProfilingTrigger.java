/*
 * Immutable value holding a trigger code and two heap-dump flags. Its equality, hash and text form
 * cover exactly those three fields.
 */
package unnamed;

public final class ProfilingTrigger extends av0 {
    public final boolean isHeapDumpCollectionEnabled;
    public final int trigger;
    public final boolean wasHeapDumpGenerated;

    public ProfilingTrigger(int trigger, boolean isHeapDumpCollectionEnabled, boolean wasHeapDumpGenerated) {
        this.trigger = trigger;
        this.isHeapDumpCollectionEnabled = isHeapDumpCollectionEnabled;
        this.wasHeapDumpGenerated = wasHeapDumpGenerated;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check is against av0, yet the cast that follows is to ProfilingTrigger.
        if (obj instanceof av0) {
            ProfilingTrigger other = (ProfilingTrigger) obj;
            if (this.trigger == other.trigger && this.isHeapDumpCollectionEnabled == other.isHeapDumpCollectionEnabled && this.wasHeapDumpGenerated == other.wasHeapDumpGenerated) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with trigger XOR 1000003 and multiplies by 1000003 before each later XOR; 1231 and
        // 1237 are the hash codes Boolean gives for true and false.
        return ((((this.trigger ^ 1000003) * 1000003) ^ (this.isHeapDumpCollectionEnabled ? 1231 : 1237)) * 1000003) ^ (this.wasHeapDumpGenerated ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ProfilingTrigger{trigger=");
        builder.append(this.trigger);
        builder.append(", isHeapDumpCollectionEnabled=");
        builder.append(this.isHeapDumpCollectionEnabled);
        builder.append(", wasHeapDumpGenerated=");
        // The final flag and the closing brace are appended through
        // StringBuilders.appendBooleanAndClose.
        return StringBuilders.appendBooleanAndClose(builder, this.wasHeapDumpGenerated, "}");
    }
}
