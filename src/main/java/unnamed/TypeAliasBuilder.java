/*
 * Collects the fields of a Kotlin metadata type-alias protobuf message and turns them into a
 * ProtoBuf$TypeAlias. Values come in through mergeTypeAlias, either from an existing message (c,
 * clone) or from one parsed off a ProtoInput (b). They go out through buildPartial, which a()
 * wraps with an initialization check. bitField0 is state shared by all of these. Some of its bits
 * record which single fields were set, and others record that a list is a private ArrayList this
 * builder may append to. buildPartial freezes those lists and clears their bits, so a later merge
 * copies a list before it appends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class TypeAliasBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    /**
     * Bit layout: 0x1 flags, 0x2 name, 0x4 typeParameter list owned, 0x8 underlyingType, 0x10
     * underlyingTypeId, 0x20 expandedType, 0x40 expandedTypeId, and 0x80, 0x100 and 0x200 for
     * owned annotation, versionRequirement and versionRequirementId lists. The built message uses
     * a different, packed layout, mapped in buildPartial.
     */
    public int bitField0;
    public int flags_;
    public int name_;
    public List typeParameter_;
    public ProtoBuf$Type underlyingType_;
    public int underlyingTypeId_;
    public ProtoBuf$Type expandedType_;
    public int expandedTypeId_;
    public List annotation_;
    public List versionRequirement_;
    public List versionRequirementId_;

    /**
     * No bits are set, so these starting values count as absent until a merge or a direct write
     * sets them. The lists are the shared immutable empty list, which is never appended to,
     * because mergeTypeAlias replaces or copies it first. Both type fields start as
     * ProtoBuf$Type.w, and mergeTypeAlias treats that value as having nothing to merge into.
     */
    public static TypeAliasBuilder create() {
        final TypeAliasBuilder builder = new TypeAliasBuilder();
        builder.flags_ = 6;
        final List emptyList = Collections.EMPTY_LIST;
        builder.typeParameter_ = emptyList;
        builder.expandedType_ = (builder.underlyingType_ = ProtoBuf$Type.w);
        builder.annotation_ = emptyList;
        builder.versionRequirement_ = emptyList;
        builder.versionRequirementId_ = emptyList;
        return builder;
    }
    
    @Override
    public final ProtoMessage a() {
        final ProtoBuf$TypeAlias result;
        if ((result = this.buildPartial()).isInitialized()) {
            return result;
        }
        throw new UninitializedMessageException();
    }
    
    @Override
    public final ProtoBuilder b(final ProtoInput input, final ProtoExtensionRegistry registry) {
        ProtoBuf$TypeAlias partial = null;
        try {
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ProtoBuf$TypeAlias.s.getClass();
                final ProtoBuf$TypeAlias parsed = new ProtoBuf$TypeAlias(input, registry);
                this.mergeTypeAlias(parsed);
            }
            catch (InvalidProtocolBufferException ex) {
                partial = (ProtoBuf$TypeAlias) ex.c;
                throw ex;
            }
            finally {
                // partial is non-null only after the catch ran, so a successful parse is never
                // merged twice.
                final ProtoBuf$TypeAlias t = partial;
                if (t != null) {
                    this.mergeTypeAlias(t);
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
        return this;
    }
    
    @Override
    public final ProtoBuilder c(final GeneratedMessageLite generatedMessageLite) {
        this.mergeTypeAlias((ProtoBuf$TypeAlias) generatedMessageLite);
        return this;
    }
    
    @Override
    public final Object clone() {
        final TypeAliasBuilder copy = create();
        copy.mergeTypeAlias(this.buildPartial());
        return copy;
    }
    
    /**
     * Moves presence bits into the message's layout: 0x1 stays 0x1, 0x2 stays 0x2, 0x8 becomes
     * 0x4, 0x10 becomes 0x8, 0x20 becomes 0x10 and 0x40 becomes 0x20. List bits are not carried
     * over. For example, a bitField0 of 0x4A (name, underlyingType, expandedTypeId) gives e = 0x2
     * | 0x4 | 0x20 = 0x26. No required-field check is made here.
     */
    public final ProtoBuf$TypeAlias buildPartial() {
        final ProtoBuf$TypeAlias protoBuf$TypeAlias = new ProtoBuf$TypeAlias(this);
        final int fromBits = this.bitField0;
        // Starting at 1 and zeroing the value when bit 0x1 is clear is the same as copying bit
        // 0x1.
        int toBits = 1;
        if ((fromBits & 0x1) != 0x1) {
            toBits = 0;
        }
        protoBuf$TypeAlias.f = this.flags_;
        if ((fromBits & 0x2) == 0x2) {
            toBits |= 0x2;
        }
        protoBuf$TypeAlias.g = this.name_;
        int remaining;
        if ((fromBits & 0x4) == 0x4) {
            // The message shares this list, so it is wrapped as unmodifiable. Clearing 0x4 makes
            // the next merge copy it into a new ArrayList instead of changing a list the message
            // can see.
            this.typeParameter_ = Collections.unmodifiableList(this.typeParameter_);
            remaining = this.bitField0 & 0xFFFFFFFB;
            this.bitField0 = remaining;
        } else {
            remaining = fromBits;
        }
        protoBuf$TypeAlias.h = this.typeParameter_;
        if ((fromBits & 0x8) == 0x8) {
            toBits |= 0x4;
        }
        protoBuf$TypeAlias.i = this.underlyingType_;
        if ((fromBits & 0x10) == 0x10) {
            toBits |= 0x8;
        }
        protoBuf$TypeAlias.j = this.underlyingTypeId_;
        if ((fromBits & 0x20) == 0x20) {
            toBits |= 0x10;
        }
        protoBuf$TypeAlias.k = this.expandedType_;
        if ((fromBits & 0x40) == 0x40) {
            toBits |= 0x20;
        }
        protoBuf$TypeAlias.l = this.expandedTypeId_;
        // Only bit 0x4 can have been cleared in remaining, so testing 0x80, 0x100 and 0x200 here
        // gives the same result as testing fromBits.
        if ((remaining & 0x80) == 0x80) {
            this.annotation_ = Collections.unmodifiableList(this.annotation_);
            remaining = this.bitField0 & 0xFFFFFF7F;
            this.bitField0 = remaining;
        }
        protoBuf$TypeAlias.m = this.annotation_;
        if ((remaining & 0x100) == 0x100) {
            this.versionRequirement_ = Collections.unmodifiableList(this.versionRequirement_);
            remaining = this.bitField0 & 0xFFFFFEFF;
            this.bitField0 = remaining;
        }
        protoBuf$TypeAlias.n = this.versionRequirement_;
        if ((remaining & 0x200) == 0x200) {
            this.versionRequirementId_ = Collections.unmodifiableList(this.versionRequirementId_);
            this.bitField0 &= 0xFFFFFDFF;
        }
        protoBuf$TypeAlias.o = this.versionRequirementId_;
        protoBuf$TypeAlias.e = toBits;
        return protoBuf$TypeAlias;
    }
    
    /**
     * Merge rules: the ProtoBuf$TypeAlias.r instance is ignored. Single values present in the
     * source overwrite the builder's values. A non-empty source list is appended to the builder's
     * list. Type fields present in the source are merged into the current value rather than
     * replacing it, unless nothing usable is there yet.
     */
    public final void mergeTypeAlias(final ProtoBuf$TypeAlias protoBuf$TypeAlias) {
        if (protoBuf$TypeAlias == ProtoBuf$TypeAlias.r) {
            return;
        }
        ProtoBuf$Type underlyingType_ = null;
        if ((protoBuf$TypeAlias.e & 0x1) == 0x1) {
            final int flags_ = protoBuf$TypeAlias.f;
            this.bitField0 |= 0x1;
            this.flags_ = flags_;
        }
        if ((protoBuf$TypeAlias.e & 0x2) == 0x2) {
            final int name_ = protoBuf$TypeAlias.g;
            this.bitField0 |= 0x2;
            this.name_ = name_;
        }
        Label_0113: {
            // An empty source list leaves the builder's list alone. If the builder's list is
            // empty, it takes the source list by reference and drops ownership, so that list is
            // never appended to. Otherwise an unowned list is first copied: builder [A] unowned
            // plus source [B] becomes a new ArrayList [A], bit 0x4 is set, then the result is [A,
            // B].
            if (!protoBuf$TypeAlias.h.isEmpty()) {
                if (this.typeParameter_.isEmpty()) {
                    this.typeParameter_ = protoBuf$TypeAlias.h;
                    this.bitField0 &= 0xFFFFFFFB;
                    break Label_0113;
                }
                if ((this.bitField0 & 0x4) != 0x4) {
                    this.typeParameter_ = new ArrayList<>(this.typeParameter_);
                    this.bitField0 |= 0x4;
                }
                this.typeParameter_.addAll(protoBuf$TypeAlias.h);
            }
        }
        if ((protoBuf$TypeAlias.e & 0x4) == 0x4) {
            final ProtoBuf$Type i = protoBuf$TypeAlias.i;
            Label_0184: {
                if ((this.bitField0 & 0x8) == 0x8) {
                    underlyingType_ = this.underlyingType_;
                    if (underlyingType_ != ProtoBuf$Type.w) {
                        // Merges field by field: a builder seeded with the current type takes in
                        // the incoming type through k, and i() produces the combined type.
                        final kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf$Type.t(underlyingType_);
                        typeBuilder.k(i);
                        this.underlyingType_ = typeBuilder.i();
                        break Label_0184;
                    }
                }
                // Reached when underlyingType was never set or is still ProtoBuf$Type.w; the
                // incoming type then replaces it outright.
                this.underlyingType_ = i;
            }
            this.bitField0 |= 0x8;
        }
        if ((protoBuf$TypeAlias.e & 0x8) == 0x8) {
            final int j = protoBuf$TypeAlias.j;
            this.bitField0 |= 0x10;
            this.underlyingTypeId_ = j;
        }
        if ((protoBuf$TypeAlias.e & 0x10) == 0x10) {
            final ProtoBuf$Type k = protoBuf$TypeAlias.k;
            // Nothing in the block below changes bitField0, so OR-ing 0x20 onto this copy keeps
            // every other bit.
            final int bitField0 = this.bitField0;
            Label_0399: {
                if ((bitField0 & 0x20) == 0x20) {
                    underlyingType_ = this.expandedType_;
                    if (underlyingType_ != ProtoBuf$Type.w) {
                        final kotlin.reflect.jvm.internal.impl.metadata.m typeBuilder = ProtoBuf$Type.t(underlyingType_);
                        typeBuilder.k(k);
                        this.expandedType_ = typeBuilder.i();
                        break Label_0399;
                    }
                }
                this.expandedType_ = k;
            }
            this.bitField0 = (bitField0 | 0x20);
        }
        if ((protoBuf$TypeAlias.e & 0x20) == 0x20) {
            final int l = protoBuf$TypeAlias.l;
            this.bitField0 |= 0x40;
            this.expandedTypeId_ = l;
        }
        Label_0538: {
            // Follows the same adopt-or-copy-then-append rule as typeParameter, using bit 0x80.
            if (!protoBuf$TypeAlias.m.isEmpty()) {
                if (!this.annotation_.isEmpty()) {
                    if ((this.bitField0 & 0x80) != 0x80) {
                        this.annotation_ = new ArrayList<>(this.annotation_);
                        this.bitField0 |= 0x80;
                    }
                    this.annotation_.addAll(protoBuf$TypeAlias.m);
                    break Label_0538;
                }
                this.annotation_ = protoBuf$TypeAlias.m;
                this.bitField0 &= 0xFFFFFF7F;
            }
        }
        Label_0599: {
            // Same rule as the other lists, using bit 0x100.
            if (!protoBuf$TypeAlias.n.isEmpty()) {
                if (!this.versionRequirement_.isEmpty()) {
                    if ((this.bitField0 & 0x100) != 0x100) {
                        this.versionRequirement_ = new ArrayList<>(this.versionRequirement_);
                        this.bitField0 |= 0x100;
                    }
                    this.versionRequirement_.addAll(protoBuf$TypeAlias.n);
                    break Label_0599;
                }
                this.versionRequirement_ = protoBuf$TypeAlias.n;
                this.bitField0 &= 0xFFFFFEFF;
            }
        }
        Label_0660: {
            // Same rule as the other lists, using bit 0x200.
            if (!protoBuf$TypeAlias.o.isEmpty()) {
                if (!this.versionRequirementId_.isEmpty()) {
                    if ((this.bitField0 & 0x200) != 0x200) {
                        this.versionRequirementId_ = new ArrayList<>(this.versionRequirementId_);
                        this.bitField0 |= 0x200;
                    }
                    this.versionRequirementId_.addAll(protoBuf$TypeAlias.o);
                    break Label_0660;
                }
                this.versionRequirementId_ = protoBuf$TypeAlias.o;
                this.bitField0 &= 0xFFFFFDFF;
            }
        }
        this.d(protoBuf$TypeAlias);
        this.c = this.c.b(protoBuf$TypeAlias.d);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
