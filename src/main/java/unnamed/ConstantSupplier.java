/*
 * Function0 whose invoke returns the stored value for every mode, since the switch on mode has
 * only a default branch.
 */
package unnamed;

public final class ConstantSupplier
implements Function0 {
    public final byte mode;
    public final Value2 value;

    public ConstantSupplier(Value2 value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: 
        }
        return this.value;
    }
}
