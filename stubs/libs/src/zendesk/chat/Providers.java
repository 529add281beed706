/*
 * Stand-in for zendesk.chat.Providers (Zendesk Chat SDK), because that SDK is not served here: the
 * chat's service providers, of which the app uses the push-notifications one.
 */
package zendesk.chat;

public final class Providers {

    private final PushNotificationsProvider pushNotificationsProvider = new PushNotificationsProvider();

    public PushNotificationsProvider pushNotificationsProvider() {
        return pushNotificationsProvider;
    }
}
