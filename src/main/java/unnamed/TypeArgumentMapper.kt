/*
 * Maps one indexed type argument to a ResolvedTypeArgument. Star projections become STAR;
 * otherwise the type and the variance are each converted, or left null when absent.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.jvm.internal.impl.km.KmVariance

class TypeArgumentMapper(
    val classLoader: ClassLoader?,
    val typeResolver: TypeResolver?,
    val upperBoundProvider: NoArgFunction?,
    val varianceRef: ObjectRef<*>?
) : TwoArgFunction {
    override operator fun invoke(index: Any?, typeArg: Any?): Any? {
        val position = (index as Number).toInt()
        val argument = typeArg as TypeArgument
        // STAR is compared by equals and returns before any type conversion.
        if (argument == TypeArgument.STAR) {
            return ResolvedTypeArgument.STAR
        }
        val typeArgType = argument.type
        val javaType = if (typeArgType != null) {
            val provider = if (upperBoundProvider == null) {
                null
            } else {
                // A provider indexed by this argument's position over varianceRef is built only
                // when upperBoundProvider is set; otherwise toReflectType receives null.
                IndexedTypeProvider(RefValueProvider(varianceRef, 24), position, 0)
            }
            MetadataTypes.toReflectType(typeArgType, classLoader, typeResolver, true, provider)
        } else {
            null
        }
        val defaultVariance: KmVariance? = argument.variance
        return ResolvedTypeArgument(javaType, if (defaultVariance != null) MetadataTypes.toVariance(defaultVariance) else null)
    }
}
