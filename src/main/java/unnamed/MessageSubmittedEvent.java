/*
 * An event named message_submitted that carries the submitted text along with its timestamp.
 */
package unnamed;

import java.util.Date;

public final class MessageSubmittedEvent extends Event {
   public final String message;

   public MessageSubmittedEvent(String message, Date timestamp) {
      super("message_submitted", timestamp);
      this.message = message;
   }
}
