/*
 * Converts Locale values to and from JSON strings split on underscores.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Up to three underscore-separated tokens become language, country and variant, so en_US
        // gives language en and country US. Extra tokens are ignored.
        StringTokenizer stringTokenizer = new StringTokenizer(reader.nextString(), "_");
        String language = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        String country = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        String variant = stringTokenizer.hasMoreElements() ? stringTokenizer.nextToken() : null;
        // The one-argument form is used when both country and variant are missing, and the
        // two-argument form when only the variant is missing.
        return (country == null && variant == null) ? new Locale(language) : variant == null ? new Locale(language, country) : new Locale(language, country, variant);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Locale locale = (Locale) value;
        // A null locale passes null to value; otherwise the locale's toString form is written.
        writer.value(locale == null ? null : locale.toString());
    }
}
