/*
 * Builds ProtoBuf$Package messages from Kotlin metadata in the usual protobuf-lite builder style.
 * It collects three repeated lists and two optional tables, fills them by merging messages or
 * parsing a stream, and then builds the message. In bitField0, bits 1, 2 and 4 mark lists this
 * builder owns as mutable copies, while bits 8 and 16 mark the type table and the version
 * requirement table as set. buildPartial freezes owned lists, and mergeFrom copies any list it
 * does not own before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Package;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class PackageBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.a {
    public int bitField0;
    public List firstEntries = Collections.EMPTY_LIST;
    public List secondEntries = Collections.EMPTY_LIST;
    public List thirdEntries = Collections.EMPTY_LIST;
    public ProtoBuf$TypeTable typeTable = ProtoBuf$TypeTable.i;
    public ProtoBuf$VersionRequirementTable versionRequirementTable = ProtoBuf$VersionRequirementTable.g;

    public static PackageBuilder create() {
        return new PackageBuilder();
    }

    @Override
    public final ProtoMessage a() {
        ProtoBuf$Package pkg = buildPartial();
        // A failed initialization check means some required part is missing, so the incomplete
        // message is never returned.
        if (pkg.isInitialized()) {
            return pkg;
        }
        throw new UninitializedMessageException();
    }

    @Override
    public final ProtoMessageBuilder b(ProtoInputStream codedInputStream, ProtoExtensionRegistry extensionRegistryLite) {
        ProtoBuf$Package parsed = null;
        try {
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoBuf$Package.n.getClass();
                    parsed = new ProtoBuf$Package(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e3) {
                    // keep whatever was read before the failure
                    parsed = (ProtoBuf$Package) e3.c;
                    throw e3;
                }
            } finally {
                if (parsed != null) {
                    // Because this runs in finally, the merge happens on both success and failure,
                    // before any exception leaves the method; parsed stays null only when nothing
                    // at all was recovered.
                    mergeFrom(parsed);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
        return this;
    }

    @Override
    public final ProtoMessageBuilder c(GeneratedMessageLite generatedMessageLite) {
        mergeFrom((ProtoBuf$Package) generatedMessageLite);
        return this;
    }

    public final Object clone() {
        PackageBuilder newBuilder = create();
        // buildPartial also freezes this builder's owned lists, so after cloning both builders
        // copy a list before their next append to it.
        newBuilder.mergeFrom(buildPartial());
        return newBuilder;
    }

    public final ProtoBuf$Package buildPartial() {
        ProtoBuf$Package result = new ProtoBuf$Package(this);
        int fromBits = this.bitField0;
        int toBits = 1;
        // Wrapping an owned list as unmodifiable and clearing its bit hands the list to the
        // message; a later mergeFrom then copies it rather than appending to a list the built
        // message holds.
        if ((fromBits & 1) == 1) {
            this.firstEntries = Collections.unmodifiableList(this.firstEntries);
            this.bitField0 &= -2;
        }
        result.f = this.firstEntries;
        if ((this.bitField0 & 2) == 2) {
            this.secondEntries = Collections.unmodifiableList(this.secondEntries);
            this.bitField0 &= -3;
        }
        result.g = this.secondEntries;
        if ((this.bitField0 & 4) == 4) {
            this.thirdEntries = Collections.unmodifiableList(this.thirdEntries);
            this.bitField0 &= -5;
        }
        result.h = this.thirdEntries;
        // Builder bits 8 and 16 become the message's presence bits 1 and 2. For example, bitField0
        // 24 gives e = 3, 8 alone gives 1, and 16 alone gives 2.
        if ((fromBits & 8) != 8) {
            toBits = 0;
        }
        // Both tables are copied whatever their presence bits; tables that were never set still
        // hold their default instances.
        result.i = this.typeTable;
        if ((fromBits & 16) == 16) {
            toBits |= 2;
        }
        result.j = this.versionRequirementTable;
        result.e = toBits;
        return result;
    }

    public final void mergeFrom(ProtoBuf$Package other) {
        if (other == ProtoBuf$Package.m) {
            return;
        }
        if (!other.f.isEmpty()) {
            // An empty list here adopts the other message's list without copying and clears the
            // owned bit, so the first later append copies it into a new ArrayList.
            if (this.firstEntries.isEmpty()) {
                this.firstEntries = other.f;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) != 1) {
                    this.firstEntries = new ArrayList(this.firstEntries);
                    this.bitField0 |= 1;
                }
                this.firstEntries.addAll(other.f);
            }
        }
        if (!other.g.isEmpty()) {
            if (this.secondEntries.isEmpty()) {
                this.secondEntries = other.g;
                this.bitField0 &= -3;
            } else {
                if ((this.bitField0 & 2) != 2) {
                    this.secondEntries = new ArrayList(this.secondEntries);
                    this.bitField0 |= 2;
                }
                this.secondEntries.addAll(other.g);
            }
        }
        if (!other.h.isEmpty()) {
            if (this.thirdEntries.isEmpty()) {
                this.thirdEntries = other.h;
                this.bitField0 &= -5;
            } else {
                if ((this.bitField0 & 4) != 4) {
                    this.thirdEntries = new ArrayList(this.thirdEntries);
                    this.bitField0 |= 4;
                }
                this.thirdEntries.addAll(other.h);
            }
        }
        if ((other.e & 1) == 1) {
            ProtoBuf$TypeTable otherTypeTable = other.i;
            // The other type table replaces ours when ours is unset or still the default instance;
            // only when ours already has content are the two merged through a builder.
            if ((this.bitField0 & 8) != 8 || (this.typeTable == ProtoBuf$TypeTable.i)) {
                this.typeTable = otherTypeTable;
            } else {
                TypeTableBuilder builder = ProtoBuf$TypeTable.k(this.typeTable);
                builder.merge(otherTypeTable);
                this.typeTable = builder.build();
            }
            this.bitField0 |= 8;
        }
        if ((other.e & 2) == 2) {
            ProtoBuf$VersionRequirementTable otherRequirements = other.j;
            ProtoBuf$VersionRequirementTable current = this.versionRequirementTable;
            // Version requirement tables follow the same rule: a set, non-default table is
            // combined with the other by merging the current table and then the other into a fresh
            // builder, and otherwise the other's table replaces it.
            if ((this.bitField0 & 16) == 16 && current != ProtoBuf$VersionRequirementTable.g) {
                VersionRequirementTableBuilder builder = new VersionRequirementTableBuilder((byte) 1);
                builder.entries = Collections.EMPTY_LIST;
                builder.merge(current);
                builder.merge(otherRequirements);
                this.versionRequirementTable = builder.build();
            } else {
                this.versionRequirementTable = otherRequirements;
            }
            this.bitField0 |= 16;
        }
        d(other);
        this.c = this.c.b(other.d);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
