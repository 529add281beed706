/*
 * Supplies a value from the held config by calling one of three static methods chosen by kind: 0
 * picks a, 1 picks c, and any other value picks b.
 */
package unnamed;

public final class ValueSupplier3 implements NoArgFunction
{
    public final byte kind;

    public final yads.l96 config;

    public ValueSupplier3(yads.l96 config, byte kind)
    {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        yads.l96 config = this.config;
        switch (kind)
        {
            case 0:
                return yads.l96.a(config);

            case 1:
                return yads.l96.c(config);

            default:
                return yads.l96.b(config);
        }
    }
}
