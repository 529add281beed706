/*
 * Sends a fixed event to a log sink, and the kind byte chooses which type the event is cast to.
 */
package unnamed;

public final class SwitchingConsumer extends EventLogger {
   public final byte kind;
   public final TimedEventSource event;
   public final EventLogger sink;

   public SwitchingConsumer(TimedEventSource event, CronetLogSink sink, byte kind) {
      super();
      this.kind = kind;
      this.event = event;
      this.sink = sink;
   }

   @Override
   public final void log(TimedEventSource event) {
      // The argument is ignored. Kind 0 logs the stored event as c and any other kind logs it as
      // d. A stored event of the other type throws ClassCastException.
      switch (this.kind) {
         case 0:
            this.sink.log((com.google.uploader.client.c)this.event);
            return;
         default:
            this.sink.log((com.google.uploader.client.d)this.event);
            return;
      }
   }
}
