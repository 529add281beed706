/*
 * Wraps one string as a field value whose equality and hash follow that string.
 */
package unnamed;

public final class StringValue extends FieldValue {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        // Values are compared through Checks.areEqual, not with ==, so two separate but equal
        // strings make equal objects.
        if (!Checks.areEqual(this.value, ((StringValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal strings give equal hashes, which matches the content-based equals above.
        return this.value.hashCode();
    }
}
