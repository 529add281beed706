/*
 * Immutable pair of a display value and its label, with value-based equality, hashing and a
 * readable debug string.
 */
package unnamed;

public final class FormattedTime {
    public final String value;
    public final String label;

    public FormattedTime(String value, String label) {
        // Calling getClass on null throws NullPointerException, so a null value is rejected at
        // construction, and hashCode relies on this.
        if (value == null) {
            value.getClass();
        }
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FormattedTime)) {
            return false;
        }
        FormattedTime otherFormattedRemainingTime = (FormattedTime) object;
        return java.util.Objects.equals(this.value, otherFormattedRemainingTime.value) && this.label.equals(otherFormattedRemainingTime.label);
    }

    @Override
    public final int hashCode() {
        // Example: value hash 2 and label hash 5 give 2*31 + 5 = 67.
        return this.label.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FormattedRemainingTime(value=" + this.value + ", label=" + this.label + ")";
    }
}
