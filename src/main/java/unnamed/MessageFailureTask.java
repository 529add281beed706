/*
 * Defers the reporting of an unexpected Message. Running it always throws an AssertionError whose
 * text ends with the message's what code.
 */
package unnamed;

import android.os.Message;

public final class MessageFailureTask implements Runnable {
    public final byte mode;
    public final Message message;

    public MessageFailureTask(Message message, byte mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Message message = this.message;
        // With what = 7, mode 0 gives "Unknown handler message received: 7". Any other mode gives
        // "Unhandled stats message.7", with no space before the number.
        switch (mode) {
            case 0:
                throw new AssertionError("Unknown handler message received: ".concat(String.valueOf(message.what)));
            default:
                throw new AssertionError("Unhandled stats message.".concat(String.valueOf(message.what)));
        }
    }
}
