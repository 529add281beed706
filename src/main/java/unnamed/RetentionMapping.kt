/*
 * Exposes annotation value arguments as a map that is built lazily in the storage taken from the
 * context's components.
 */
package unnamed

class RetentionMapping(
    sd: AnnotationSource, qt: ResolutionContext,
) : PropertyHolderBase(qt, sd, EmptyScope.DEFAULT) {
    // Computed once on first access through the resolver's lazy storage
    override val allValueArguments: Map<*, *> by LazyValue(
        (qt.components as ResolutionComponents).storage,
        AllValueArgumentsFactory.DEFAULT
    )
}
