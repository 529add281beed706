/*
 * Runnable that calls one of four target methods selected by kind. Each call receives the stored
 * argument and the two long values. Kind 3 and above all take the default branch.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final long first;
    public final long second;

    public DispatchTask(Object target, Object argument, long first, long second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Target and argument casts are checked only here; a value of the wrong type for its kind
        // fails with ClassCastException when run.
        switch (kind) {
            case 0:
                ((yads.c06) target).b((String) argument, first, second);
                return;
            case 1:
                com.my.tracker.obfuscated.m2.b((com.my.tracker.obfuscated.m2) target, (Boolean) argument, first, second);
                return;
            case 2:
                com.my.tracker.obfuscated.m2.a((com.my.tracker.obfuscated.m2) target, (com.my.tracker.obfuscated.f3) argument, first, second);
                return;
            default:
                ((yads.sn) target).b((String) argument, first, second);
                return;
        }
    }
}
