/*
 * Picks one of twenty-nine fixed static factory calls by a byte chosen at construction and returns
 * its result on each invoke. One class can therefore stand in for many different suppliers. No
 * state is kept between calls, so every invoke calls the selected factory again.
 */
package unnamed;

import com.yandex.mobile.ads.mediation.vungle.vuj;

public final class InitializerDispatcher implements ValueSupplier {
    /**
     * Only values 0 to 28 have their own case. Every other byte value, negative ones included,
     * takes the default branch.
     */
    public final byte id;

    public InitializerDispatcher(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        // For example, an id of 5 always calls tx2.c(), and an id of 200 cannot occur because a
        // byte only holds -128 to 127.
        switch (this.id) {
            case 0:
                return yads.tx2.d();
            case 1:
                return yads.tx2.b();
            case 2:
                return yads.tx2.f();
            case 3:
                return yads.tx2.g();
            case 4:
                return yads.tx2.h();
            case 5:
                return yads.tx2.c();
            case 6:
                // Case 6 is the only branch that passes an argument, and it passes null.
                return yads.ur2.a(null);
            case 7:
                return yads.ur2.a();
            case 8:
                return yads.ur2.b();
            case 9:
                return yads.ux2.b();
            case 10:
                return yads.ux2.j();
            case 11:
                return yads.vg5.h();
            case 12:
                return yads.vp.a();
            case 13:
                return yads.vr2.a();
            case 14:
                return yads.vu0.h();
            case 15:
                return yads.vu0.e();
            case 16:
                return yads.vu0.g();
            case 17:
                return yads.vu0.f();
            case 18:
                return yads.vu0.c();
            case 19:
                return yads.vu0.d();
            case 20:
                return yads.vu0.a();
            case 21:
                return yads.vu0.b();
            case 22:
                return yads.vu0.i();
            case 23:
                return vuj.a();
            case 24:
                return yads.vx2.b();
            case 25:
                return yads.wb1.a();
            case 26:
                return yads.wj2.b();
            case 27:
                return com.ironsource.xg.c();
            case 28:
                return yads.xl2.a();
            // Reached for 29 and above and for all negative ids.
            default:
                return com.yandex.mobile.ads.mediation.unityads.y.a();
        }
    }
}
