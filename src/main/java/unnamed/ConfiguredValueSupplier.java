/*
 * Defers one of 22 static kw2 calls on a stored source. The mode byte chosen at construction
 * selects which call runs. Each invoke makes the call again and nothing is cached.
 */
package unnamed;

import yads.kw2;

public final class ConfiguredValueSupplier implements Function0 {
    public final kw2 source;
    public final byte mode;

    public ConfiguredValueSupplier(kw2 source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        kw2 source = this.source;
        // Modes 0 through 20 each map to one fixed kw2 method. For example, 5 calls kw2.d and 12
        // calls kw2.a. Every other byte value, including 21 and negative values, falls to kw2.j,
        // so no mode fails here.
        switch (mode) {
            case 0:
                return kw2.e(source);
            case 1:
                return kw2.k(source);
            case 2:
                return kw2.l(source);
            case 3:
                return kw2.m(source);
            case 4:
                return kw2.o(source);
            case 5:
                return kw2.d(source);
            case 6:
                return kw2.p(source);
            case 7:
                return kw2.v(source);
            case 8:
                return kw2.b(source);
            case 9:
                return kw2.q(source);
            case 10:
                return kw2.n(source);
            case 11:
                return kw2.g(source);
            case 12:
                return kw2.a(source);
            case 13:
                return kw2.s(source);
            case 14:
                return kw2.c(source);
            case 15:
                return kw2.t(source);
            case 16:
                return kw2.u(source);
            case 17:
                return kw2.r(source);
            case 18:
                return kw2.f(source);
            case 19:
                return kw2.h(source);
            case 20:
                return kw2.i(source);
            default:
                return kw2.j(source);
        }
    }
}
