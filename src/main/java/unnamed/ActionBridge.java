/*
 * Resolves a bridge input by converting it and passing the result to the BridgeFactory supplied at
 * construction.
 */
package unnamed;

public final class ActionBridge extends ObjectBridge {
    public final BridgeFactory factory;

    public ActionBridge(BridgeFactory factory) {
        this.factory = factory;
    }

    @Override
    public final BridgeResult resolve(BridgeContext context, BridgeInput input) {
        // These getClass calls throw NullPointerException for a null context or input. The context
        // is used for nothing else.
        context.getClass();
        input.getClass();
        FactoryInput factoryInput = (FactoryInput) Converters.INPUT_CONVERTER.convert(input);
        BridgeFactory defaultFactory = BridgeFactory.DEFAULT;
        // The factory is always called with null as its second argument, and its result is cast to
        // BridgeOutcome.
        return (BridgeOutcome) this.factory.create(factoryInput, null);
    }
}
