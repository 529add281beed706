/*
 * Holds three values, two TupleElements and a TupleTag, and compares them by value. equals and
 * hashCode look at all three fields, and null fields are allowed.
 */
package unnamed;

import java.util.Objects;

public final class ThreeTuple {
    public final TupleElement first;

    public final TupleElement second;

    public final TupleTag third;

    public ThreeTuple(TupleElement first, TupleElement second, TupleTag third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ThreeTuple)) {
            return false;
        }
        ThreeTuple threeTuple = (ThreeTuple) obj;
        return Objects.equals(this.first, threeTuple.first) && Objects.equals(this.second, threeTuple.second) && Objects.equals(this.third, threeTuple.third);
    }

    @Override
    public final int hashCode() {
        // The three hashes are combined with XOR, so swapping first and second gives the same
        // hash, and equal first and second cancel out to zero.
        return Objects.hashCode(this.third) ^ (Objects.hashCode(this.first) ^ Objects.hashCode(this.second));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        TupleTag tag = this.third;
        // The tag is printed by its id, or as "null", not through its own toString.
        sb.append(tag == null ? "null" : Integer.valueOf(tag.id));
        sb.append(" ]");
        return sb.toString();
    }
}
