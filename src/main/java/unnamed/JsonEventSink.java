/*
 * Receives named JSON events, reports a name, and can be flushed.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventSink {
    void flush();

    String getName();

    void sendEvent(String eventName, JSONObject data);
}
