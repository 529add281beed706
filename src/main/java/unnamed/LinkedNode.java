/*
 * A node of a circular doubly linked ring. A new node points to itself both ways until it is
 * linked in.
 */
package unnamed;

import java.util.ArrayList;

public final class LinkedNode {
    public final Object value;
    public LinkedNode next = this;
    public LinkedNode prev = this;
    /**
     * items starts as null.
     */
    public ArrayList items;

    public LinkedNode(NodeKey key) {
        this.value = key;
    }
}
