/*
 * Wraps an int as a value type whose equality and hash depend only on that int, and whose text is
 * the name from FormatNames.streamFormatName inside "StreamFormat(" and ")".
 */
package unnamed;

public final class StreamFormat {
    public final int value;

    public StreamFormat(int value) {
        this.value = value;
    }

    /**
     * Static, so a bare int can be formatted without creating a wrapper.
     */
    public static String asString(int value) {
        return StringConcat.of("StreamFormat(", FormatNames.streamFormatName(value), ")");
    }

    @Override
    public final boolean equals(Object o) {
        // Any non-StreamFormat argument, including null, is unequal.
        if (o instanceof StreamFormat) {
            int other = ((StreamFormat) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return asString(value);
    }
}
