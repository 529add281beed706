/*
 * Stand-in for zendesk.chat.Chat (Zendesk Chat SDK), because that SDK is not served here. init
 * only records the account key and app id; no chat service is reached through it, so it has no
 * providers (providers() gives null) and a visitor identity that resetIdentity forgets.
 */
package zendesk.chat;

import android.content.Context;

public final class Chat {

    public static final Chat INSTANCE = new Chat();

    private Providers providers;
    private Object identity;
    private String accountKey;
    private String appId;

    private Chat() {
    }

    public void init(Context context, String accountKey, String appId) {
        this.accountKey = accountKey;
        this.appId = appId;
    }

    public void resetIdentity() {
        identity = null;
    }

    public Providers providers() {
        return providers;
    }
}
