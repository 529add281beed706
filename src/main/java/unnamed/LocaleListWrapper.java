/*
 * Wraps a LocaleList and forwards equality, hashing and string form to it, so two wrappers compare
 * equal exactly when their locale lists do.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        LocaleList localeList2 = ((LocaleListWrapper) obj).localeList;
        return this.localeList.equals(localeList2);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
