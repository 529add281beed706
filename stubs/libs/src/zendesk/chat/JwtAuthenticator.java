/*
 * Stand-in for zendesk.chat.JwtAuthenticator (Zendesk Chat SDK), because that SDK is not served
 * here: the app's source of a JWT for the chat visitor; the token or the error goes to the
 * completion.
 */
package zendesk.chat;

public interface JwtAuthenticator {

    void getToken(JwtCompletion completion);

    interface JwtCompletion {
        void onTokenLoaded(String token);

        void onError();
    }
}
