/*
 * DataNode subtype holding one mutable, untyped List field named items and no logic.
 */
package unnamed;

import java.util.List;

public final class ListHolder extends DataNode {
    public List items;
}
