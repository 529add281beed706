/*
 * Stand-in for zendesk.chat.Chat (Zendesk Chat SDK), because that SDK is not served here. No chat
 * account is set up through it, so it has no providers (providers() gives null, as the SDK does
 * before initialization) and a visitor identity that resetIdentity forgets.
 */
package zendesk.chat;

public final class Chat {

    public static final Chat INSTANCE = new Chat();

    private Providers providers;
    private Object identity;

    private Chat() {
    }

    public void resetIdentity() {
        identity = null;
    }

    public Providers providers() {
        return providers;
    }
}
