/*
 * Packs many small deferred computations into one Invokable. The byte kind, fixed at construction,
 * picks which branch invoke() runs, and target and source carry that branch's two inputs, whose
 * types differ per kind and are recovered by casts. Most kinds share one view-model factory
 * lookup: it forces a lazy owner and falls back to a screen's own default factory. The other kinds
 * do reflection and type-resolution work, such as substituting element lists, building a simple
 * type with a lazy scope, mapping type arguments and resolving a function by JVM signature. Fields
 * never change after construction, and each invoke() call computes its result again. If kind does
 * not match the runtime types of target and source, invoke() fails with a ClassCastException.
 */
package unnamed;

import com.talrono.vpns.ui.dialog.AskQuestionDialogFragment;
import com.talrono.vpns.ui.dialog.ChooseFeedbackDialog;
import com.talrono.vpns.ui.dialog.ErrorDialog;
import com.talrono.vpns.ui.dialog.ForceUpdateDialog;
import com.talrono.vpns.ui.dialog.account.AskExitDeviceDialog;
import com.talrono.vpns.ui.dialog.account.DeviceLimitDialog;
import com.talrono.vpns.ui.dialog.settings.dns.AddDnsServerBottomDialog;
import com.talrono.vpns.ui.dialog.subscription.CancelSubscriptionDialog;
import com.talrono.vpns.ui.dialog.subscription.ChoosePaymentTypeDialog;
import com.talrono.vpns.ui.dialog.tariff.ContinueAdvertiseTariffDialog;
import com.talrono.vpns.ui.fragment.account.AccountFragment;
import com.talrono.vpns.ui.fragment.account.devices.DevicesFragment;
import com.talrono.vpns.ui.fragment.account.sign.CreateAccountFragment;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment;
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment;
import com.talrono.vpns.ui.fragment.settings.about.AboutFragment;
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment;
import com.talrono.vpns.ui.fragment.settings.connectionType.ConnectionTypeFragment;
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$EnumEntry;

/**
 * All three fields are public and final, so the branch and its inputs are set once by a
 * constructor and can only be read afterwards.
 */
public final class MultiCaseLambda implements Invokable {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own cases; every other value,
     * including negative bytes, runs the default branch.
     */
    public final byte kind;
    /**
     * First input. For the view-model kinds it must be a LazyValue whose value is a
     * ViewModelStoreOwner; other kinds cast it to their own types.
     */
    public final Object target;
    /**
     * Second input. For the view-model kinds it is the screen whose own default factory is the
     * fallback.
     */
    public final Object source;

    /**
     * Takes target first and requires it to be a ClassifierDescriptorBase. The other constructor
     * takes source first, so passing the same arguments to the wrong constructor swaps the two
     * fields.
     */
    public MultiCaseLambda(ClassifierDescriptorBase target, Object source, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Runs the branch chosen by kind and returns its result as Object, so callers must cast to the
     * type that kind produces. Exceptions from casts and lookups, and the explicit throw in kind
     * 19, pass straight to the caller.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Calling getValue forces the lazy owner at this point, so its initializer
                    // runs during invoke rather than at construction.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    // An owner that does not implement HasDefaultViewModelProviderFactory leaves
                    // factoryOwner null, and control goes straight to the fallback.
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        // A null factory from the owner counts as a missing one, so the fallback
                        // below is still reached.
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Fallback: the AboutFragment held in source supplies its own default factory.
                    // For example, an owner without a factory, or one whose factory is null,
                    // yields the fragment's factory here.
                    return ((AboutFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 1:
                {
                    // Elements are substituted in list order.
                    List elements = (List) this.source;
                    ElementSubstitutor substitutor = (ElementSubstitutor) this.target;
                    ArrayList substituted = new ArrayList<>();
                    for (SubstitutableElement element : (Iterable<SubstitutableElement>) elements) {
                        SubstitutableElement result = substitutor.substitute(element);
                        // A null substitution drops that element, so the result can be shorter
                        // than the input. For example, three elements where the second maps to
                        // null give a two-element list, and an empty input gives a new empty
                        // ArrayList.
                        if (result != null) {
                            substituted.add(result);
                        }
                    }
                    return substituted;
                }
            case 2:
                {
                    ClassifierDescriptorBase descriptor = (ClassifierDescriptorBase) this.target;
                    StorageManagerBase storage = (StorageManagerBase) this.source;
                    // Pairs the descriptor with the storage manager in a new binding on every
                    // call; nothing is cached between calls.
                    return new DescriptorStorageBinding(descriptor, storage);
                }
            case 3:
                {
                    // Builds a simple type for the classifier from its own type constructor, with
                    // empty attributes, no type arguments and the flag false.
                    TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
                    TypeConstructorRef constructor = ((ClassifierDescriptorBase) this.target).getTypeConstructor();
                    List arguments = Collections.EMPTY_LIST;
                    // The scope lambda receives this instance and the byte 4, and it goes into a
                    // LazyMemberScope built on StorageManagerBase.DEFAULT. That byte belongs to
                    // ScopeLambda and is not this class's kind 4.
                    ScopeLambda scopeLambda = new ScopeLambda(this, (byte) 4);
                    DefaultStorageManager storage = StorageManagerBase.DEFAULT;
                    return SimpleTypeFactory.create(new LazyMemberScope(storage, scopeLambda), attributes, constructor,
                            arguments, false);
                }
            case 4:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0; only the fallback differs, here the AccountFragment
                    // in source.
                    return ((AccountFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 5:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the AddDnsServerBottomDialog in
                    // source.
                    return ((AddDnsServerBottomDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 6:
                {
                    // Builds text for an annotation: an '@', then the class's canonical name, then
                    // the map's entries.
                    Class annotationClass = (Class) this.source;
                    Map values = (Map) this.target;
                    StringBuilder sb = new StringBuilder();
                    sb.append('@');
                    // getCanonicalName returns null for local and anonymous classes, and
                    // StringBuilder then appends the four characters null.
                    sb.append(annotationClass.getCanonicalName());
                    // Passes the entry set and the builder to a.z0, together with the strings ",
                    // ", "(" and ")" and EntryFormatter.INSTANCE.
                    kotlin.collections.a.z0((Iterable) values.entrySet(), sb, ", ", "(", ")", EntryFormatter.INSTANCE, 48);
                    return sb.toString();
                }
            case 7:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the AskExitDeviceDialog in source.
                    return ((AskExitDeviceDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 8:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the AskQuestionDialogFragment in
                    // source.
                    return ((AskQuestionDialogFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 9:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the CancelSubscriptionDialog in
                    // source.
                    return ((CancelSubscriptionDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 10:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ChooseFeedbackDialog in source.
                    return ((ChooseFeedbackDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 11:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ChoosePaymentTypeDialog in
                    // source.
                    return ((ChoosePaymentTypeDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 12:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ConnectionTypeFragment in source.
                    return ((ConnectionTypeFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 13:
                {
                    ClassContext context = (ClassContext) this.source;
                    // Reads the annotations from the element in target. The ClassContext in source
                    // supplies the resolver cache and the type parameter resolver, and fetching
                    // that resolver forces the context's lazy value.
                    AnnotationList annotations = ((AnnotatedElementRef) this.target).getAnnotations();
                    return kotlin.reflect.jvm.internal.impl.load.java.a.b(
                            ((ResolverComponents) context.components).resolverCache,
                            (TypeParameterResolver) ((LazyValue) context.lazyTypeParameterResolver).getValue(),
                            annotations);
                }
            case 14:
                {
                    ClassContext context = (ClassContext) this.source;
                    // Same call as kind 13, except that target supplies the annotation list
                    // directly instead of an element to read it from.
                    AnnotationList typeAnnotations = (AnnotationList) this.target;
                    return kotlin.reflect.jvm.internal.impl.load.java.a.b(
                            ((ResolverComponents) context.components).resolverCache,
                            (TypeParameterResolver) ((LazyValue) context.lazyTypeParameterResolver).getValue(),
                            typeAnnotations);
                }
            case 15:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ContinueAdvertiseTariffDialog in
                    // source.
                    return ((ContinueAdvertiseTariffDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 16:
                {
                    ProtoTypeReference typeReference = (ProtoTypeReference) this.source;
                    ClassLoader classLoader = (ClassLoader) this.target;
                    // Reads the argument list stored in the proto under ArgumentListExtension.KEY.
                    // The extension must be present, because .arguments is read from the result
                    // with no null check.
                    ArrayList arguments = ((ArgumentListExtension) ProtoExtensions.get(typeReference.proto,
                            ArgumentListExtension.KEY)).arguments;
                    // Skip arguments whose type name is excluded
                    ArrayList kept = new ArrayList<>();
                    for (Object element : arguments) {
                        QualifiedName name = ProtoTypeMapper.resolveName(((ArgumentProto) element).type).toQualifiedName();
                        // An argument is dropped if its full qualified name equals
                        // WellKnownNames.EXCLUDED_CLASS, or if its short name alone equals
                        // ReservedNames.EXCLUDED; matching either test is enough.
                        if (!name.equals(WellKnownNames.EXCLUDED_CLASS) && !name.shortName().equals(ReservedNames.EXCLUDED)) {
                            kept.add(element);
                        }
                    }
                    // Second pass: each kept argument becomes a Java type through the given class
                    // loader, in the same order. The size value only sets the initial capacity,
                    // and the ArrayList grows if needed.
                    ArrayList javaTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(kept, 10));
                    for (ArgumentProto projection : (ArrayList<ArgumentProto>) kept) {
                        javaTypes.add(ProtoTypeMapper.toJavaType(projection, classLoader));
                    }
                    return javaTypes;
                }
            case 17:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the CreateAccountFragment in source.
                    return ((CreateAccountFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 18:
                {
                    StubDeclaration declaration = (StubDeclaration) this.source;
                    StubContext context = (StubContext) this.target;
                    List typeParameters = declaration.getElement().getTypeParameters();
                    ArrayList typeParameterStubs = new ArrayList<>(CollectionSizes.sizeOrDefault(typeParameters, 10));
                    // One stub per type parameter, in declaration order. attributesOf is called
                    // again for every parameter, always with the same declaration.
                    for (TypeParameterElement typeParameter : (Iterable<TypeParameterElement>) typeParameters) {
                        StubAttributes attributes = StubAttributeFactory.attributesOf(declaration);
                        typeParameterStubs.add(new TypeParameterStub(attributes, typeParameter));
                    }
                    // The child resolver gets the complete stub list before any bound is resolved,
                    // so every parameter of the declaration is already in that list when each
                    // bound is resolved.
                    StubTypeResolver resolver = context.child(declaration.getName(), typeParameterStubs);
                    for (TypeParameterStub stub : (ArrayList<TypeParameterStub>) typeParameterStubs) {
                        Iterable upperBounds = (Iterable) stub.getUpperBounds();
                        ArrayList resolvedBounds = new ArrayList<>(CollectionSizes.sizeOrDefault(upperBounds, 10));
                        // Each bound is resolved through the child resolver together with the
                        // declaration's name, and the results keep the order of the bounds.
                        for (BoundElement upperBound : (Iterable<BoundElement>) upperBounds) {
                            resolvedBounds.add(resolver.resolve(upperBound, declaration.getName()));
                        }
                        // Writes onto the same stub objects that sit in the returned list and were
                        // handed to the child resolver, so both see the resolved bounds.
                        stub.resolvedUpperBounds = resolvedBounds;
                    }
                    return typeParameterStubs;
                }
            case 19:
                {
                    FunctionResolver functionResolver = (FunctionResolver) this.source;
                    String name = (String) this.target;
                    // container and signature come from the FunctionResolver in source; the name
                    // to match comes from target.
                    MemberContainer descriptor = functionResolver.container;
                    String signature = functionResolver.signature;
                    // The name <init> selects the container's constructors, passed through a.c1.
                    // Any other name selects the functions found for MemberName.of(name).
                    Iterable candidateFunctions = (Iterable) (name.equals("<init>")
                            ? (Collection) kotlin.collections.a.c1((Iterable) descriptor.getConstructors())
                            : descriptor.getFunctions(MemberName.of(name)));
                    ArrayList functions = new ArrayList<>();
                    for (Object candidate : candidateFunctions) {
                        // Keeps only candidates whose JVM signature string equals the resolver's
                        // signature exactly.
                        if (Equality.areEqual(JvmSignatures.signatureOf((FunctionDescriptorRef) candidate).asString(),
                                signature)) {
                            functions.add(candidate);
                        }
                    }
                    // Exactly one match is required, so zero matches and several matches both
                    // throw. The message lists every candidate, not only the matches. For example,
                    // name foo with signature foo()V in a container with no such functions gives:
                    // Function 'foo' (JVM signature: foo()V) not resolved in <container>: no
                    // members found.
                    if (functions.size() != 1) {
                        String rendered = kotlin.collections.a.A0(candidateFunctions, "\n", null, null, 0,
                                Renderers.DESCRIPTOR, 30);
                        String message = StringBuilders.of("Function '", name, "' (JVM signature: ", signature,
                                ") not resolved in ").append(descriptor).append(':')
                                .append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                        throw new KotlinReflectionInternalError(message);
                    }
                    // functions holds exactly one element at this point, and that element is
                    // returned.
                    return (FunctionDescriptorRef) kotlin.collections.a.Q0(functions);
                }
            case 20:
                {
                    ReflectTypeImpl owner = (ReflectTypeImpl) this.source;
                    // target may be null; it only decides whether each argument type gets a Java
                    // type lambda.
                    Invokable computeJavaType = (Invokable) this.target;
                    List arguments = owner.type.getArguments();
                    Object result;
                    // With no type arguments, the shared EmptyList.INSTANCE is returned instead of
                    // a new list.
                    if (arguments.isEmpty()) {
                        result = EmptyList.INSTANCE;
                    } else {
                        ArrayList projections = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
                        int index = 0;
                        for (Object element : arguments) {
                            int nextIndex = index + 1;
                            // index can only go negative after int overflow, that is, after more
                            // than Integer.MAX_VALUE elements; IndexChecks reports that case.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument argument = (TypeArgument) element;
                            IndexedLambda javaTypeLambda;
                            // Without a computeJavaType function no Java type lambda is made.
                            // Otherwise each argument gets a TypeLambda on the owner with byte 2,
                            // wrapped in an IndexedLambda that carries the argument's position.
                            if (computeJavaType == null) {
                                javaTypeLambda = null;
                            } else {
                                TypeLambda typeLambda = new TypeLambda(owner, (byte) 2);
                                javaTypeLambda = new IndexedLambda(typeLambda, index, (byte) 0);
                            }
                            TypeArgumentProjection projection;
                            // Star projections use the shared STAR value and build no
                            // ReflectTypeImpl.
                            if (argument.isStarProjection()) {
                                projection = TypeArgumentProjection.STAR;
                            } else {
                                ReflectTypeImpl argumentType = new ReflectTypeImpl(argument.getType(), javaTypeLambda, false);
                                // The projection kind's ordinal picks the variance: 0 is
                                // invariant, 1 is IN and 2 is OUT. For example, an argument with
                                // ordinal 2 becomes a projection of its type with KVariance.OUT.
                                int ordinal = argument.getProjectionKind().ordinal();
                                if (ordinal == 0) {
                                    projection = Projections.invariant(argumentType);
                                } else if (ordinal == 1) {
                                    projection = new TypeArgumentProjection(argumentType, KVariance.IN);
                                } else if (ordinal == 2) {
                                    projection = new TypeArgumentProjection(argumentType, KVariance.OUT);
                                } else {
                                    // Any other ordinal reports an unmatched branch and makes the
                                    // whole call return null, discarding the projections already
                                    // built.
                                    WhenChecks.noBranchMatched();
                                    return null;
                                }
                            }
                            // Projections are added in argument order, so position i in the result
                            // matches the index given to that argument's IndexedLambda.
                            projections.add(projection);
                            index = nextIndex;
                        }
                        result = projections;
                    }
                    return result;
                }
            case 21:
                {
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b) this.source;
                    ProtoBuf$EnumEntry entry = (ProtoBuf$EnumEntry) this.target;
                    // Loads the enum entry's annotations through the annotationLoader reached via
                    // descriptor.n.a, passing descriptor.w and the entry, and returns a.c1 applied
                    // to that iterable.
                    return kotlin.collections.a.c1((Iterable) ((DeserializationParts) descriptor.n.a).annotationLoader
                            .loadEnumEntryAnnotations(descriptor.w, entry));
                }
            case 22:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the DeviceLimitDialog in source.
                    return ((DeviceLimitDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 23:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the DevicesFragment in source.
                    return ((DevicesFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 24:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the DnsSettingFragment in source.
                    return ((DnsSettingFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 25:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the EnterCodeFromEmailFragment in
                    // source.
                    return ((EnterCodeFromEmailFragment) this.source).getDefaultViewModelProviderFactory();
                }
            case 26:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ErrorDialog in source.
                    return ((ErrorDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 27:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ForceUpdateDialog in source.
                    return ((ForceUpdateDialog) this.source).getDefaultViewModelProviderFactory();
                }
            case 28:
                {
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // Same lookup as kind 0, falling back to the ForgotPasswordFragment in source.
                    return ((ForgotPasswordFragment) this.source).getDefaultViewModelProviderFactory();
                }
            default:
                {
                    // Every kind without its own case lands here, so out-of-range values run the
                    // FullAppListFragment lookup instead of failing.
                    ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.target).getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = null;
                    if (value instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) value;
                    }
                    if (factoryOwner != null) {
                        ViewModelProviderFactory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    return ((FullAppListFragment) this.source).getDefaultViewModelProviderFactory();
                }
        }
    }

    /**
     * Sets the same fields as the other constructor, but source comes first and target may be any
     * Object, which the kinds that cast target to LazyValue or other types rely on.
     */
    public MultiCaseLambda(Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }
}
