/*
 * Walks a map store's entries in two stages: first an indexed entries list by position, then the
 * entries of an overflow map through a lazily made iterator. The kind byte picks the store type,
 * MutableMapStore for 0 and ListMapStore for anything else, and every method repeats the same
 * logic for each. next advances position and sets started, and remove relies on both to find the
 * entry last returned.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    /**
     * Set by next and cleared by remove, so remove works at most once per call to next.
     */
    public boolean started;
    /**
     * Overflow entry-set iterator, created on first need and then reused for the rest of the walk.
     */
    public Iterator entryIterator;
    public final byte kind;
    public final AbstractMap source;
    /**
     * Index of the last entry returned; starts at -1 so the first next reads index 0, and keeps
     * growing past the list size while overflow entries are returned.
     */
    public int position;

    public MapEntryIterator(AbstractMap source, byte kind) {
        this.kind = kind;
        this.source = source;
        this.position = -1;
    }

    /**
     * Returns the cached overflow iterator, creating it from the overflow map of the store type
     * chosen by kind.
     */
    public final Iterator entryIterator() {
        Iterator it;
        switch (this.kind) {
            case 0:
                it = this.entryIterator;
                if (it == null) {
                    it = ((MutableMapStore) this.source).overflow.entrySet().iterator();
                    this.entryIterator = it;
                }
                break;
            default:
                it = this.entryIterator;
                if (it == null) {
                    it = ((ListMapStore) this.source).overflow.entrySet().iterator();
                    this.entryIterator = it;
                }
                break;
        }
        return it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        AbstractMap abstractMap = this.source;
        switch (this.kind) {
            case 0:
                // More remains if the next index is inside the list; otherwise only if the
                // overflow iterator has another entry.
                if (this.position + 1 >= ((MutableMapStore) abstractMap).entries.size()) {
                    if (!entryIterator().hasNext()) {
                        return false;
                    }
                }
                return true;
            default:
                // Checking overflow.isEmpty first avoids creating the overflow iterator when there
                // is nothing in it.
                if (this.position + 1 >= ((ListMapStore) abstractMap).entries.size() && (((ListMapStore) abstractMap).overflow.isEmpty() || !entryIterator().hasNext())) {
                    return false;
                }
                return true;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        AbstractMap source = this.source;
        switch (this.kind) {
            case 0:
                this.started = true;
                this.position++;
                MutableMapStore source2 = (MutableMapStore) source;
                if (this.position < source2.entries.size()) {
                    return (Map.Entry) source2.entries.get(this.position);
                }
                return (Map.Entry) entryIterator().next();
            default:
                this.started = true;
                this.position++;
                ListMapStore source3 = (ListMapStore) source;
                if (this.position < source3.entries.size()) {
                    return (Map.Entry) source3.entries.get(this.position);
                }
                return (Map.Entry) entryIterator().next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        int i = this.kind;
        AbstractMap source = this.source;
        switch (i) {
            case 0:
                MutableMapStore source2 = (MutableMapStore) source;
                if (this.started) {
                    this.started = false;
                    int i2 = MutableMapStore.initToken;
                    source2.checkMutable();
                    // Removing a list entry shifts later ones down, so position steps back; with
                    // position 1 in a list of 3, the old index 2 becomes index 1 and the next call
                    // returns it.
                    if (this.position < source2.entries.size()) {
                        source2.removeEntryAt(this.position);
                        this.position--;
                    } else {
                        // Past the list, removal goes to the overflow iterator, which drops the
                        // overflow entry it last returned.
                        entryIterator().remove();
                    }
                } else {
                    // Reached when remove comes before any next, or twice after one next.
                    Checks.fail("remove() was called before next()");
                }
                return;
            default:
                ListMapStore source3 = (ListMapStore) source;
                if (this.started) {
                    this.started = false;
                    int i3 = ListMapStore.initToken;
                    source3.checkMutable();
                    if (this.position < source3.entries.size()) {
                        ListMapStore source4 = (ListMapStore) source;
                        source4.removeEntryAt(this.position);
                        this.position--;
                    } else {
                        entryIterator().remove();
                    }
                } else {
                    Checks.fail("remove() was called before next()");
                }
                return;
        }
    }
}
