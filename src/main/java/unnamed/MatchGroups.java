/*
 * Exposes the groups of a regex match as a read-only collection. Its size is the group count plus
 * one, because group 0 is the whole match. Iteration lazily maps each index from 0 to size - 1
 * through an ActionFunction bound to this collection.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups
extends BaseCollection {
    public final RegexMatch matcher;

    public MatchGroups(RegexMatch matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean contains(Object object) {
        // Null passes this check and reaches super.contains; any non-null object that is not a
        // GroupMatch is answered with false.
        if (object == null ? false : !(object instanceof GroupMatch)) {
            return false;
        }
        return super.contains((GroupMatch) object);
    }

    public final GroupMatch getMatchGroup(int n) {
        Matcher matcher = this.matcher.matcher;
        IntSpan range = RangeUtils.rangeUntil(matcher.start(n), matcher.end(n));
        // A group that took no part in the match has start -1, so the range begins below zero and
        // null is returned.
        if (range.first >= 0) {
            return new GroupMatch(Objects.requireNonNull(matcher.group(n)), range);
        }
        return null;
    }

    @Override
    public final int getSize() {
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean isEmpty() {
        // Never empty, because group 0, the whole match, always exists.
        return false;
    }

    @Override
    public final Iterator iterator() {
        IntSpan indices = CollectionsUtil.indices(this);
        ItemSequence itemSequence = new ItemSequence(indices, (byte) 1);
        MappedSequence mappedSequence = kotlin.sequences.a.b0(new ActionFunction(this, (byte) 3), itemSequence);
        return new MappedIterator(mappedSequence);
    }
}
