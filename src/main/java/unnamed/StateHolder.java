/*
 * Exposes a shared default TypeEqualityChecker, set once from DefaultTypeEqualityChecker.INSTANCE
 * when the interface is initialized.
 */
package unnamed;

public interface StateHolder {
    TypeEqualityChecker initial = createDefaultChecker();

    static TypeEqualityChecker createDefaultChecker() {
        TypeEquality.Companion.getClass();
        return DefaultTypeEqualityChecker.INSTANCE;
    }
}
