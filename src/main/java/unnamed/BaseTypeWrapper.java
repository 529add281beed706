/*
 * Abstract TypeWrapper base that passes null for all three superclass constructor arguments.
 */
package unnamed;

public abstract class BaseTypeWrapper extends TypeWrapper {
    protected BaseTypeWrapper() {
        super(null, null, null);
    }
}
