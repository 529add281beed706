/*
 * Forwards two callbacks to static handlers, casting the stored target to the type each one
 * expects, so a target of the wrong type fails with ClassCastException.
 */
package unnamed;

public final class AdListenerAdapter implements com.my.target.oi.c, com.my.target.p.b {
    public final Object target;

    public AdListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void a(com.my.target.y banner, com.my.target.s info) {
        com.my.target.ze.a((com.my.target.ze) target, (com.my.target.u6) banner, info);
    }

    @Override
    public void a() {
        com.my.target.z7.f((com.my.target.z7) target);
    }
}
