/*
 * Value holder for a key, a label and a set of items, with equality and hash code computed from
 * all three fields.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class FilterState {
    public final String key;
    public final Set items;
    public final String label;

    public FilterState(String key, String label, Set items) {
        this.key = key;
        this.label = label;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState filterState = (FilterState) obj;
        // Null fields compare equal to null through Objects.equals, and items compare through
        // Set.equals, which by its contract compares contents.
        return Objects.equals(this.key, filterState.key) && Objects.equals(this.label, filterState.label) && Objects.equals(this.items, filterState.items);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal states hash alike.
        return Objects.hash(this.key, this.label, this.items);
    }
}
