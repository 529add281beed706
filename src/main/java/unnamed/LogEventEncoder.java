/*
 * Encodes one log-source drop record into a field writer as two fields. Each field is keyed by a
 * FieldKey that carries a numeric tag property. The single INSTANCE has no mutable state.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    public static final FieldKey LOG_SOURCE;
    public static final FieldKey LOG_EVENT_DROPPED;

    // Each field key carries its tag number as a property.
    static {
        // logSource gets tag 1 and logEventDropped gets tag 2. Each key holds its own one-entry
        // property map.
        HashMap sourceProperties = MapHelpers.newSingletonMap(FieldTag.class, new FieldTagValue(1));
        LOG_SOURCE = new FieldKey("logSource", PropertyMaps.from(sourceProperties));
        HashMap droppedProperties = MapHelpers.newSingletonMap(FieldTag.class, new FieldTagValue(2));
        LOG_EVENT_DROPPED = new FieldKey("logEventDropped", PropertyMaps.from(droppedProperties));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        LogSourceDrops drops = (LogSourceDrops) value;
        FieldWriter writer = (FieldWriter) target;
        // The source is written before the dropped value, and a wrong input type fails on the cast
        // above before either write.
        writer.add(LOG_SOURCE, drops.logSource);
        writer.add(LOG_EVENT_DROPPED, drops.logEventDropped);
    }
}
