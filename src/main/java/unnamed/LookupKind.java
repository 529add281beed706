package unnamed;

/**
 * Seven separate shared instances used as lookup-kind markers; this class adds no fields or
 * behaviour of its own to LookupKindBase.
 */
public final class LookupKind extends LookupKindBase {
    public static final LookupKind fallbackKind = new LookupKind();
    public static final LookupKind packageKind = new LookupKind();
    public static final LookupKind classKind = new LookupKind();
    public static final LookupKind functionKind = new LookupKind();
    public static final LookupKind propertyKind = new LookupKind();
    public static final LookupKind typeAliasKind = new LookupKind();
    public static final LookupKind constructorKind = new LookupKind();
}
