/*
 * A mutable holder of a chunk buffer, a current index that starts at -1, and a done flag.
 */
package unnamed;

public final class SelectionState {
   public final ChunkBuffer buffer = new ChunkBuffer();
   public int index = -1;
   public boolean done;
}
