/*
 * Supplies an adapter only for java.sql.Timestamp, by wrapping the registry's java.util.Date
 * adapter in a DateTypeAdapter; every other type gets null.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapterFactory implements AdapterFactory {

    @Override
    public final Adapter create(AdapterRegistry gson, TypeRef type) {
        if (type.getRawType() == Timestamp.class) {
            Adapter adapter = gson.getAdapter(Date.class);
            return new DateTypeAdapter(adapter);
        }
        return null;
    }
}
