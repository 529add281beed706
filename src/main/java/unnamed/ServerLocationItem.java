/*
 * Value object for a list row holding a country, a premium flag and a query string to highlight.
 * Equality and hashing cover all three fields, so rows differing only in the query compare as
 * distinct.
 */
package unnamed;

import com.talrono.vpns.core.entity.response.countries.CountryModesResponse;

import java.util.Objects;

public final class ServerLocationItem implements LocationListItem {
    public final CountryModesResponse.Country location;
    public final boolean isPremiumEnabled;
    public final String highlightingQuery;

    public ServerLocationItem(CountryModesResponse.Country country, boolean isPremiumEnabled, String highlightingQuery) {
        // Null check: a null country fails here, while a null highlightingQuery is accepted.
        country.getClass();
        this.location = country;
        this.isPremiumEnabled = isPremiumEnabled;
        this.highlightingQuery = highlightingQuery;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerLocationItem)) {
            return false;
        }
        ServerLocationItem serverLocationItem = (ServerLocationItem) obj;
        // Location and query go through Objects.equals and the flag is compared directly; a subclass of a
        // different type is never equal.
        return Objects.equals(this.location, serverLocationItem.location) && this.isPremiumEnabled == serverLocationItem.isPremiumEnabled && Objects.equals(this.highlightingQuery, serverLocationItem.highlightingQuery);
    }

    public final int hashCode() {
        // Combines the location hash and the premium flag as a data class does, and
        // the query is added afterwards.
        int hash = (this.location.hashCode() * 31 + Boolean.hashCode(this.isPremiumEnabled)) * 31;
        String query = this.highlightingQuery;
        // A null query adds 0, so it hashes the same as a query whose hashCode is 0.
        return hash + (query == null ? 0 : query.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ServerLocationItem(serverLocationItem=");
        builder.append(this.location);
        builder.append(", isPremiumEnabled=");
        builder.append(this.isPremiumEnabled);
        builder.append(", highlightingQuery=");
        builder.append(this.highlightingQuery);
        builder.append(")");
        return builder.toString();
    }
}
