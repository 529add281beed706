/*
 * Immutable value holding a node id, which may be null, and a flag, with value-based equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class InvalidNodeState implements NodeState {
   public final boolean checkEnabled;
   public final String nodeId;

   public InvalidNodeState(String nodeId, boolean checkEnabled) {
      this.nodeId = nodeId;
      this.checkEnabled = checkEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvalidNodeState)) {
         return false;
      } else {
         InvalidNodeState state = (InvalidNodeState)other;
         if (!java.util.Objects.equals(this.nodeId, state.nodeId)) {
            return false;
         } else {
            return this.checkEnabled == state.checkEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      String nodeId = this.nodeId;
      int nodeHash;
      if (nodeId == null) {
         nodeHash = 0;
      } else {
         nodeHash = nodeId.hashCode();
      }

      // The hash is 31 times the id hash plus the boolean hash, so a null id with checkEnabled
      // true gives 0 + 1231 = 1231.
      int result = nodeHash * 31;
      return Boolean.hashCode(this.checkEnabled) + result;
   }

   @Override
   public final String toString() {
      return "Invalid(nodeId=" + this.nodeId + ", checkEnabled=" + this.checkEnabled + ")";
   }
}
