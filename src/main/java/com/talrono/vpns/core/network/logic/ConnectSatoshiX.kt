/*
 * Nests a sealed, custom-serialized ConnectSatoshiX type whose subtypes each expose an integer
 * code.
 */
package com.talrono.vpns.core.network.logic

import kotlinx.serialization.Serializable
import unnamed.ConnectNodeSerializer

class ConnectNode {
    @Serializable(with = ConnectNodeSerializer::class)
    sealed class ConnectSatoshiX {
        abstract val code: Int
    }
}
