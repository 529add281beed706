/*
 * Writes a process-details record (s54) into an encoding context under four named descriptors.
 * INSTANCE and the descriptors are built once and shared.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements it3 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final lr1 PROCESS_NAME_DESCRIPTOR = lr1.a("processName");
    public static final lr1 PID_DESCRIPTOR = lr1.a("pid");
    public static final lr1 IMPORTANCE_DESCRIPTOR = lr1.a("importance");
    public static final lr1 DEFAULT_PROCESS_DESCRIPTOR = lr1.a("defaultProcess");

    /**
     * Casts without checks, so callers must pass an s54 and a jt3. The name goes through
     * context.a, pid and importance through e, and the default-process flag through d.
     */
    public final void a(Object obj, Object obj2) throws IOException {
        s54 details = (s54) obj;
        jt3 context = (jt3) obj2;
        context.a(PROCESS_NAME_DESCRIPTOR, details.a);
        context.e(PID_DESCRIPTOR, details.b);
        context.e(IMPORTANCE_DESCRIPTOR, details.c);
        context.d(DEFAULT_PROCESS_DESCRIPTOR, details.d);
    }
}
