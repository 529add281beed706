/*
 * Stand-in for zendesk.chat.PushNotificationsProvider (Zendesk Chat SDK), because that SDK is not
 * served here: it holds the device's push token for the chat; unregistering drops it.
 */
package zendesk.chat;

public final class PushNotificationsProvider {

    private String pushToken;

    public void unregisterPushToken() {
        pushToken = null;
    }
}
