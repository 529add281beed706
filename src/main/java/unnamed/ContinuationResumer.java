/*
 * Reacts to a child finishing by trying to move on to the next child, with one retry after the
 * handler list is closed. onCancelling returns false.
 */
package unnamed;

public final class ContinuationResumer extends CancellableNode {
   public final kotlinx.coroutines.c continuation;
   public final HandleRef allChildren;
   public final ChildRef remainingChildren;
   public final Object node;

   @Override
   public final boolean onCancelling() {
      return false;
   }

   @Override
   public final void invoke(Throwable cause) {
      ChildRef remainingChildren = this.remainingChildren;
      ChildRef next = kotlinx.coroutines.c.J(remainingChildren);
      kotlinx.coroutines.c continuation = this.continuation;
      HandleRef allChildren = this.allChildren;
      Object node = this.node;
      // No child from J, or a refusal from T, leads to the close-and-retry step. A successful
      // first try ends the call with nothing else done.
      if (next == null || !continuation.T(allChildren, next, node)) {
         // The handler list is closed with a CancelState built from 2 before the child lookup is
         // repeated.
         allChildren.handlers.close(new CancelState(2), 2);
         ChildRef retry = kotlinx.coroutines.c.J(remainingChildren);
         // Only when the retry also finds no child, or is refused, does h receive the value that t
         // computes from the children and node.
         if (retry == null || !continuation.T(allChildren, retry, node)) {
            continuation.h(continuation.t(allChildren, node));
            return;
         }
      }
   }

   public ContinuationResumer(kotlinx.coroutines.c continuation, HandleRef allChildren, ChildRef remainingChildren, Object node) {
      this.continuation = continuation;
      this.allChildren = allChildren;
      this.remainingChildren = remainingChildren;
      this.node = node;
   }
}
