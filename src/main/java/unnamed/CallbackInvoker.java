/*
 * Consumer1 that casts its argument to Exception and forwards it with block to yads.cd1.a for mode
 * 0, cd1.b for mode 1, and cd1.c for any other mode.
 */
package unnamed;

public final class CallbackInvoker
implements Consumer1 {
    public final byte mode;
    public final ConfigTestFunction block;

    public CallbackInvoker(ConfigTestFunction block, byte mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object) {
        ConfigTestFunction block = this.block;
        // A non-Exception argument throws ClassCastException before anything is forwarded.
        Exception exception = (Exception)object;
        switch (this.mode) {
            case 0: {
                return yads.cd1.a(block, exception);
            }
            case 1: {
                return yads.cd1.b(block, exception);
            }
            default: {
                return yads.cd1.c(block, exception);
            }
        }
    }
}
