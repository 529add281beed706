package unnamed;

/**
 * Holds a single KeyParameters value set once at construction.
 */
public final class KeyWrapper {
    public final KeyParameters parameters;
    public KeyWrapper (KeyParameters parameters, int ignored) {
        this.parameters = parameters;
    }

}
