/*
 * Walks a LinkedTreeMap's entries in linked order, starting from the header sentinel's next node
 * and following each node's next pointer until it returns to the header. One iterator class serves
 * both nodes and keys, chosen by kind. Fail-fast checking compares the map's modCount with a
 * snapshot taken at construction. That snapshot is refreshed after the iterator's own removals.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedTreeMapIterator implements Iterator {
    public final byte kind;
    public final LinkedTreeMap map;
    /**
     * Node to hand out next; equals map.header once iteration is exhausted.
     */
    public MapNode next;
    /**
     * Set by nextNode and cleared by remove, so a second remove without a new next call is
     * rejected.
     */
    public MapNode lastReturned;
    public int expectedModCount;

    public LinkedTreeMapIterator(LinkedTreeMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        next = map.header.next;
        lastReturned = null;
        expectedModCount = map.modCount;
    }

    public final MapNode nextNode() {
        MapNode next = this.next;
        LinkedTreeMap map = this.map;
        // The header test comes first, so an exhausted iterator goes to throwNoSuchElement even if
        // the map changed.
        if (next != map.header) {
            if (map.modCount != expectedModCount) {
                throw new ConcurrentModificationException();
            }
            this.next = next.next;
            lastReturned = next;
            return next;
        }
        Logger3.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return next != map.header;
    }

    @Override
    public final Object next() {
        // kind 0 yields the nodes themselves, any other kind yields their keys
        switch (kind) {
            case 0:
                return nextNode();
            default:
                return nextNode().key;
        }
    }

    @Override
    public final void remove() {
        MapNode lastReturned = this.lastReturned;
        if (lastReturned != null) {
            LinkedTreeMap map = this.map;
            map.removeInternal(lastReturned, true);
            this.lastReturned = null;
            // Resync after this iterator's own removal so the next call does not mistake it for a
            // concurrent change.
            expectedModCount = map.modCount;
            return;
        }
        StateChecks.throwIllegalState();
    }
}
