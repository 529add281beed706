/*
 * Packs many small zero-argument computations into one Function0 whose invoke picks a branch by a
 * switch id and reads two untyped argument slots. Most ids return a default ViewModelProvider
 * factory for one specific dialog or fragment, preferring the factory of a ViewModelStoreOwner
 * supplied through a Lazy. The other ids build or look up reflection descriptors, types, scopes
 * and parameter lists. The constructors only fill the id and the two slots, so the caller fixes
 * which object sits in which slot for each id. Nothing is cached: every invoke recomputes its
 * result from the stored arguments.
 */
package unnamed

import com.talrono.vpns.ui.dialog.ProgressDialogFragment
import com.talrono.vpns.ui.dialog.ReferralCodeDialogFragment
import com.talrono.vpns.ui.dialog.info.InfoBottomSheetDialog
import com.talrono.vpns.ui.dialog.info.InfoDialog
import com.talrono.vpns.ui.dialog.privacy.InAppPrivacyPolicyDialog
import com.talrono.vpns.ui.dialog.qr.QrCodeGenerateDialog
import com.talrono.vpns.ui.fragment.account.qr.ScanQrCodeFragment
import com.talrono.vpns.ui.fragment.account.sign.LoginFragment
import com.talrono.vpns.ui.fragment.locations.LocationsFragment
import com.talrono.vpns.ui.fragment.notifications.NewsThreadDetailsFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsMainFragment
import com.talrono.vpns.ui.fragment.notifications.NotificationsReadFragment
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayFragment
import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayUniqueTextFragment
import com.talrono.vpns.ui.fragment.settings.SettingFragment
import com.talrono.vpns.ui.fragment.settings.referral.ReferralFragment
import com.talrono.vpns.ui.fragment.subscription.PremiumExplanationFragment

import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality

/**
 * Holds no state beyond its three read-only fields: switchId chooses the branch, and firstArg and
 * secondArg mean whatever that branch casts them to.
 */
class SwitchDispatchLambda private constructor(
    @JvmField val switchId: Byte,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function0<Any?> {
    /**
     * Always selects branch 14, storing the scope in firstArg and the ObjectRef in secondArg.
     */
    constructor(scope: LazyScope, descriptor: ScopeDescriptor, ref: Ref.ObjectRef<*>) : this(14, scope, ref)
    /**
     * Selects branch 0 with the order swapped: the type goes into firstArg and the provider into
     * secondArg, which is exactly how branch 0 reads them back.
     */
    constructor(provider: EntryProvider, type: kotlin.reflect.jvm.internal.impl.types.a) : this(0, type, provider)
    /**
     * General form with the id last; the caller must pair the id with arguments of the types that
     * branch casts to, or invoke throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, id: Byte) : this(id, first, second)

    override fun invoke(): Any? {

        // Any id not listed, including negative byte values, falls into the final else branch and
        // is treated as a StoryDisplayUniqueTextFragment request.
        return when (switchId) {

            0 -> {
                val input = secondArg as EntryProvider
                val arg = firstArg as kotlin.reflect.jvm.internal.impl.types.a

                // Every entry is converted with the same type argument, so the output keeps the
                // provider's entry order and count; an empty provider gives an empty ResultList.
                ResultList<Any?>().apply {
                    input.entries().forEach { add((it as EntryMapper).convert(arg)) }
                }
            }
            1 -> {
                val dialog = firstArg as InAppPrivacyPolicyDialog

                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                // Reading lazy.value forces the owner to be created; if that owner exposes a
                // default factory it is used, otherwise the dialog's own default factory is
                // returned.
                val factoryPromise =
                    (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: dialog.defaultViewModelProviderFactory

                factoryPromise
            }
            2 -> {
                val dialog = firstArg as InfoBottomSheetDialog

                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                val factoryPromise =
                    (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: dialog.defaultViewModelProviderFactory

                factoryPromise
            }
            3 -> {
                val fragment = firstArg as InfoDialog

                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                val factoryPromise =
                    (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                        ?: fragment.defaultViewModelProviderFactory

                factoryPromise
            }
            4 -> {
                // The CallContext is the wrapper's first element; its module registry is searched
                // with the mapping's reference, and the found entry's default type is the result.
                val wrapper = firstArg as SourceContext
                val outerWrapper = secondArg as RepeatableMapping

                (wrapper.first as CallContext).module.registry.lookup(outerWrapper.reference).defaultType()
            }
            5 -> {
                val receiver = firstArg as CallableEntry
                val type = secondArg as CallableContainer

                val parameters = receiver.parameters()

                // Unbound references return their parameter list unchanged.
                if (!CoroutineBridge.isBound(receiver)) parameters else {

                    // A bound reference must at least hold the receiver slot, so an empty list
                    // cannot be shifted and fails at once.
                    if (parameters.isEmpty())
                        throw IllegalStateException("Bound function reference has no parameters: $type.${receiver.getName()}")

                    // The bound receiver is dropped, so every remaining parameter moves one index down
                    val numberOfParameters = parameters.size - 1

                    ArrayList<Any?>(numberOfParameters).apply {

                        var index = 0
                        // For parameters [receiver, x, y], numberOfParameters is 2: index 0 copies
                        // x with new index 0, index 1 copies y with new index 1.
                        while (index < numberOfParameters) {

                            val parameter = parameters[index + 1] as ParameterEntry

                            // Only IndexedParameter can be rebuilt with a new index; callable,
                            // name, type, kind and the optional flag carry over, and any other
                            // parameter class aborts the whole list.
                            when (parameter) {
                                is IndexedParameter -> {
                                    add(
                                        IndexedParameter(
                                            parameter.callable,
                                            parameter.name,
                                            parameter.type,
                                            index,
                                            parameter.kind,
                                            parameter.isOptional
                                        )
                                    )
                                }
                                else -> throw IllegalStateException("Unexpected parameter type: ${ClassLookup.DEFAULT.kotlinClass(parameter.javaClass).qualifiedName()} ($type.${receiver.getName()})")
                            }
                            index++
                        }
                    }
                }
            }

            6 -> {
                val descriptor = firstArg as CallerInfo
                val jvmReceiver = secondArg as kotlin.reflect.jvm.internal.a

                // An accessor with exactly one parameter takes its return type from that parameter
                // as a TypedElement; every other case converts the Java generic return type.
                val returnType = if (descriptor.isAccessor() && descriptor.parameters.size == 1)
                    (kotlin.collections.a.Q0(descriptor.parameters) as TypedElement).returnType
                else {
                    val genericReturnType: Type = jvmReceiver.D().genericReturnType
                    // The type-parameter mapping pairs two lists from the receiver with
                    // ArraysExt.zipWith and collects the pairs; the other arguments are passed
                    // through as written.
                    TypeConverter.convert(
                        genericReturnType,
                        kotlin.collections.b.p1(ArraysExt.zipWith(jvmReceiver.y(), jvmReceiver.typeParameters as Iterable<*>)),
                        null,
                        TypeConverter.contextOf(jvmReceiver.f),
                        false,
                        null,
                        26
                    )
                }

                // Both paths feed CoroutineBridge.wrapReturnType, and its result must be a
                // ReflectedType or the cast throws.
                CoroutineBridge.wrapReturnType(jvmReceiver, returnType) as ReflectedType
            }
            7 -> {
                val descriptor = firstArg as BuiltInClassFactory
                val source = secondArg as Storage

                val module = descriptor.module
                // The container comes from calling the provider with this same module, whose
                // registry also supplies the supertype.
                val container = descriptor.containerProvider.invoke(module) as DeclarationContainer

                // The stub gets exactly one supertype, the registry's base type.
                val supertypeDescriptors = ListFactory.singleList(module.registry.baseType())

                ClassStub(
                    container,
                    BuiltInClassFactory.CLASS_NAME,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    supertypeDescriptors,
                    source
                ).apply {
                    // ClassScope takes the finished stub as its owner, so initialize can only run
                    // after construction, inside apply; it receives an empty set and null for its
                    // other two arguments.
                    initialize(
                        ClassScope(source, this),
                        emptySet(),
                        null
                    )
                }
            }
            8 -> {
                val container = firstArg as BuiltInsHolder
                val source = secondArg as Storage

                val descriptor = container.module()

                val flags = SidejobProofInvocationHandler(
                    container,
                    10
                )

                // The module is read from the holder first, and the same storage is handed to the
                // new built-ins object along with the handler wrapping the holder.
                kotlin.reflect.jvm.internal.impl.builtins.jvm.b(
                    descriptor,
                    source,
                    flags
                )
            }
            9 -> {
                val builtIns = firstArg as kotlin.reflect.jvm.internal.impl.builtins.jvm.b
                val source = secondArg as Storage

                val module = builtIns.c().module
                val classId = BuiltInClassFactory.CLASS_ID
                val lookupModule = builtIns.c().module

                // Resolves the class named by CLASS_ID in the built-ins module, passing a
                // SourceContext that pairs the storage with that module, and returns its default
                // type.
                kotlin.reflect.jvm.internal.impl.descriptors.a.c(module, classId, SourceContext(source, lookupModule))
                    .defaultType()
            }
            10 -> {
                val call = firstArg as ScopeNode
                val source = secondArg as ClassHandle

                val resources = call.context

                val upstreamContext = resources.first as CallContext

                // A new CallContext is built with every field taken unchanged from the upstream
                // one, so the new node gets its own context instance with identical values.
                val callContext = CallContext(
                    upstreamContext.storage,
                    upstreamContext.primaryLookup,
                    upstreamContext.secondaryLookup,
                    upstreamContext.handler,
                    upstreamContext.firstPropagator,
                    upstreamContext.secondPropagator,
                    upstreamContext.cache,
                    upstreamContext.module,
                    upstreamContext.resolver,
                    upstreamContext.annotations,
                    upstreamContext.checker,
                    upstreamContext.settings,
                    upstreamContext.typeChecker,
                    upstreamContext.options,
                )

                // The resolver and the Lazy from the original context triple are reused unchanged
                // beside the new CallContext.
                val qt = SourceContext(
                    callContext,
                    resources.second as ParameterResolver,
                    resources.third as Lazy<*>
                )

                // Only the class handle differs from the original node; its container and element
                // are kept.
                ScopeNode(
                    qt,
                    call.container(),
                    call.element,
                    source
                )
            }
            11 -> {
                val fragment = firstArg as SupertypeRef
                val receiver = secondArg as ClassRef

                var result: Any? = null
                val className = fragment.type().classifier()

                // Only class classifiers can be located in Java reflection; anything else goes to
                // Checks.failWith.
                if (className is ClassHandle) {
                    val jClass = ClassMapper.toJavaClass(className)
                    if (jClass != null) {
                        val javaClass = receiver.jClass
                        // A direct superclass match returns the generic form, which keeps type
                        // arguments that the plain superclass would drop.
                        if (javaClass.superclass == jClass) {
                            result = javaClass.genericSuperclass
                        } else {
                            // Java lists interfaces and generic interfaces in the same declaration
                            // order, so the index found in one selects the matching entry in the
                            // other; a class implementing Runnable and Comparable<Foo> finds
                            // Comparable at index 1 and returns Comparable<Foo>.
                            val index = ArraysExt.indexOf(jClass, javaClass.interfaces)
                            if (index >= 0) {
                                result = javaClass.genericInterfaces[index]
                            } else {
                                Errors.fail("No superclass of ", receiver, " in Java reflection for ", className)
                            }
                        }
                    } else {
                        Errors.fail("Unsupported superclass of ", receiver, ": ", className)
                    }
                } else {
                    Checks.failWith(className, "Supertype not a class: ")
                }
                // result stays null unless one of the two matching paths assigned it.
                result
            }
            12 -> {
                val fragment = firstArg as TypeParameterNode
                val flags = secondArg as TypeFlags

                // The holder's type is mapped against a substitution built from the owner
                // descriptor's type parameters, with the given flags and a handler wrapping this
                // node.
                TypeMapper.map(
                    fragment.typeHolder.type,
                    Substitution.from(fragment.owner.descriptor().typeParameters()),
                    flags,
                    SidejobProofInvocationHandler(fragment, 16),
                    4
                )
            }
            13 -> {
                val provider = firstArg as FragmentSource
                val key = secondArg as FragmentKey

                // The new node shares the provider's source context and is keyed by the given key.
                FragmentNode(provider.sourceContext, key)
            }
            14 -> {
                val clazz = firstArg as LazyScope
                val request = secondArg as Ref.ObjectRef<*>

                clazz.state.current
                request.element as ResultEntry

                null
            }
            // Branches 15 through 28 and the else branch repeat branch 1's owner-first factory
            // lookup; only the fragment type cast on firstArg differs.
            15 -> {
                val fragment = firstArg as LocationsFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            16 -> {
                val fragmentBase = firstArg as LoginFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragmentBase.defaultViewModelProviderFactory
            }
            17 -> {
                val suspendable = firstArg as TypeArgumentSource
                val b = secondArg as Substitutor

                // A null lazy value counts as an empty list, so the result is then an empty
                // ArrayList rather than null.
                val value = suspendable.lazyArguments.value as List<*>?
                val iterable: Iterable<*> = value ?: emptyList<Any>()

                val list = ArrayList<Any?>(IterableExt.sizeOrDefault(iterable, 10))
                // Every argument is substituted with the same substitutor in input order; an item
                // that is not Substitutable throws ClassCastException.
                for (item in iterable) {
                    list.add((item as Substitutable).substitute(b))
                }
                list
            }
            18 -> {
                val fragment = firstArg as NewsThreadDetailsFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            19 -> {
                val fragment = firstArg as NotificationsMainFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            20 -> {
                val fragment = firstArg as NotificationsReadFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            21 -> {
                val fragment = firstArg as PremiumExplanationFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            // The let form returns the same factory as the elvis used in the other branches.
            22 -> {
                val fragment = firstArg as ProgressDialogFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    .let { it ?: fragment.defaultViewModelProviderFactory }
            }
            23 -> {
                val fragment = firstArg as QrCodeGenerateDialog
                val lazypp = secondArg as Lazy<ViewModelStoreOwner>

                (lazypp.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            24 -> {
                val fragment = firstArg as ReferralCodeDialogFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            25 -> {
                val fragment = firstArg as ReferralFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    .let { it ?: fragment.defaultViewModelProviderFactory }
            }
            26 -> {
                val fragment = firstArg as ScanQrCodeFragment
                val lazyPp = secondArg as Lazy<ViewModelStoreOwner>

                (lazyPp.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            27 -> {
                val fragment = firstArg as SettingFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            28 -> {
                val fragment = firstArg as StoryDisplayFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                val fragment = firstArg as StoryDisplayUniqueTextFragment
                val lazy = secondArg as Lazy<ViewModelStoreOwner>

                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        }
    }
}
