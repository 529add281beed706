/*
 * Handles GMSG_LOG messages by logging the map's "string" entry after a fixed prefix, then
 * returning Unit to signal completion.
 */
package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler {
    @Override
    public final Object handle(ads_mobile_sdk.cy0 message, Map map, Continuation2 continuation) {
        String prefix = "Received log message: ";
        StringBuilder logMessageBuilder = new StringBuilder(prefix);
        // StringBuilder.append(Object) writes "null" when the key is absent, so a missing entry
        // still produces a log line.
        logMessageBuilder.append(map.get("string"));
        AdsLogger logger = ads_mobile_sdk.xu0.a;
        ads_mobile_sdk.xu0.b(logMessageBuilder.toString(), null);
        return Unit.INSTANCE;
    }

    @Override
    public final ads_mobile_sdk.hw0 getMessageType() {
        return ads_mobile_sdk.hw0.GMSG_LOG;
    }
}
