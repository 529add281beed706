/*
 * Nests a sealed, serializable ConnectSatoshiX type whose subtypes each expose an integer
 * code.
 */
package com.talrono.vpns.core.network.logic

import com.talrono.vpns.core.entity.xray.DedicatedTransportProof
import kotlinx.serialization.Serializable
import unnamed.ConnectNodeModel

class ConnectNode {
    @Serializable
    sealed class ConnectSatoshiX {
        abstract val code: Int
    }

    /** Result of checking a stored dedicated-server config. */
    enum class DedicatedConfigAvailability { CHECKING, OK, TIMEOUT, INVALID }
}

/**
 * Serializable model of a node connection (the Kotlin form of ConnectSatoshiX.java): the required
 * config JSON plus optional user, node, availability, proof and owner-hash details.
 */
@Serializable
data class ConnectSatoshiX(
    val configJson: String,
    val userCreatedAt: String? = null,
    val nodeId: String? = null,
    val nodeIdForUser: String? = null,
    val availability: ConnectNode.DedicatedConfigAvailability = ConnectNode.DedicatedConfigAvailability.OK,
    val transportProof: DedicatedTransportProof? = null,
    val dedicatedOwnerHash: String? = null,
) : ConnectNodeModel
