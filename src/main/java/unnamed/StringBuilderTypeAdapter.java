/*
 * Converts StringBuilder values to and from JSON strings, mapping a JSON null to a null builder
 * and writing a null builder as a null string.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class StringBuilderTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipNull();
            return null;
        }
        return new StringBuilder(reader.readString());
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        writer.writeString(value == null ? null : ((StringBuilder) value).toString());
    }
}
