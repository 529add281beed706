/*
 * Pairs a Name, held by NamedValue, with an enum key.
 */
package unnamed;

public final class EnumKeyedValue extends NamedValue {
    public final Enum key;

    public EnumKeyedValue(Name name, Enum key) {
        super(name);
        this.key = key;
    }
}
