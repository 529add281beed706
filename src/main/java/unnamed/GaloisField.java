/*
 * Arithmetic in fields of 2^n elements: the constructor builds an exponent table by repeated
 * doubling reduced by primitive and inverts it into a log table, and multiply and inverse then add
 * or negate logarithms modulo size - 1. Shared fields of sizes 16 to 4096 are kept as constants.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256_301 = new GaloisField(301, 256, 1);
    public static final GaloisField DEFAULT_FIELD = FIELD_256_301;
    public static final GaloisField SMALL_FIELD = FIELD_64;
    public final short primitive;
    public final short size;
    public final boolean zeroBased;
    public final int[] expTable;
    public final int[] logTable;
    public final Polynomial zero;
    public final Polynomial one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = (short)primitive;
        this.size = (short)size;
        this.zeroBased = generatorBase != 0;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int value = 1;
        for (int index = 0; index < size; ++index) {
            this.expTable[index] = value;
            value *= 2;
            // Once doubling reaches size, XOR with primitive and masking to size - 1 bring it back
            // into range; in FIELD_16, 8 doubles to 16, and (16 ^ 19) & 15 gives 3.
            if (value >= size) {
                value = (value ^ primitive) & size - 1;
            }
        }
        // Stops at size - 2 because expTable[size - 1] wraps back to 1 and would overwrite log(1)
        // = 0; logTable[0] stays 0 and is not read here, since multiply and inverse handle zero
        // first.
        for (int index = 0; index < size - 1; ++index) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zero = new Polynomial(this, new int[]{0});
        this.one = new Polynomial(this, new int[]{1});
    }

    public final Polynomial buildMonomial(int degree, int coefficient) {
        if (degree >= 0) {
            if (coefficient == 0) {
                return this.zero;
            }
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new Polynomial(this, coefficients);
        }
        ArgumentChecks.fail();
        return null;
    }

    public final int inverse(int value) {
        if (value != 0) {
            int log = this.logTable[value];
            // log(value) + (size - 1 - log) is size - 1, which is 0 modulo size - 1, so
            // multiplying the result by value gives expTable[0] = 1.
            return this.expTable[this.size - log - 1];
        }
        throw new ArithmeticException();
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            int[] logTable = this.logTable;
            // In FIELD_16, 2 times 8 adds logs 1 and 3 to get 4, and expTable[4] is 3.
            int exponent = (logTable[a] + logTable[b]) % (this.size - 1);
            return this.expTable[exponent];
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GF(0x");
        stringBuilder.append(Integer.toHexString(this.primitive));
        stringBuilder.append(',');
        return UiHelper.appendIntChar(stringBuilder, this.size, ')');
    }
}
