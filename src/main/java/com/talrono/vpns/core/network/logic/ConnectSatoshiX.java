/*
 * Serializable model of a node connection, holding a required config JSON string plus optional
 * user, node, availability, proof and owner-hash details. The bitmask constructor builds it from
 * decoded input, where each bit marks a property that was present. The plain constructors build it
 * in code, and copy derives a variant from an existing instance. Value equality, hashing and the
 * text form cover all seven fields.
 */
package com.talrono.vpns.core.network.logic;

import com.talrono.vpns.core.entity.xray.DedicatedTransportProof;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ConnectNodeModel;
import unnamed.ConnectNodeSerializer;
import unnamed.EqualityUtils;
import unnamed.SerialModel;
import unnamed.SerializationErrors;
import unnamed.StringBuilders;
import unnamed.sp0;

@SerialModel
public final class ConnectSatoshiX implements ConnectNodeModel {
    public static final ConnectNode$ConnectSatoshiX$Companion Companion = new ConnectNode$ConnectSatoshiX$Companion();
    /**
     * One slot per property in declaration order; only the fifth, availability, has its own
     * serializer, created lazily in PUBLICATION mode, where concurrent initializers may race but
     * every reader sees the first value published.
     */
    public static final Lazy[] childSerializers = {null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new sp0((byte) 0)), null, null};

    public final String configJson;
    public final String userCreatedAt;
    public final String nodeId;
    public final String nodeIdForUser;
    public final ConnectNode$DedicatedConfigAvailability availability;
    public final DedicatedTransportProof transportProof;
    public final String dedicatedOwnerHash;

    /** Deserialization constructor; bits of {@code seen} mark which properties were present. */
    public ConnectSatoshiX(int seen, String configJson, String userCreatedAt, String nodeId, String nodeIdForUser,
            ConnectNode$DedicatedConfigAvailability availability, DedicatedTransportProof transportProof,
            String dedicatedOwnerHash) {
        // Bit 1 is configJson, the one required property; when it is absent, the missing fields
        // are reported and construction never gets past the throw.
        if (1 != (seen & 1)) {
            SerializationErrors.throwMissingFields(seen, 1, ConnectNodeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.configJson = configJson;
        // Each further bit stands for the next property in order: 2 userCreatedAt, 4 nodeId, 8
        // nodeIdForUser, 0x10 availability, 0x20 transportProof, 0x40 dedicatedOwnerHash; with
        // seen = 0x11 only configJson and availability are taken and the rest default.
        if ((seen & 2) == 0) {
            this.userCreatedAt = null;
        } else {
            this.userCreatedAt = userCreatedAt;
        }
        if ((seen & 4) == 0) {
            this.nodeId = null;
        } else {
            this.nodeId = nodeId;
        }
        if ((seen & 8) == 0) {
            this.nodeIdForUser = null;
        } else {
            this.nodeIdForUser = nodeIdForUser;
        }
        // A missing availability defaults to OK rather than to null.
        if ((seen & 0x10) == 0) {
            this.availability = ConnectNode$DedicatedConfigAvailability.OK;
        } else {
            this.availability = availability;
        }
        if ((seen & 0x20) == 0) {
            this.transportProof = null;
        } else {
            this.transportProof = transportProof;
        }
        if ((seen & 0x40) == 0) {
            this.dedicatedOwnerHash = null;
            return;
        }
        this.dedicatedOwnerHash = dedicatedOwnerHash;
    }

    public ConnectSatoshiX(String configJson, String userCreatedAt, String nodeId, String nodeIdForUser,
            ConnectNode$DedicatedConfigAvailability availability, DedicatedTransportProof transportProof,
            String dedicatedOwnerHash) {
        this.configJson = configJson;
        this.userCreatedAt = userCreatedAt;
        this.nodeId = nodeId;
        this.nodeIdForUser = nodeIdForUser;
        this.availability = availability;
        this.transportProof = transportProof;
        this.dedicatedOwnerHash = dedicatedOwnerHash;
    }

    public ConnectSatoshiX(String configJson, String userCreatedAt, String nodeId, String nodeIdForUser,
            ConnectNode$DedicatedConfigAvailability availability, int defaults) {
        // Set bits in defaults replace arguments: 4 nulls nodeId, 8 nulls nodeIdForUser, and 0x10
        // uses OK for availability, so defaults = 0x18 keeps nodeId. transportProof and
        // dedicatedOwnerHash are always null here.
        this(configJson, userCreatedAt, (defaults & 4) != 0 ? null : nodeId,
                (defaults & 8) != 0 ? null : nodeIdForUser,
                (defaults & 0x10) != 0 ? ConnectNode$DedicatedConfigAvailability.OK : availability, null, null);
    }

    public static ConnectSatoshiX copy(ConnectSatoshiX original, String configJson,
            ConnectNode$DedicatedConfigAvailability availability, String dedicatedOwnerHash, int mask) {
        // A set mask bit keeps the original's value and a clear one takes the argument: 1 for
        // configJson, 0x40 for the owner hash. transportProof has no argument, so a clear 0x20
        // drops it to null. Availability always comes from the argument and the other fields
        // always from the original, so mask = 0x61 changes only availability.
        String newConfigJson = (mask & 1) != 0 ? original.configJson : configJson;
        String userCreatedAt = original.userCreatedAt;
        String nodeId = original.nodeId;
        String nodeIdForUser = original.nodeIdForUser;
        DedicatedTransportProof transportProof = (mask & 0x20) != 0 ? original.transportProof : null;
        String newOwnerHash = (mask & 0x40) != 0 ? original.dedicatedOwnerHash : dedicatedOwnerHash;
        return new ConnectSatoshiX(newConfigJson, userCreatedAt, nodeId, nodeIdForUser, availability,
                transportProof, newOwnerHash);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectSatoshiX)) {
            return false;
        }
        ConnectSatoshiX other = (ConnectSatoshiX) o;
        if (!EqualityUtils.areEqual(configJson, other.configJson)) {
            return false;
        }
        if (!EqualityUtils.areEqual(userCreatedAt, other.userCreatedAt)) {
            return false;
        }
        if (!EqualityUtils.areEqual(nodeId, other.nodeId)) {
            return false;
        }
        if (!EqualityUtils.areEqual(nodeIdForUser, other.nodeIdForUser)) {
            return false;
        }
        // Availability is compared by identity, which is enough for enum constants.
        if (availability != other.availability) {
            return false;
        }
        if (!EqualityUtils.areEqual(transportProof, other.transportProof)) {
            return false;
        }
        if (!EqualityUtils.areEqual(dedicatedOwnerHash, other.dedicatedOwnerHash)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals, combined with the multiplier 31; configJson and
        // availability are dereferenced without a null check, so both must be non-null here.
        int result = configJson.hashCode() * 31;
        result = (result + (userCreatedAt == null ? 0 : userCreatedAt.hashCode())) * 31;
        result = (result + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
        result = (result + (nodeIdForUser == null ? 0 : nodeIdForUser.hashCode())) * 31;
        result = (availability.hashCode() + result) * 31;
        result = (result + (transportProof == null ? 0 : transportProof.hashCode())) * 31;
        return result + (dedicatedOwnerHash != null ? dedicatedOwnerHash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists every field in declaration order inside ConnectSatoshiX(...).
        StringBuilder builder = StringBuilders.start("ConnectSatoshiX(configJson=", configJson, ", userCreatedAt=",
                userCreatedAt, ", nodeId=");
        StringBuilders.appendPairs(builder, nodeId, ", nodeIdForUser=", nodeIdForUser, ", availability=");
        StringBuilder tail = builder.append(availability).append(", transportProof=").append(transportProof)
                .append(", dedicatedOwnerHash=");
        return StringBuilders.finish(dedicatedOwnerHash, ")", tail);
    }
}
