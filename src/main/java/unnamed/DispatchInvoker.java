/*
 * Deferred call into yads.ej0: invoke passes the stored target to one of its static methods,
 * chosen by kind, and returns that method's result unchanged.
 */
package unnamed;

public final class DispatchInvoker implements Function0 {
    public final byte kind;
    public final yads.ej0 target;

    /**
     * kind is fixed at construction, so each instance always makes the same call.
     */
    public DispatchInvoker(yads.ej0 target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The mapping from kind to method follows no derived order (kind 3 calls D, kind 4 calls
        // y). Renumbering a kind changes which method every creator using that number reaches.
        switch (this.kind) {
            case 0:
                return yads.ej0.h(this.target);
            case 1:
                return yads.ej0.z(this.target);
            case 2:
                return yads.ej0.o(this.target);
            case 3:
                return yads.ej0.D(this.target);
            case 4:
                return yads.ej0.y(this.target);
            case 5:
                return yads.ej0.G(this.target);
            case 6:
                return yads.ej0.s(this.target);
            case 7:
                return yads.ej0.x(this.target);
            case 8:
                return yads.ej0.w(this.target);
            case 9:
                return yads.ej0.p(this.target);
            case 10:
                return yads.ej0.r(this.target);
            case 11:
                return yads.ej0.q(this.target);
            case 12:
                return yads.ej0.e(this.target);
            case 13:
                return yads.ej0.g(this.target);
            case 14:
                return yads.ej0.A(this.target);
            case 15:
                return yads.ej0.f(this.target);
            case 16:
                return yads.ej0.l(this.target);
            case 17:
                return yads.ej0.F(this.target);
            case 18:
                return yads.ej0.d(this.target);
            case 19:
                return yads.ej0.k(this.target);
            case 20:
                return yads.ej0.j(this.target);
            case 21:
                return yads.ej0.i(this.target);
            case 22:
                return yads.ej0.m(this.target);
            case 23:
                return yads.ej0.n(this.target);
            case 24:
                return yads.ej0.b(this.target);
            case 25:
                return yads.ej0.C(this.target);
            case 26:
                return yads.ej0.B(this.target);
            case 27:
                return yads.ej0.t(this.target);
            case 28:
                return yads.ej0.u(this.target);
            // Kind 29 and above, and every negative byte, fall through to a.
            default:
                return yads.ej0.a(this.target);
        }
    }
}
