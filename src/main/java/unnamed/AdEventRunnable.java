/*
 * A deferred callback that passes a listener and an ad to one of two static handlers when a_5
 * runs.
 */
package unnamed;

public final class AdEventRunnable implements com.my.target.oi.c {
    public final byte kind;
    public final com.my.target.u9 ad;
    public final com.my.target.y5.a listener;

    public AdEventRunnable(com.my.target.y5.a listener, com.my.target.u9 ad, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void a_5() {
        byte kind = this.kind;
        com.my.target.u9 ad = this.ad;
        com.my.target.y5.a listener = this.listener;
        // Kind 0 goes to l4.j and every other kind goes to v9.f. Both receive the listener first
        // and the ad second.
        switch (kind) {
            case 0:
                com.my.target.l4.j(listener, ad);
                return;
            default:
                com.my.target.v9.f(listener, ad);
                return;
        }
    }
}
