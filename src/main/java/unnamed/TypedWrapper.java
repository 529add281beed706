/*
 * Extends NamedWrapper by attaching a Class to the given name.
 */
package unnamed;

public final class TypedWrapper extends NamedWrapper {
    public final Class type;

    public TypedWrapper(Name name, Class cls) {
        super(name);
        this.type = cls;
    }
}
