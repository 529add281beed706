/*
 * Bundles many zero-argument functions into one class. Each instance holds a payload and a kind
 * code, and invoke() switches on the kind to decide what to compute from that payload. Some kinds
 * wrap the payload in a new object, some copy renderer options, and some build name sets or member
 * lists from scopes and descriptors. Many kinds just return the payload or forward to another
 * ProxyFunction held as the payload. Both fields are final and set only in the constructor, and
 * nothing is cached, so every call recomputes from the payload's current state.
 */
package unnamed;

import com.talrono.vpns.ui.dialog.ErrorDialog;
import com.talrono.vpns.ui.dialog.ForceUpdateDialog;
import com.talrono.vpns.ui.dialog.info.InfoBottomSheetDialog;
import com.talrono.vpns.ui.dialog.privacy.InAppPrivacyPolicyDialog;
import com.talrono.vpns.ui.fragment.account.devices.DevicesFragment;
import com.talrono.vpns.ui.fragment.account.sign.EnterCodeFromEmailFragment;
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragment;
import com.talrono.vpns.ui.fragment.settings.appList.FullAppListFragment;
import com.talrono.vpns.ui.fragment.settings.dns.DnsSettingFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b;

public final class ProxyFunction implements Function0 {
    /**
     * Selects the branch in invoke(). Any value not matched by 0 to 28 falls to the default
     * branch, which casts the payload to InfoBottomSheetDialog.
     */
    public final byte kind;
    /**
     * Input for the selected branch. Its runtime type must match the cast that branch makes, or
     * invoke() throws ClassCastException.
     */
    public final Object payload;

    /**
     * Arguments come as payload first and kind second. A kind outside 0 to 28 selects the default
     * branch without any error.
     */
    public ProxyFunction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays null, and is what kind 6 returns when the scope has no optional name set.
        LinkedHashSet set = null;
        Object payload = this.payload;
        switch (kind) {
            // Kinds 0 to 2 build a fresh wrapper around the cast payload on every call, so two
            // calls never return the same instance.
            case 0:
                return new PropertyAccessorWrapper((SetterDescriptor) payload);
            case 1:
                return new AccessorSourceWrapper((AccessorSource) payload);
            case 2:
                return new ElementSourceWrapper((ElementSource) payload);
            case 3: {
                // Copies every option into a fresh options object, adds two class ids and locks the copy.
                RendererOptionsImpl renderOpt = ((kotlin.reflect.jvm.internal.impl.renderer.a) payload).d;
                RendererOptionsImpl copyOfOthers = new RendererOptionsImpl();
                // Each option uses the same index into this shared table for the getter on the
                // source and the setter on the copy. A mismatched index would move a value into
                // the wrong option.
                PropertyRef[] refs = RendererOptionsImpl.propertyRefs;
                copyOfOthers.property17.setValue(copyOfOthers, refs[17], renderOpt.property17.getValue(renderOpt, refs[17]));
                copyOfOthers.property39.setValue(copyOfOthers, refs[39], renderOpt.getOption39());
                copyOfOthers.property38.setValue(copyOfOthers, refs[38], renderOpt.getOption38());
                copyOfOthers.property37.setValue(copyOfOthers, refs[37], renderOpt.property37.getValue(renderOpt, refs[37]));
                copyOfOthers.property48.setValue(copyOfOthers, refs[48], renderOpt.getOption48());
                copyOfOthers.property7.setValue(copyOfOthers, refs[7], renderOpt.property7.getValue(renderOpt, refs[7]));
                copyOfOthers.setFirstExtraOption(renderOpt.getFirstExtraOption());
                copyOfOthers.setDebugMode(renderOpt.getDebugMode());
                copyOfOthers.property24.setValue(copyOfOthers, refs[24], renderOpt.getOption24());
                copyOfOthers.property34.setValue(copyOfOthers, refs[34], renderOpt.property34.getValue(renderOpt, refs[34]));
                copyOfOthers.property11.setValue(copyOfOthers, refs[11], renderOpt.getOption11());
                copyOfOthers.property35.setValue(copyOfOthers, refs[35], renderOpt.property35.getValue(renderOpt, refs[35]));
                copyOfOthers.setOption35(renderOpt.getOption35());
                copyOfOthers.property44.setValue(copyOfOthers, refs[44], renderOpt.getOption44());
                copyOfOthers.property19.setValue(copyOfOthers, refs[19], renderOpt.property19.getValue(renderOpt, refs[19]));
                copyOfOthers.property49.setValue(copyOfOthers, refs[49], renderOpt.property49.getValue(renderOpt, refs[49]));
                copyOfOthers.setSecondExtraOption(renderOpt.getSecondExtraOption());
                copyOfOthers.property12.setValue(copyOfOthers, refs[12], renderOpt.property12.getValue(renderOpt, refs[12]));
                copyOfOthers.property26.setValue(copyOfOthers, refs[26], renderOpt.getOption26());
                copyOfOthers.setOption29((ParameterNameRenderingPolicy) renderOpt.property29.getValue(renderOpt, refs[29]));
                copyOfOthers.property45.setValue(copyOfOthers, refs[45], renderOpt.property45.getValue(renderOpt, refs[45]));
                copyOfOthers.property47.setValue(copyOfOthers, refs[47], renderOpt.property47.getValue(renderOpt, refs[47]));
                copyOfOthers.property32.setValue(copyOfOthers, refs[32], renderOpt.getOption32());
                copyOfOthers.property20.setValue(copyOfOthers, refs[20], renderOpt.property20.getValue(renderOpt, refs[20]));
                copyOfOthers.setOption30((Boolean) renderOpt.property30.getValue(renderOpt, refs[30]));
                copyOfOthers.property43.setValue(copyOfOthers, refs[43], renderOpt.property43.getValue(renderOpt, refs[43]));
                copyOfOthers.setOption31((Boolean) renderOpt.property31.getValue(renderOpt, refs[31]));
                copyOfOthers.property15.setValue(copyOfOthers, refs[15], renderOpt.property15.getValue(renderOpt, refs[15]));
                copyOfOthers.property40.setValue(copyOfOthers, refs[40], renderOpt.property40.getValue(renderOpt, refs[40]));
                copyOfOthers.property33.setValue(copyOfOthers, refs[33], renderOpt.property33.getValue(renderOpt, refs[33]));
                copyOfOthers.property14.setValue(copyOfOthers, refs[14], renderOpt.property14.getValue(renderOpt, refs[14]));
                copyOfOthers.property13.setValue(copyOfOthers, refs[13], renderOpt.getOption13());
                copyOfOthers.property46.setValue(copyOfOthers, refs[46], renderOpt.property46.getValue(renderOpt, refs[46]));
                copyOfOthers.property16.setValue(copyOfOthers, refs[16], renderOpt.property16.getValue(renderOpt, refs[16]));
                copyOfOthers.property42.setValue(copyOfOthers, refs[42], renderOpt.property42.getValue(renderOpt, refs[42]));
                copyOfOthers.property41.setValue(copyOfOthers, refs[41], renderOpt.property41.getValue(renderOpt, refs[41]));
                copyOfOthers.property25.setValue(copyOfOthers, refs[25], renderOpt.getOption25());
                copyOfOthers.property5.setValue(copyOfOthers, refs[5], renderOpt.getOption5());
                copyOfOthers.setThirdExtraOption(renderOpt.getThirdExtraOption());
                copyOfOthers.setFourthExtraOption(renderOpt.getFourthExtraOption());
                copyOfOthers.property23.setValue(copyOfOthers, refs[23], renderOpt.property23.getValue(renderOpt, refs[23]));
                copyOfOthers.property18.setValue(copyOfOthers, refs[18], renderOpt.property18.getValue(renderOpt, refs[18]));
                copyOfOthers.property9.setValue(copyOfOthers, refs[9], renderOpt.property9.getValue(renderOpt, refs[9]));
                copyOfOthers.property27.setValue(copyOfOthers, refs[27], renderOpt.getOption27());
                copyOfOthers.property8.setValue(copyOfOthers, refs[8], renderOpt.getOption8());
                copyOfOthers.setOption1((Boolean) renderOpt.property1.getValue(renderOpt, refs[1]));
                copyOfOthers.property2.setValue(copyOfOthers, refs[2], renderOpt.property2.getValue(renderOpt, refs[2]));
                copyOfOthers.property10.setValue(copyOfOthers, refs[10], renderOpt.property10.getValue(renderOpt, refs[10]));
                copyOfOthers.setOption22((Boolean) renderOpt.property22.getValue(renderOpt, refs[22]));
                copyOfOthers.setFifthExtraOption(renderOpt.getFifthExtraOption());
                int n = kotlin.reflect.jvm.internal.impl.renderer.a.f;
                // Option 35 was copied from the source a few lines above, so the new value is the
                // source's set plus these two class ids.
                List list2 = ListFactory.listOf(new ClassId[]{KnownNames.firstExtraClassId, KnownNames.secondExtraClassId});
                copyOfOthers.setOption35(SetOperations.plus(copyOfOthers.getOption35(), (Iterable) list2));
                // Set only after the last option write, so the copy is fully populated before it
                // is marked locked and wrapped.
                copyOfOthers.locked = true;
                return new kotlin.reflect.jvm.internal.impl.renderer.a(copyOfOthers);
            }
            case 4:
                // Returns whatever collectMatching yields for the default element filter and the
                // shared name filter, computed anew on each call.
                NameScope packageViewDescriptor = (BuiltinNameScope) payload;
                NoLookupLocation location = NoLookupLocation.FROM_BUILTINS;
                return packageViewDescriptor.collectMatching(ElementFilter.defaultFilter, NameFilter.instance);
            case 5: {
                // Collects function and property names from two sources. The first is the member
                // scope of each lazily supplied part. The second is the owner's function and
                // property protos, whose entries NameLookup.nameAt turns into names using the
                // owner's name table.
                ClassContext outerContext = (ClassContext) payload;
                // A HashSet, so a name found in several parts, or in both sources, is kept once,
                // and iteration order is not defined.
                Set result = new HashSet();
                LazyCollection partsLazy = ((b) outerContext.owner).p;
                for (ScopedType packageMemberScope : (Collection<ScopedType>) partsLazy.get()) {
                    for (Declaration descriptor : (Collection<Declaration>) ScopeQueries.collectElements(packageMemberScope.getScope(), null, 3)) {
                        // Only functions and properties count; other declarations returned by the
                        // scope are skipped.
                        if (descriptor instanceof FunctionMember || descriptor instanceof PropertyDescriptor)
                            result.add(((NamedDeclaration) descriptor).getName());
                    }
                }
                for (ProtoBuf$Function functionProto : (List<ProtoBuf$Function>) ((b) outerContext.owner).g.s)
                    result.add(NameLookup.nameAt((NameTable) ((b) outerContext.owner).n.nameTable, functionProto.h));
                for (ProtoBuf$Property propertyProto : (List<ProtoBuf$Property>) ((b) outerContext.owner).g.t)
                    result.add(NameLookup.nameAt((NameTable) ((b) outerContext.owner).n.nameTable, propertyProto.h));
                Set newOutput = SetOperations.plus(result, result);
                return newOutput;
            }
            case 6:
                // When optional names exist, the result joins getNames(), the keys of the index
                // entries and the optional names. When they do not, the null held in set is
                // returned.
                NameScope packageFragmentDescriptor = (NameScope) payload;
                Set packageNames = packageFragmentDescriptor.getOptionalNames();
                return packageNames != null ? SetOperations.plus(SetOperations.plus(packageFragmentDescriptor.getNames(), (Iterable) packageFragmentDescriptor.index.entries.keySet()), (Iterable) packageNames) : set;
            case 7:
                // Walks the table keys in their LinkedHashMap insertion order and keeps each key
                // that is neither hidden nor in the excluded defaults. It then maps every kept key
                // through toResult(), so the output follows table order.
                ClassRegistry cls = (ClassRegistry) payload;
                Iterable all = (Collection) ((LinkedHashMap) cls.table.entries).keySet();
                Collection others = new ArrayList<>();
                for (Object element : all) {
                    ClassKey key = (ClassKey) element;
                    if (!key.isHidden() && !ClassKeyDefaults.excluded.contains(key))
                        others.add(element);
                }
                // The size value only presizes the ArrayList, which grows as needed, so the result
                // holds exactly one entry per kept key.
                List all2 = new ArrayList<>(CollectionSizes.sizeOrDefault(others, 10));
                for (ClassKey element : (Iterable<ClassKey>) others) {
                    all2.add(element.toResult());
                }
                return all2;
            case 8:
                // Loads members for the proto through the components' loader with the context's
                // name table. The loaded result is passed to kotlin.collections.a.c1 before it is
                // returned.
                MemberLoader mfield = (MemberLoader) payload;
                ResolverContext outerContext = mfield.context;
                return kotlin.collections.a.c1(((LoaderComponents) outerContext.components).loader.load(mfield.proto, (NameTable) outerContext.nameTable));
            case 9:
                // Delegates to the held ProducerFunction and returns its result unchanged.
                return ((ProducerFunction) payload).invoke();
            case 10:
                // Kinds 10, 12, 14, 17, 19, 21, 23, 25, 27 and the default return the payload
                // itself. The cast only checks its type, so a payload of the wrong class fails
                // here with ClassCastException.
                DevicesFragment m = (DevicesFragment) payload;
                return m;
            case 11:
                // Kinds 11, 13, 15, 18, 20, 22, 24 and 28 forward to another ProxyFunction. A
                // chain of these ends only at a kind that does not forward, and a ProxyFunction
                // that holds itself would recurse until the stack overflows.
                return ((ProxyFunction) payload).invoke();
            case 12:
                DnsSettingFragment jjjj = (DnsSettingFragment) payload;
                return jjjj;
            case 13:
                return ((ProxyFunction) payload).invoke();
            case 14:
                EnterCodeFromEmailFragment bbbb = (EnterCodeFromEmailFragment) payload;
                return bbbb;
            case 15:
                return ((ProxyFunction) payload).invoke();
            case 16:
                // For each name the owner's namesSupplier yields, adds every function and variable
                // of that name. Both lookups pass FOR_NON_TRACKED_SCOPE, and the HashSet keeps a
                // member reached twice only once.
                MemberIndex packageFragmentProvider = (MemberIndex) payload;
                Collection collection2 = new HashSet<>();
                for (Name name : (Set<Name>) packageFragmentProvider.owner.namesSupplier.invoke()) {
                    collection2.addAll(packageFragmentProvider.getFunctionsByName(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                    collection2.addAll(packageFragmentProvider.getVariablesByName(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                }
                return collection2;
            case 17:
                ErrorDialog t = (ErrorDialog) payload;
                return t;
            case 18:
                return ((ProxyFunction) payload).invoke();
            case 19:
                ForceUpdateDialog isUgogogo = (ForceUpdateDialog) payload;
                return isUgogogo;
            case 20:
                return ((ProxyFunction) payload).invoke();
            case 21:
                ForgotPasswordFragment kingGnu = (ForgotPasswordFragment) payload;
                return kingGnu;
            case 22:
                return ((ProxyFunction) payload).invoke();
            case 23:
                FullAppListFragment hmmm = (FullAppListFragment) payload;
                return hmmm;
            case 24:
                return ((ProxyFunction) payload).invoke();
            case 25:
                List hehe = (List) payload;
                return hehe;
            case 26: {
                // Gathers every element from each parent's scope, keeps the named ones, and groups
                // them first by name and then by whether they are callable. Each group goes to
                // MemberMerger.merge with the declared callable members of the same name and a
                // MergeCallback built on the merged list. For example, parents giving functions f1
                // and f2 named foo and property p named bar call merge for foo with [f1, f2] and
                // the declared foo members, then for bar with [p] and EmptyList.c.
                InheritedMembers uhum = (InheritedMembers) payload;
                List j4 = uhum.getDeclaredMembers();
                Collection collection = (Collection) j4;
                // The capacity of 3 only presizes the list; it is not a limit.
                ArrayList merged = new ArrayList<>(3);
                OwnerDescriptor uhuum = uhum.owner;
                Collection collection1 = uhuum.getHierarchy().getParents();
                Iterable nice = (Iterable) collection1;
                ArrayList inherited = new ArrayList<>();
                for (ScopedType parent : (Iterable<ScopedType>) nice) {
                    CollectionAdders.addAllTo((Iterable) ScopeQueries.collectElements(parent.getScope(), null, 3), inherited);
                }
                ArrayList named = new ArrayList<>();
                for (Object element : inherited) {
                    if (element instanceof NamedDeclaration) {
                        named.add(element);
                    }
                }
                // Groups the inherited members by name.
                LinkedHashMap byName = new LinkedHashMap<>();
                for (Object element : named) {
                    Name memberName = ((NamedDeclaration) element).getName();
                    // The LinkedHashMap keeps groups in the order their names first appear across
                    // the parents, so merge is called in that order.
                    Object group = byName.get(memberName);
                    if (group == null) {
                        group = new ArrayList<>();
                        byName.put(memberName, group);
                    }
                    ((List) group).add(element);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    Name groupName = (Name) entry.getKey();
                    Iterable groupMembers = (Iterable) (List) entry.getValue();
                    // Splits each name group into callable and other members.
                    LinkedHashMap byKind = new LinkedHashMap<>();
                    for (Object element : groupMembers) {
                        // A boxed Boolean key, so each name has at most two groups: true for
                        // callable members and false for the rest.
                        Boolean callable = element instanceof CallableMember;
                        Object group = byKind.get(callable);
                        if (group == null) {
                            group = new ArrayList<>();
                            byKind.put(callable, group);
                        }
                        ((List) group).add(element);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean isCallable = (Boolean) kindEntry.getKey();
                        List kindMembers = (List) kindEntry.getValue();
                        MemberMerger merger = MemberMerger.instance;
                        Collection members = (Collection) kindMembers;
                        Object declared;
                        // Only callable groups are matched against the declared members by name.
                        // Non-callable groups pass EmptyList.c as the declared collection.
                        if (isCallable) {
                            ArrayList matching = new ArrayList<>();
                            declared = matching;
                            for (Object element : (Iterable) j4) {
                                // The cast assumes every declared member is a CallableMember; a
                                // declared element of another type throws ClassCastException here.
                                if (RuntimeChecks.areEqual(((NamedElement) (CallableMember) element).getName(), groupName)) {
                                    matching.add(element);
                                }
                            }
                        } else {
                            declared = EmptyList.c;
                        }
                        merger.merge(groupName, members, (Collection) declared, uhuum, new MergeCallback(merged, uhum));
                    }
                }
                // The merged list goes through ListCleanup.snapshot before kotlin.collections.a.K0
                // combines it with the declared collection.
                return kotlin.collections.a.K0((Iterable) ListCleanup.snapshot(merged), collection);
            }
            case 27:
                InAppPrivacyPolicyDialog dweeb = (InAppPrivacyPolicyDialog) payload;
                return dweeb;
            case 28:
                return ((ProxyFunction) payload).invoke();
            default:
                InfoBottomSheetDialog stupid = (InfoBottomSheetDialog) payload;
                return stupid;
        }
    }
}
