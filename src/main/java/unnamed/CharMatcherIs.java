/*
 * Matches exactly one char and prints it as a Java unicode escape.
 */
package unnamed;

public final class CharMatcherIs extends CounterFactory {
    public final char target;

    public CharMatcherIs(char c) {
        this.target = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.target;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char c = this.target;
        char[] escaped = new char[6];
        escaped[0] = '\\';
        escaped[1] = 'u';
        // Slots 2 to 5 are overwritten by the loop below.
        escaped[2] = 0;
        escaped[3] = 0;
        escaped[4] = 0;
        escaped[5] = 0;
        // Fills the hex digits right to left, four bits at a time. For 'A', code 65 or hex 41, the
        // digits come out as 0041.
        for (int i = 0; i < 4; i++) {
            escaped[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
        }
        sb.append(String.copyValueOf(escaped));
        sb.append("')");
        return sb.toString();
    }
}
