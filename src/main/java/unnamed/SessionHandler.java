/*
 * Contract for creating and sending requests keyed by ClassKey, handling responses and events, and
 * closing.
 */
package unnamed;

public interface SessionHandler {
    oy2 createRequest(ClassKey idClassKey);

    void sendRequest(ClassKey classId, Name event);

    void handleResponse(qj0 response);

    void onEvent(Object event);

    void close();
}
