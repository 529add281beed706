/*
 * Walks the elements of a JSON array for kotlinx serialization, using each position as its string
 * key.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonArrayDecoder extends m1 {
    /**
     * Starts at -1 so the first w() call yields index 0.
     */
    public int currentIndex = -1;
    public final vo2 value;
    public final int size;

    public JsonArrayDecoder(Json json, vo2 value) {
        super(json, null);
        json.getClass();
        this.value = value;
        this.size = value.c.size();
    }

    public final int w(rr4 descriptor) {
        descriptor.getClass();
        int index = this.currentIndex;
        // With size 3, calls return 0, 1, 2 and then -1 for good; an empty array returns -1 at
        // once.
        if (index >= this.size - 1) {
            return -1;
        }
        int next = index + 1;
        this.currentIndex = next;
        return next;
    }

    public final String S(rr4 descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    public final lp2 G(String key) {
        key.getClass();
        // Turns the key back into a list position, so only keys made by S() are valid; other text
        // throws NumberFormatException.
        return (lp2) this.value.c.get(Integer.parseInt(key));
    }

    public final lp2 U() {
        return this.value;
    }
}
