/*
 * Stand-in for zendesk.chat.PushData (Zendesk Chat SDK), because that SDK is not served here. It
 * holds only what the app reads from a support-chat push: its author and its message.
 */
package zendesk.chat;

public class PushData {

    private final String author;
    private final String message;

    public PushData(String author, String message) {
        this.author = author;
        this.message = message;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessage() {
        return message;
    }
}
