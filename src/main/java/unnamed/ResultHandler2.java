/*
 * One consumer class serves four roles, chosen by the type byte fixed at construction. Each
 * received value is cast to EventData and dispatched as a result, update, error or cancel for the
 * stored context and request.
 */
package unnamed;

import yads.ActionContext;
import yads.EventData;
import yads.EventDispatcher;
import yads.RequestData;
import yads.ResultConsumer;

public final class ResultHandler2 implements ResultConsumer {
   public final byte type;
   public final ActionContext context;
   public final RequestData request;

   public ResultHandler2(ActionContext context, RequestData request, byte type) {
      this.type = type;
      this.context = context;
      this.request = request;
   }

   @Override
   public final void invoke(Object value) {
      byte type = this.type;
      RequestData request = this.request;
      ActionContext context = this.context;
      // A value that is not EventData throws ClassCastException before any dispatch.
      EventData event = (EventData)value;
      // 0 dispatches a result, 1 an update and 2 an error. Any other byte, such as 3 or -1, falls
      // through to cancel.
      switch (type) {
         case 0:
            EventDispatcher.dispatchResult(context, request, event);
            break;
         case 1:
            EventDispatcher.dispatchUpdate(context, request, event);
            break;
         case 2:
            EventDispatcher.dispatchError(context, request, event);
            break;
         default:
            EventDispatcher.dispatchCancel(context, request, event);
      }

   }
}
