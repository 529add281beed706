/*
 * Wraps a platform LocaleList in a LocaleListWrapper and builds one from comma-separated language
 * tags; equality, hash code and text all follow the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = wrap(new android.os.LocaleList(new Locale[0]));
    public final LocaleListWrapper wrapped;

    public LocaleListCompat(LocaleListWrapper wrapped) {
        this.wrapped = wrapped;
    }

    public static LocaleListCompat forTags(String languageTags) {
        // Null and empty input share the EMPTY instance instead of building a new list.
        if (languageTags == null || languageTags.isEmpty()) return EMPTY;
        // Limit -1 keeps trailing empty pieces, so "en-US,fr," gives three tags with the last one
        // empty; pieces are not trimmed, so " fr" is parsed as is.
        String[] tags = languageTags.split(",", -1);
        int count = tags.length;
        Locale[] locales = new Locale[count];
        for (int i = 0; i < count; i++) locales[i] = Locale.forLanguageTag(tags[i]);
        return wrap(new LocaleList(locales));
    }

    public static LocaleListCompat wrap(android.os.LocaleList localeList) {
        return new LocaleListCompat(new LocaleListWrapper(localeList));
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof LocaleListCompat) && this.wrapped.equals(((LocaleListCompat) other).wrapped);
    }

    @Override
    public final int hashCode() {
        // hashCode and toString read the inner list directly, while equals goes through the
        // wrapper's equals.
        return this.wrapped.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapped.localeList.toString();
    }
}
